/*
 * Stand-in for China Mobile's billing SDK (GameInterface), which no registry serves. It charges
 * nothing: doBilling answers unpaid (code 2) unless a test sets result and resultObj first.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int i, String s, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();
		void onCancelExit();
	}

	/** What the SDK was asked, in order, for example "doBilling 003". */
	public static final List<String> calls = new ArrayList<String>();
	public static int result = 2;
	public static Object resultObj = "";
	public static boolean musicEnabled = true;

	static void record(String s) {
		calls.add(s);
		System.out.println("GameInterface: " + s);
	}

	public static void initializeApp(Activity activity) {
		record("initializeApp");
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		record("doBilling " + billingIndex);
		callback.onResult(result, billingIndex, resultObj);
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	public static void viewMoreGames(Context context) {
		record("viewMoreGames");
	}

	public static void exit(Context context, final GameExitCallback callback) {
		record("exit");
		new AlertDialog.Builder(context).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}
}
