/*
 * Stand-in for China Telecom's session logging (EgameAgent), which no registry serves. It keeps
 * and prints the session calls it was sent.
 */
package cn.egame.terminal.sdk.log;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EgameAgent {

	public static final List<String> sent = new ArrayList<String>();

	static void record(String s) {
		sent.add(s);
		System.out.println("EgameAgent: " + s);
	}

	public static void onPause(Context context) {
		record("onPause");
	}

	public static void onResume(Context context) {
		record("onResume");
	}
}
