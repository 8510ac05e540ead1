package com.ralsator.pay;

/**
 * Base of the carrier billing handlers. orderId is the goods index of the latest purchase, which
 * the SDK callbacks report to PayHelper.
 */
public abstract class AbsSmsCost {

	protected int orderId;

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public abstract void init();

	public abstract void sms(int index);

	public abstract void onPause();

	public abstract void onResume();

	public abstract void moregame();

	public abstract void exitgame();

	/**
	 * 1 when sound is on. Only a handler whose SDK has a music switch answers otherwise.
	 */
	public int IsOpenSound() {
		return 1;
	}

	public boolean isSoundOpen() {
		return IsOpenSound() != 0;
	}
}
