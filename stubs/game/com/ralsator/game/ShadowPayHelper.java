/*
 * Stand-in for the game's native (C++) side: PayHelper's native nativePaySuccess and
 * nativePayFail reach this Robolectric shadow, which prints and keeps what the game was told.
 */
package com.ralsator.game;

import com.ralsator.pay.PayHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(PayHelper.class)
public class ShadowPayHelper {

	/** What the game was told, in order, for example "nativePaySuccess(3)". */
	public static final List<String> told = new ArrayList<String>();

	static void tell(String s) {
		told.add(s);
		System.out.println("game: " + s);
	}

	@Implementation
	protected static void nativePaySuccess(int i) {
		tell("nativePaySuccess(" + i + ")");
	}

	@Implementation
	protected static void nativePayFail(int i) {
		tell("nativePayFail(" + i + ")");
	}
}
