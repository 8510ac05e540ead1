/*
 * Implements the AbsSmsCost payment hooks with GameInterface. init registers the activity, and sms
 * stores the item index in orderId and starts doBilling with the code from the subclass's
 * getOrdInfo. The shared iPayCallback then reports the result for that stored orderId to
 * PayHelper.payHelper. Because orderId is a single field, a second sms before the callback
 * replaces the index that gets reported.
 */
package com.ralsator.pay;

import cn.cmgame.billing.api.GameInterface;

public abstract class AbsSmsCostBBX extends AbsSmsCost {


	GameInterface.IPayCallback iPayCallback=new GameInterface.IPayCallback() {
		
		@Override
		public void onResult(int i, String s, Object obj) {
			// Result code 1 counts as success unless obj's string is "10"; every other code is a
			// failure.
			switch (i) {
			case 1:
				if ("10".equals(obj.toString())) {
					PayHelper.payHelper.PayFail(orderId);
				} else {
					PayHelper.payHelper.PaySuccess(orderId);
				}
				break;
			default:// 购买道具失败
				PayHelper.payHelper.PayFail(orderId);
				break;
			}
		}
	};
	
	public void init() {
		GameInterface.initializeApp(PayHelper.activity);
	}
	
	public void sms(int index) {
		orderId = index;
		GameInterface.doBilling(PayHelper.activity, true, true, getOrdInfo(index),
				null, iPayCallback);
	}
	
	public abstract String getOrdInfo(int index);
	

	public int IsOpenSound() {
		return GameInterface.isMusicEnabled()?1:0;
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void moregame() {
		GameInterface.viewMoreGames(PayHelper.activity);
	}

	@Override
	public void exitgame() {
		GameInterface.exit(PayHelper.activity, new GameInterface.GameExitCallback() {
			
			@Override
			public void onConfirmExit() {
				System.exit(0);
			}
			
			@Override
			public void onCancelExit() {
			}
		});
	}
	
}
