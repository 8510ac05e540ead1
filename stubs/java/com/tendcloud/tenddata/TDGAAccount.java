/*
 * Stand-in for TalkingData's player account (TDGAAccount), which no registry serves. It prints
 * the account it was sent.
 */
package com.tendcloud.tenddata;

public class TDGAAccount {

	public static void setAccount(String accountId) {
		System.out.println("TDGAAccount: " + accountId);
	}
}
