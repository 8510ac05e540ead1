/*
 * Stand-in for TalkingData's player account (TDGAAccount), which no registry serves. It keeps
 * and prints the account it was sent.
 */
package com.tendcloud.tenddata;

public class TDGAAccount {

	public static String account;

	public static void setAccount(String accountId) {
		account = accountId;
		System.out.println("TDGAAccount: " + accountId);
	}
}
