/*
 * Stand-in for China Telecom's billing SDK (EgamePay), which no registry serves. It charges
 * nothing: pay answers unpaid (payFailed) unless a test sets result first.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EgamePay {

	public static final int PAID = 1, FAILED = 2, CANCELLED = 3;

	/** What the SDK was asked, in order, for example "pay TOOL3". */
	public static final List<String> calls = new ArrayList<String>();
	public static int result = FAILED;

	static void record(String s) {
		calls.add(s);
		System.out.println("EgamePay: " + s);
	}

	public static void init(Activity activity) {
		record("init");
	}

	public static void pay(Activity activity, HashMap<String, String> payParams, EgamePayListener listener) {
		record("pay " + payParams.get("toolsAlias"));
		if (result == PAID) {
			listener.paySuccess(payParams);
		} else if (result == CANCELLED) {
			listener.payCancel(payParams);
		} else {
			listener.payFailed(payParams, -1);
		}
	}
}
