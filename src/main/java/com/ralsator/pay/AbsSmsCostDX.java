/*
 * Implements the AbsSmsCost hooks with EgamePay for billing, EgameAgent for pause and resume, and
 * CheckTool for the more-games and exit dialogs. sms stores the item index in orderId and sends
 * getOrdInfo's code as the toolsAlias parameter. egamePayListener later reports success, failure
 * or cancel for that stored orderId to PayHelper.payHelper.
 */
package com.ralsator.pay;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsSmsCostDX extends AbsSmsCost {
	
    /**
     * A cancel is handled like a failure, so the game only ever sees success or failure.
     */
    EgamePayListener egamePayListener = new EgamePayListener() {
        @Override
        public void paySuccess(Map<String, String> params) {// 支付成功
            PayHelper.payHelper.PaySuccess(orderId);
        }

        @Override
        public void payFailed(Map<String, String> params, int errorInt) {// 支付失败
            System.out.println("payFailed=" + errorInt);
            PayHelper.payHelper.PayFail(orderId);

        }

        @Override
        public void payCancel(Map<String, String> params) {// 支付取消
            System.out.println("payCancel");
            PayHelper.payHelper.PayFail(orderId);
        }
    };
	
	@Override
	public void init() {
		EgamePay.init(PayHelper.activity);
	}

	@Override
	public void sms(int index) {
		orderId = index;
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", getOrdInfo(index));
		payParams.put("toolsDesc", "");
		EgamePay.pay(PayHelper.activity, payParams, egamePayListener);
	}
	
	public abstract String getOrdInfo(int index);

	@Override
	public void onPause() {
		EgameAgent.onPause(PayHelper.activity);
	}

	@Override
	public void onResume() {
		EgameAgent.onResume(PayHelper.activity);
	}

	@Override
	public void moregame() {
		CheckTool.more(PayHelper.activity);
	}
	
	/**
	 * Stops a second exit dialog from opening while one is showing. The dialog callbacks clear the
	 * flag once the user chooses. A call made while the flag is set only clears it, so the call
	 * after that opens the dialog again.
	 */
	public static boolean exitFlag = false;
	@Override
	public void exitgame() {
		if (!exitFlag) {
			exitFlag = true;

			PayHelper.activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					CheckTool.exit(PayHelper.activity, new ExitCallBack() {
						@Override
						public void exit() {
							exitFlag = false;
							System.exit(0);
						}

						@Override
						public void cancel() {
							exitFlag = false;
						}
					});
				}
			});

		} else {
			exitFlag = false;
		}
	}

}
