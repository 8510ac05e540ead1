package com.ralsator.pay.example;

import android.app.Activity;
import android.os.Bundle;

import com.ralsator.pay.PayHelper1;

/**
 * Stands for the game's Activity: it creates the helper and forwards its lifecycle to it.
 */
public class GameActivity extends Activity {

	public PayHelper1 payHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		payHelper = new PayHelper1(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		payHelper.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		payHelper.onResume();
	}

	@Override
	protected void onDestroy() {
		payHelper.onDestory();
		super.onDestroy();
	}
}
