/*
 * Stand-in for DataEye's payment tracking (DCVirtualCurrency), which no registry serves. It keeps
 * and prints the payments it was sent.
 */
package com.dataeye;

import java.util.ArrayList;
import java.util.List;

public class DCVirtualCurrency {

	/** Payments, each "amount name paymentType". */
	public static final List<String> payments = new ArrayList<String>();

	public static void paymentSuccess(double amount, String iapId, String paymentType) {
		payments.add(amount + " " + iapId + " " + paymentType);
		System.out.println("DCVirtualCurrency: payment " + payments.get(payments.size() - 1));
	}
}
