/*
 * Stand-in for DataEye's analytics agent (DCAgent), which no registry serves. It keeps and prints
 * the settings and session calls it was sent.
 */
package com.dataeye;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DCAgent {

	public static final List<String> sent = new ArrayList<String>();

	static void record(String s) {
		sent.add(s);
		System.out.println("DCAgent: " + s);
	}

	public static void setReportMode(int mode) {
		record("setReportMode " + mode);
	}

	public static void setDebugMode(boolean debug) {
		record("setDebugMode " + debug);
	}

	public static void onPause(Context context) {
		record("onPause");
	}

	public static void onResume(Context context) {
		record("onResume");
	}

	public static void onKillProcessOrExit() {
		record("onKillProcessOrExit");
	}
}
