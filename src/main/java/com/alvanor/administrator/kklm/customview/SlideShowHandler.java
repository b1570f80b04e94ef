/*
 * Moves the pager to owner.currentIndex on each message AutoSlideTask sends, on the looper of the
 * thread that built the view.
 */
package com.alvanor.administrator.kklm.customview;

import android.os.Handler;
import android.os.Message;

// 使用handler实现页面跳转
class SlideShowHandler extends Handler {
	final SlideShowView owner;

	SlideShowHandler(SlideShowView owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		owner.viewPager.setCurrentItem(owner.currentIndex);
	}
}
