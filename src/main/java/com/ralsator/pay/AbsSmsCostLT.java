package com.ralsator.pay;

import com.unicom.dcLoader.Utils;

public abstract class AbsSmsCostLT extends AbsSmsCost {

	/**
	 * flag 1 is a purchase. A failure (2) or a cancel (3) is reported as a failure. Both report
	 * orderId.
	 */
	Utils.UnipayPayResultListener payResultListener = new Utils.UnipayPayResultListener() {
		@Override
		public void PayResult(String payCode, int flag, int flag2, String error) {
			switch (flag) {
			case 1:// 支付成功
				PayHelper.payHelper.PaySuccess(orderId);
				break;
			default:// 支付失败或取消
				System.out.println("PayResult=" + flag + " " + error);
				PayHelper.payHelper.PayFail(orderId);
				break;
			}
		}
	};

	@Override
	public void init() {
	}

	/**
	 * orderId has to be stored before billing starts, because the listener reads it.
	 */
	@Override
	public void sms(int index) {
		orderId = index;
		Utils.getInstances().pay(PayHelper.activity, getOrdInfo(index), payResultListener);
	}

	public abstract String getOrdInfo(int index);

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void moregame() {
	}

	/**
	 * Unicom's SDK has no exit dialog, so the game ends at once.
	 */
	@Override
	public void exitgame() {
		System.exit(0);
	}

}
