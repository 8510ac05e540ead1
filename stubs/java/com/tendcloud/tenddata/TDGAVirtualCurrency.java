/*
 * Stand-in for TalkingData's charge tracking (TDGAVirtualCurrency), which no registry serves. A
 * charge is kept, and printed, once its request has been followed by its success.
 */
package com.tendcloud.tenddata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TDGAVirtualCurrency {

	/** Completed charges, each "name amount currency paymentType". */
	public static final List<String> charges = new ArrayList<String>();
	static final Map<String, String> requests = new HashMap<String, String>();

	public static void onChargeRequest(String orderId, String iapId, double currencyAmount,
			String currencyType, double virtualCurrencyAmount, String paymentType) {
		requests.put(orderId, iapId + " " + currencyAmount + " " + currencyType + " " + paymentType);
	}

	public static void onChargeSuccess(String orderId) {
		String charge = requests.remove(orderId);
		if (charge != null) {
			charges.add(charge);
			System.out.println("TDGAVirtualCurrency: charge " + charge);
		}
	}
}
