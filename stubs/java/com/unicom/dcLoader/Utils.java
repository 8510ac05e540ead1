/*
 * Stand-in for China Unicom's billing SDK (Utils), which no registry serves. It charges nothing:
 * pay answers unpaid (flag 2) unless a test sets flag first.
 */
package com.unicom.dcLoader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Utils {

	public interface UnipayPayResultListener {
		/** flag is 1 when paid, 2 when failed and 3 when cancelled. */
		void PayResult(String payCode, int flag, int flag2, String error);
	}

	/** What the SDK was asked, in order, for example "pay 003". */
	public static final List<String> calls = new ArrayList<String>();
	public static int flag = 2;

	private static Utils instance;

	public static Utils getInstances() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		calls.add("pay " + payCode);
		System.out.println("Utils: pay " + payCode);
		listener.PayResult(payCode, flag, 0, flag == 1 ? "" : "not paid");
	}
}
