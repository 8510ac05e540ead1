/*
 * Maps a PayHelper1 item index, numbered 0 to 12, to the fee code returned by this getOrdInfo
 * override.
 */
package com.ralsator.pay;

public class SmsCostLT extends AbsSmsCostLT {

	@Override
	public String getOrdInfo(int index) {
		String feeCode = "";// 计费点
		// Indexes 0 and 1 share "001", 7 and 11 share "007", and 5 and 6 are crossed; other
		// indexes give an empty string.
		switch (index) {
		case 0:
			feeCode = "001";
			break;
		case 1:
			feeCode = "001";
			break;
		case 2:
			feeCode = "002";
			break;
		case 3:
			feeCode = "003";
			break;
		case 4:
			feeCode = "004";
			break;
		case 5:
			feeCode = "006";
			break;
		case 6:
			feeCode = "005";
			break;
		case 7:
			feeCode = "007";
			break;
		case 8:
			feeCode = "009";
			break;
		case 9:
			feeCode = "010";
			break;
		case 10:
			feeCode = "011";
			break;
		case 11:
			feeCode = "007";
			break;
		case 12:
			feeCode = "008";
			break;

		default:
			break;
		}
		return feeCode;
	}

}
