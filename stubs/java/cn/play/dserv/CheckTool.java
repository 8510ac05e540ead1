/*
 * Stand-in for China Telecom's more-games page and exit dialog (CheckTool), which no registry
 * serves. more reports that the page was asked for; exit shows a plain confirmation dialog.
 */
package cn.play.dserv;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class CheckTool {

	public static final List<String> calls = new ArrayList<String>();

	static void record(String s) {
		calls.add(s);
		System.out.println("CheckTool: " + s);
	}

	public static void more(Context context) {
		record("more");
	}

	public static void exit(Context context, final ExitCallBack callBack) {
		record("exit");
		new AlertDialog.Builder(context).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.exit();
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.cancel();
					}
				}).show();
	}
}
