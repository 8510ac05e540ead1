/*
 * Sends statistics to DataEye or TalkingData depending on tongjitype. create returns one shared
 * instance and refreshes its activity from PayHelper.activity, and initTjInfo picks and
 * initialises the backend. The lifecycle methods forward pause, resume and exit, and addTongji
 * records a completed payment. Until initTjInfo runs, tongjitype stays 0 and every call falls to a
 * default branch that does nothing.
 */
package com.ralsator.pay;

import android.app.Activity;

import com.dataeye.DCAgent;
import com.dataeye.DCVirtualCurrency;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.UUID;

public class TjHelper {

	public static final int TJTYPE_dataeye = 1;
	public static final int TJTYPE_talkingdata = 2;

	
	private int tongjitype = 0;
	
	private Activity activity;
	
	public static TjHelper _tjHelper;
	
	/**
	 * Keeps the previous activity while PayHelper.activity is null, so a call made before
	 * PayHelper.start gets an instance whose activity may be null.
	 */
	public static TjHelper create() {
		if (_tjHelper==null) {
			_tjHelper = new TjHelper();
			System.out.println("create");
		}
		if (_tjHelper.tongjitype==0) {
			System.out.println("还没有设置统计类型");
		}
		if (PayHelper.activity==null) {
			System.out.println("PayHelper.activity==null");
		}else{
			_tjHelper.activity = PayHelper.activity;
		}

		return _tjHelper;
	}
	
	//初始化统计
	public void initTjInfo(int type,String appid,String channel) {
		activity = PayHelper.activity;
		tongjitype = type;
		switch (tongjitype) {
		case TJTYPE_dataeye:
			DCAgent.setReportMode(1);
			DCAgent.setDebugMode(false);
			break;
		case TJTYPE_talkingdata:
			TalkingDataGA.init(activity, appid, channel);
			TDGAAccount.setAccount(TalkingDataGA.getDeviceId(activity));
			break;
		default:
			break;
		}
	}
	
	public void onPause() {
		switch (tongjitype) {
		case TJTYPE_dataeye:
			DCAgent.onPause(activity);
			break;
		case TJTYPE_talkingdata:
			TalkingDataGA.onPause(activity);
			break;
		default:
			break;
		}
	}
	
	public void onResume() {
		switch (tongjitype) {
		case TJTYPE_dataeye:
			DCAgent.onResume(activity);
			break;
		case TJTYPE_talkingdata:
			TalkingDataGA.onResume(activity);
			break;
		default:
			break;
		}
	}
	
	public void onDestory() {
		// Only DataEye has an exit hook; with TalkingData this does nothing.
		switch (tongjitype) {
		case TJTYPE_dataeye:
			DCAgent.onKillProcessOrExit();
			break;
		default:
			break;
		}
	}
	
	//统计数据
	
	public void addTongji(String name,double prices){
		System.out.println("tongji= " + name + " / p = " + prices);
		switch (tongjitype) {
		case TJTYPE_dataeye:
			DCVirtualCurrency.paymentSuccess(prices, name, "支付="+PayHelper.TelphoneType);
			break;
		case TJTYPE_talkingdata:
			// A random UUID serves as the order id so that the charge request and its success
			// event, sent back to back, pair up; prices is in yuan and is reported as CNY.
			String ordid = ""+UUID.randomUUID();
			TDGAVirtualCurrency.onChargeRequest(ordid, name, prices, "CNY", 1.0, "支付="+PayHelper.TelphoneType);
		    TDGAVirtualCurrency.onChargeSuccess(ordid);
			break;
		default:
			break;
		}
	}
	
}
