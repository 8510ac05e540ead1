/*
 * Drives the pay helper through a Robolectric GameActivity on a simulated SIM and checks, per
 * carrier, which billing handler is chosen, what each SDK is asked, what the game's native side is
 * told and what analytics records. The SDK and analytics classes keep their calls in static lists,
 * so reset empties them before each test. start launches a fresh activity, buy runs one purchase
 * and returns the game's answers, and click presses an exit dialog button while trapping
 * System.exit.
 */
package com.ralsator.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;

import com.dataeye.DCAgent;
import com.dataeye.DCVirtualCurrency;
import com.ralsator.ExitTrap;
import com.ralsator.game.ShadowPayHelper;
import com.ralsator.pay.example.GameActivity;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unicom.dcLoader.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PayHelperTest {

	/**
	 * start passes an empty operator code, so with these IMSIs only the IMSI decides the carrier.
	 */
	static final String MOBILE = "460001234567890", UNICOM = "460011234567890", TELECOM = "460031234567890";

	Application app;
	ActivityController<GameActivity> game;

	@Before
	public void reset() {
		// -100 lets the next setTelephonyType pick the carrier afresh; otherwise an earlier test's
		// type would stick, as theFirstCarrierTypeSticks shows.
		PayHelper.TelphoneType = -100;
		AbsSmsCostDX.exitFlag = false;
		// Clearing the singleton keeps tracking set up by an earlier test from carrying over.
		TjHelper._tjHelper = null;
		GameInterface.calls.clear();
		GameInterface.result = 2;
		GameInterface.resultObj = "";
		GameInterface.musicEnabled = true;
		EgamePay.calls.clear();
		EgamePay.result = EgamePay.FAILED;
		Utils.calls.clear();
		Utils.flag = 2;
		CheckTool.calls.clear();
		EgameAgent.sent.clear();
		TalkingDataGA.sent.clear();
		TDGAVirtualCurrency.charges.clear();
		DCAgent.sent.clear();
		DCVirtualCurrency.payments.clear();
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
	}

	void sim(String imsi, String operator) {
		TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setSubscriberId(imsi);
		shadowOf(telephony).setSimOperator(operator);
	}

	/** The game starts on a phone with this SIM, as a new process would. */
	GameActivity start(String imsi) {
		PayHelper.TelphoneType = -100;
		sim(imsi, "");
		// setup runs create and resume, so the handler and analytics start as on a real launch.
		game = Robolectric.buildActivity(GameActivity.class).setup();
		return game.get();
	}

	int type(String imsi, String operator) {
		PayHelper.TelphoneType = -100;
		sim(imsi, operator);
		PayHelper.setTelephonyType(app);
		return PayHelper.getTelephoneyType();
	}

	/** The game's native code buys goods index; gives what the game was told. */
	String buy(int index) {
		ShadowPayHelper.told.clear();
		PayHelper.setSMSType(index);
		// Idling runs whatever the purchase posted to the UI thread before the answers are read.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowPayHelper.told.toString();
	}

	/** Clicks a button of the open exit dialog; true when that ends the game. */
	boolean click(final int button) {
		return ExitTrap.exits(new Runnable() {
			public void run() {
				// The latest dialog is the one the last GameExit opened; work the click posts runs
				// inside the trap.
				ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
				shadowOf(Looper.getMainLooper()).idle();
			}
		});
	}

	@Test
	public void startPicksTheCarriersHandlerAndStartsItsSdkAndTalkingData() {
		GameActivity activity = start(MOBILE);
		assertSame(activity.payHelper, PayHelper.payHelper);
		assertTrue(PayHelper.smsCost instanceof SmsCostBBX);
		assertEquals("[initializeApp]", GameInterface.calls.toString());
		assertEquals("init YOUR_TALKINGDATA_APP_ID ShiKong_UC", TalkingDataGA.sent.get(0));
		assertFalse(activity.payHelper.isPaytest());
		start(UNICOM);
		assertTrue(PayHelper.smsCost instanceof SmsCostLT);
		start(TELECOM);
		assertTrue(PayHelper.smsCost instanceof SmsCostDX);
		assertEquals("[init]", EgamePay.calls.toString());
	}

	@Test
	public void carrierTypeComesFromTheImsiFirstThenTheSimOperator() {
		// An IMSI that names a carrier wins over the operator code, here 1 over the operator's 2;
		// a 310 IMSI gives -1 without the operator being consulted; a null IMSI falls back to the
		// operator code, and an empty one gives -1.
		assertEquals(1, type("460021234567890", "46001"));
		assertEquals(2, type("460061234567890", ""));
		assertEquals(3, type("460051234567890", ""));
		assertEquals(-1, type("310260000000000", "46000"));
		assertEquals(1, type(null, "46002"));
		assertEquals(2, type(null, "46006"));
		assertEquals(3, type(null, "46005"));
		assertEquals(-1, type(null, ""));
	}

	@Test
	public void theFirstCarrierTypeSticks() {
		// No reset here, so the type 3 set by start is kept although the SIM now reads as China
		// Mobile.
		start(TELECOM);
		sim(MOBILE, "");
		PayHelper.setTelephonyType(app);
		assertEquals(3, PayHelper.getTelephoneyType());
	}

	@Test
	public void chinaMobilePurchaseReachesTheGameWithItsCharge() {
		start(MOBILE);
		// Goods 3 bills as 003 and code 2 fails; code 1 with a non-empty result object also fails
		// without a charge; only code 1 with an empty object succeeds, goods 8 billing as 010 with
		// a 10.0 CNY charge of payment type 1.
		assertEquals("[nativePayFail(3)]", buy(3));
		GameInterface.result = 1;
		GameInterface.resultObj = "10";
		assertEquals("[nativePayFail(3)]", buy(3));
		assertTrue(TDGAVirtualCurrency.charges.isEmpty());
		GameInterface.resultObj = "";
		assertEquals("[nativePaySuccess(8)]", buy(8));
		assertEquals("[initializeApp, doBilling 003, doBilling 003, doBilling 010]", GameInterface.calls.toString());
		assertEquals("[购买宠物礼包 10.0 CNY 支付=1]", TDGAVirtualCurrency.charges.toString());
	}

	@Test
	public void chinaUnicomPurchaseReachesTheGameWithItsCharge() {
		start(UNICOM);
		// Goods 8 bills as 009; flags 2 and 3 both fail, and flag 1 succeeds with payment type 2.
		assertEquals("[nativePayFail(8)]", buy(8));
		Utils.flag = 3;
		assertEquals("[nativePayFail(8)]", buy(8));
		assertTrue(TDGAVirtualCurrency.charges.isEmpty());
		Utils.flag = 1;
		assertEquals("[nativePaySuccess(8)]", buy(8));
		assertEquals("[pay 009, pay 009, pay 009]", Utils.calls.toString());
		assertEquals("[购买宠物礼包 10.0 CNY 支付=2]", TDGAVirtualCurrency.charges.toString());
	}

	@Test
	public void chinaTelecomPurchaseReachesTheGameWithItsCharge() {
		start(TELECOM);
		// Goods 5 bills as TOOL6; failed and cancelled both reach the game as failures, and PAID
		// succeeds with payment type 3.
		assertEquals("[nativePayFail(5)]", buy(5));
		EgamePay.result = EgamePay.CANCELLED;
		assertEquals("[nativePayFail(5)]", buy(5));
		assertTrue(TDGAVirtualCurrency.charges.isEmpty());
		EgamePay.result = EgamePay.PAID;
		assertEquals("[nativePaySuccess(5)]", buy(5));
		assertEquals("[init, pay TOOL6, pay TOOL6, pay TOOL6]", EgamePay.calls.toString());
		assertEquals("[购买宠物兔兔 2.0 CNY 支付=3]", TDGAVirtualCurrency.charges.toString());
	}

	@Test
	public void paytestSwapsTheOutcomesAndTracksWhatTheGameIsToldIsPaid() {
		// With paytest on the outcomes swap, and the charge follows what the game is told, not
		// what the SDK answered.
		start(MOBILE).payHelper.setPaytest(true);
		GameInterface.result = 1;
		assertEquals("[nativePayFail(2)]", buy(2));
		assertTrue(TDGAVirtualCurrency.charges.isEmpty());
		GameInterface.result = 2;
		assertEquals("[nativePaySuccess(2)]", buy(2));
		assertEquals("[购买20个魔法火焰 2.0 CNY 支付=1]", TDGAVirtualCurrency.charges.toString());
	}

	@Test
	public void soundIsOffOnlyWhenChinaMobilesMusicIsOff() {
		start(MOBILE);
		// musicEnabled stays false into the Telecom start, yet that handler still answers 1.
		assertEquals(1, PayHelper.IsOpenSound());
		GameInterface.musicEnabled = false;
		assertEquals(0, PayHelper.IsOpenSound());
		start(TELECOM);
		assertEquals(1, PayHelper.IsOpenSound());
	}

	@Test
	public void gameExitEndsTheGameOnlyOnConfirm() {
		start(MOBILE);
		PayHelper.GameExit();
		// China Mobile asks first: cancel keeps the game, confirm exits; Unicom exits without a
		// dialog.
		assertFalse(click(AlertDialog.BUTTON_NEGATIVE));
		PayHelper.GameExit();
		assertTrue(click(AlertDialog.BUTTON_POSITIVE));
		start(UNICOM);
		assertTrue(ExitTrap.exits(new Runnable() {
			public void run() {
				PayHelper.GameExit();
			}
		}));
	}

	@Test
	public void chinaTelecomExitOpensOneDialogAtATime() {
		start(TELECOM);
		// Two quick calls open one dialog and leave exitFlag false; a third sets it, cancelling
		// clears it, and a later call opens a dialog again, three in all.
		PayHelper.GameExit();
		PayHelper.GameExit();
		assertFalse(AbsSmsCostDX.exitFlag);
		assertEquals("[exit]", CheckTool.calls.toString());
		PayHelper.GameExit();
		assertTrue(AbsSmsCostDX.exitFlag);
		assertFalse(click(AlertDialog.BUTTON_NEGATIVE));
		assertFalse(AbsSmsCostDX.exitFlag);
		PayHelper.GameExit();
		assertEquals("[exit, exit, exit]", CheckTool.calls.toString());
		assertTrue(click(AlertDialog.BUTTON_POSITIVE));
		assertFalse(AbsSmsCostDX.exitFlag);
	}

	@Test
	public void moreGameOpensTheCarriersPageOnTheUiThread() throws InterruptedException {
		start(MOBILE);
		// Called off the UI thread, as native code would; the page is asked for only once the main
		// looper runs.
		Thread nativeThread = new Thread(new Runnable() {
			public void run() {
				PayHelper.MoreGame();
			}
		});
		nativeThread.start();
		nativeThread.join();
		assertFalse(GameInterface.calls.contains("viewMoreGames"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(GameInterface.calls.contains("viewMoreGames"));
		start(TELECOM);
		PayHelper.MoreGame();
		assertEquals("[more]", CheckTool.calls.toString());
	}

	@Test
	public void lifecycleReachesTheBillingSdkAndTheAnalytics() {
		start(TELECOM);
		// setup already resumed once; TalkingData's first entry is its init, hence the sublist.
		game.pause().resume();
		assertEquals("[onResume, onPause, onResume]", EgameAgent.sent.toString());
		assertEquals("[onResume, onPause, onResume]", TalkingDataGA.sent.subList(1, 4).toString());
	}

	@Test
	public void dataEyeTracksPaymentsAndTheExit() {
		start(MOBILE);
		// Tracking switches to DataEye after the activity resumed, so DCAgent's list starts with
		// its settings; the purchase becomes a DataEye payment, not a TalkingData charge, and
		// destroy sends the exit call.
		TjHelper.create().initTjInfo(TjHelper.TJTYPE_dataeye, "appid", "channel");
		GameInterface.result = 1;
		assertEquals("[nativePaySuccess(4)]", buy(4));
		game.pause().stop().destroy();
		assertEquals("[3.0 魔杖等级全满，送200金币 支付=1]", DCVirtualCurrency.payments.toString());
		assertEquals("[setReportMode 1, setDebugMode false, onPause, onKillProcessOrExit]", DCAgent.sent.toString());
		assertTrue(TDGAVirtualCurrency.charges.isEmpty());
	}

	@Test
	public void tjHelperDoesNothingBeforeInitTjInfo() {
		TjHelper tj = TjHelper.create();
		tj.onResume();
		tj.addTongji("购买5000金币", 4);
		tj.onPause();
		tj.onDestory();
		assertTrue(TalkingDataGA.sent.isEmpty() && DCAgent.sent.isEmpty());
		assertTrue(TDGAVirtualCurrency.charges.isEmpty() && DCVirtualCurrency.payments.isEmpty());
	}
}
