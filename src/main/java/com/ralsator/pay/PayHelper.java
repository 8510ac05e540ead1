/*
 * Static hub between native game code and the billing classes. start records the instance and
 * activity and detects the SIM operator, and a subclass picks an AbsSmsCost through setCost.
 * Native code requests a purchase through setSMSType, and the cost class answers through
 * PaySuccess or PayFail. These pass the item index to the native methods and log paid items
 * through TjHelper. setSMSType and MoreGame read payHelper, activity and smsCost without null
 * checks, so start and setCost must run first.
 */
package com.ralsator.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import java.util.Hashtable;

public abstract class PayHelper {
	public static PayHelper payHelper;
	
	public static Activity activity;
	/**
	 * -100 means not yet detected; setTelephonyType replaces it once with 1, 2, 3 or TEL_NULL
	 * (-1).
	 */
	public static int TelphoneType = -100;
	public static boolean swangFlag = true;
	
	private static int TEL_NULL = -1;
	
	public static boolean paytest = false;

	public static boolean exitFlag = false;

	Hashtable<String, String> hKeyValue;

	public static native void nativeCancelExit();

	public static native String getSign(Context cont);

	public static native void nativePaySuccess(int i);

	public static native void nativePayFail(int i);

	public static int getTelephoneyType() {
		return TelphoneType;
	}
	
	public static int getVersionType() {
		return 11;
	}

	/**
	 * Detects only while TelphoneType is -100, and it always leaves another value, so later calls
	 * just print the stored type. The IMSI is checked when present, otherwise the SIM operator
	 * code. For example, an IMSI starting "46001" gives 2, and a prefix in none of the lists gives
	 * -1.
	 */
	public static void setTelephonyType(Context context) {
		if (TelphoneType == -100) {
			TelephonyManager telManager = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE));
			String imsi = telManager.getSubscriberId();
			String plmn = telManager.getSimOperator();
			if (imsi != null) {
				if (imsi.startsWith("46000") || imsi.startsWith("46002")
						|| imsi.startsWith("46007")) {
					TelphoneType = 1;// 中国移动
				} else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
					TelphoneType = 2;// 中国联通
				} else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
					TelphoneType = 3; // 中国电信
				}
			} else {
				if (plmn.startsWith("46000") || plmn.startsWith("46002")
						|| plmn.startsWith("46007")) {
					TelphoneType = 1;// 中国移动
				} else if (plmn.startsWith("46001") || plmn.startsWith("46006")) {
					TelphoneType = 2;// 中国联通
				} else if (plmn.startsWith("46003") || plmn.startsWith("46005")) {
					TelphoneType = 3; // 中国电信
				}
			}
			if (TelphoneType == -100) {
				TelphoneType = TEL_NULL;
			}
		}
		System.out.println("telphone = " + TelphoneType);
	}
	
	public static int IsOpenSound() {
		// Returns 1 when no cost class is set, and 0 only when one is set and reports sound as
		// off.
		return smsCost != null && !smsCost.isSoundOpen() ? 0 : 1;
	}

	public void start(Activity ac) {
		payHelper = this;
		activity = ac;

		setTelephonyType(activity);
	}
	
	public static AbsSmsCost smsCost;
	
	public void setCost(AbsSmsCost cost) {
		smsCost = cost;
	}
	
	@SuppressLint("HandlerLeak")
	public Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			smsCost.sms(msg.what);
		}
	};
	

	public static void setSMSType(int type) {
		Message message = new Message();
		message.what = type;

		payHelper.mHandler.sendMessage(message);
	}
	
	public static void dcAgentOnExit() {
		
	}

	public static void GameExit() {// 退出游戏
		if (smsCost != null) {
			smsCost.exitgame();
			return;
		}

	}

	public static void MoreGame() {// 更多
		
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				smsCost.moregame();
			}
		});

	}
	
	public void onPause() {
		if (smsCost != null) {
			smsCost.onPause();
		}
		TjHelper.create().onPause();
	}

	public void onResume() {
		if (smsCost != null) {
			smsCost.onResume();
		}
		TjHelper.create().onResume();
	}

	public void onDestory() {
		TjHelper.create().onDestory();
	}
	
	public abstract String getPayName(int i);
	public abstract double getPrices(int index);
	
	/**
	 * With paytest set the outcomes are swapped: a success goes to nativePayFail, and a failure
	 * goes to nativePaySuccess and is logged.
	 */
	public void PaySuccess(int orderId) {
		if (payHelper.isPaytest()) {
			nativePayFail(orderId);
		}else{
			nativePaySuccess(orderId);
			setTjData(orderId);
		}
	}
	
	public void PayFail(int orderId) {
		if (payHelper.isPaytest()) {
			nativePaySuccess(orderId);
			setTjData(orderId);
		}else{
			nativePayFail(orderId);
		}
	}
	
	public void setTjData(int tag) {
		double prices = getPrices(tag);//单位元
		String name = getPayName(tag);
		
		TjHelper.create().addTongji(name, prices);
	}
	
	public boolean isPaytest() {
		return paytest;
	}

	public void setPaytest(boolean paytest) {
		PayHelper.paytest = paytest;
	}

}
