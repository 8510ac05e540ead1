/*
 * Maps a PayHelper1 item index to the GameInterface billing code that sms passes on. The
 * constructor calls init, so GameInterface is set up as soon as this class is chosen.
 */
package com.ralsator.pay;

public class SmsCostBBX extends AbsSmsCostBBX {

	public SmsCostBBX() {
		init();
	}
	
	@Override
	public String getOrdInfo(int index) {
		orderId = index;
		String customcode = "";// 计费点
		// Indexes 0 and 1 share "001", and 5 and 6 are crossed ("006", "005"); an index outside 0
		// to 12 yields an empty string.
		switch (index) {
		case 0:
			customcode = "001";
			break;
		case 1:
			customcode = "001";
			break;
		case 2:
			customcode = "002";
			break;
		case 3:
			customcode = "003";
			break;
		case 4:
			customcode = "004";
			break;
		case 5:
			customcode = "006";
			break;
		case 6:
			customcode = "005";
			break;
		case 7:
			customcode = "007";
			break;
		case 8:
			customcode = "010";
			break;
		case 9:
			customcode = "011";
			break;
		case 10:
			customcode = "012";
			break;
		case 11:
			customcode = "008";
			break;
		case 12:
			customcode = "009";
			break;

		default:
			break;
		}
		return customcode;
	}

}
