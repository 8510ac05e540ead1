/*
 * Stand-in for TalkingData's game analytics (TalkingDataGA), which no registry serves. It keeps
 * and prints the session calls it was sent.
 */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public class TalkingDataGA {

	public static final List<String> sent = new ArrayList<String>();

	static void record(String s) {
		sent.add(s);
		System.out.println("TalkingDataGA: " + s);
	}

	public static void init(Context context, String appId, String channel) {
		record("init " + appId + " " + channel);
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static void onPause(Activity activity) {
		record("onPause");
	}

	public static void onResume(Activity activity) {
		record("onResume");
	}
}
