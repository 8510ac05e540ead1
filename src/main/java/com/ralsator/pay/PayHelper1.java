/*
 * Sets up payments for one game: thirteen item names and prices in yuan, indexed 0 to 12. It also
 * starts TalkingData statistics and chooses a cost class from the detected TelphoneType.
 */
package com.ralsator.pay;

import android.app.Activity;

public class PayHelper1 extends PayHelper {

	static String[] goodsInfo = { "正版激活",// 0
			"购买200发子弹",// 1
			"购买20个魔法火焰", // 2
			"原地复活，送100发子弹", // 3
			"魔杖等级全满，送200金币", // 4
			"购买宠物兔兔",// 5
			"重锤熊猫",// 6
			"购买宠物猫咪",// 7
			"购买宠物礼包",// 8
			"购买子弹套餐", // 9
			"购买魔法套餐", // 10
			"购买试玩包", // 11
			"购买5000金币" // 12
	};

	static double[] rmb = { 4, 2, 2, 2, 3, 2, 1, 2, 10, 10, 10, 0.01, 4, };
	
	public PayHelper1(Activity ac) {

		// Must come first, because it sets the activity that initTjInfo uses and the type read
		// below. Type 1 selects SmsCostBBX, type 2 SmsCostLT, and anything else, including -1,
		// SmsCostDX.
		start(ac);
		
		TjHelper.create().initTjInfo(TjHelper.TJTYPE_talkingdata,
				"YOUR_TALKINGDATA_APP_ID", "ShiKong_UC");
		
		if (PayHelper.getTelephoneyType() == 1) {// 移动代码
			setCost(new SmsCostBBX());
		}else if (PayHelper.getTelephoneyType() == 2) {
			setCost(new SmsCostLT());
		}else{
			setCost(new SmsCostDX());
		}
		this.setPaytest(false);
	}


	public String getPayName(int i) {
		return goodsInfo[i];
	}

	@Override
	public double getPrices(int index) {
		return rmb[index];
	}

}
