/*
 * Keeps the slide show's shared index and dot indicators in step with the visible page, and wraps
 * the pager at its ends. onPageSelected writes currentIndex under the viewPager lock, then gives
 * the selected dot dot_focus and every other dot dot_blur. onPageScrollStateChanged records in
 * settling whether a settle followed the last drag. When the pager goes idle without one, on the
 * first or last page, it jumps to the opposite end.
 */
package com.alvanor.administrator.kklm.customview;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.alvanor.administrator.app.R;

/**
 * 当图片页滚动时触发动作
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final SlideShowView owner;
    /**
     * True after a SETTLING state and cleared by the next DRAGGING. IDLE reads it to tell a
     * finished settle from a drag that went straight to idle.
     */
    boolean settling;

    PageChangeListener(SlideShowView owner) {
        this.owner = owner;
        settling = false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Resyncs currentIndex so the next automatic step continues from this page. It takes the
        // lock that AutoSlideTask holds while it steps the index, so neither write is lost.
        synchronized (owner.viewPager) {
            owner.currentIndex = position;
        }

        // 设置热点背景，选中的页面对应的热点设置为hot,反之为blur
        for (int i = 0; i < owner.dotViews.size(); i++) {
            // dotViews and imageViews are filled in the same loop, so position always indexes a
            // dot.
            if (i == position) {
                ((View) owner.dotViews.get(position)).setBackgroundResource(R.drawable.dot_focus);
            } else {
                ((View) owner.dotViews.get(i)).setBackgroundResource(R.drawable.dot_blur);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            // With 3 pages, a drag on page 2 that ends idle with no settle calls
            // setCurrentItem(0). That jump settles, so the IDLE after it finds settling true and
            // does not jump again.
            case ViewPager.SCROLL_STATE_IDLE: // 空闲
                // viewPager滚动到了最后一张，且尾部继续滚动，此处通过自动停止实现平滑滚动到第一张！
                if (owner.viewPager.getCurrentItem() == owner.viewPager.getAdapter().getCount() - 1 && !settling) {
                    owner.viewPager.setCurrentItem(0);
                }
                // viewPager滚动到了第一张，且头部继续滚动；此处通过自动停止实现平滑滚动到最后一张！
                else if (owner.viewPager.getCurrentItem() == 0 && !settling) {
                    owner.viewPager.setCurrentItem(owner.viewPager.getAdapter().getCount() - 1);
                }

                break;
            case ViewPager.SCROLL_STATE_DRAGGING: // 拖动中
                settling = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING: // 惯性滑动中
                settling = true;
                break;
        }
    }
}
