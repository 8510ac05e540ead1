/*
 * Runs the game activity once on a SIM described by system properties and prints each step: the
 * carrier type, the answers to one purchase, the sound setting, the more-games request and whether
 * exit ends the game or opens a confirmation. It asserts nothing.
 */
package com.ralsator.pay.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.ralsator.ExitTrap;
import com.ralsator.pay.PayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * Not a test: plays the device and the game's native code around GameActivity and prints each
 * answer. Run it as the README says, with -Dimsi, -Doperator and -Dgoods.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		ShadowTelephonyManager sim = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
		// Without an imsi property the IMSI is null, so the carrier comes from the operator code
		// alone.
		sim.setSubscriberId(System.getProperty("imsi"));
		// A phone with no SIM gives an empty operator code.
		sim.setSimOperator(System.getProperty("operator", ""));

		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		System.out.println("carrier type: " + PayHelper.getTelephoneyType());
		// goods defaults to 0; a value that is not a number makes parseInt throw.
		int goods = Integer.parseInt(System.getProperty("goods", "0"));
		System.out.println("buy goods " + goods + ":");
		PayHelper.setSMSType(goods);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("sound: " + PayHelper.IsOpenSound());
		PayHelper.MoreGame();
		System.out.println("more games asked");
		// The trap turns System.exit into a result, so a handler that exits at once prints that
		// instead of ending the run.
		boolean exits = ExitTrap.exits(new Runnable() {
			public void run() {
				PayHelper.GameExit();
				shadowOf(Looper.getMainLooper()).idle();
			}
		});
		System.out.println(exits ? "exit: the game ends at once"
				: "exit: confirmation open " + ShadowAlertDialog.getLatestAlertDialog().isShowing());
		game.pause().destroy();
		System.out.println("paused and destroyed");
	}
}
