/*
 * Maps a PayHelper1 item index to the toolsAlias code that AbsSmsCostDX.sms sends to EgamePay. The
 * constructor calls init, so EgamePay is initialised on creation.
 */
package com.ralsator.pay;

public class SmsCostDX extends AbsSmsCostDX {

	public SmsCostDX() {
		init();
	}

	@Override
	public String getOrdInfo(int index) {
		setOrderId(index);
		String feeCode = "";// 计费点
		// Indexes 0 and 1 share TOOL1, and 7 and 11 share TOOL7; an unknown index gives an empty
		// string.
		switch (index) {
		case 0:
			feeCode = "TOOL1";
			break;
		case 1:
			feeCode = "TOOL1";
			break;
		case 2:
			feeCode = "TOOL2";
			break;
		case 3:
			feeCode = "TOOL3";
			break;
		case 4:
			feeCode = "TOOL4";
			break;
		case 5:
			feeCode = "TOOL6";
			break;
		case 6:
			feeCode = "TOOL5";
			break;
		case 7:
			feeCode = "TOOL7";
			break;
		case 8:
			feeCode = "TOOL9";
			break;
		case 9:
			feeCode = "TOOL10";
			break;
		case 10:
			feeCode = "TOOL11";
			break;
		case 11:
			feeCode = "TOOL7";
			break;
		case 12:
			feeCode = "TOOL8";
			break;

		default:
			break;
		}
		return feeCode;
	}

}
