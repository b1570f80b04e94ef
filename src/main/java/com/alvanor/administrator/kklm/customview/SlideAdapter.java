/*
 * Serves the ImageViews built by showImages as the pager's pages, so the page count is
 * imageViews.size(). instantiateItem starts loading the address stored in the view's tag into that
 * same view. It then adds the view to the container and returns the view as the page key, which is
 * why isViewFromObject compares by identity. destroyItem only detaches the view; the view stays in
 * imageViews and is added again when its page returns. saveState returns null, and restoreState,
 * startUpdate and finishUpdate do nothing.
 */
package com.alvanor.administrator.kklm.customview;

import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.ImageView;

/**
 * SlideShowView 使用的Adapter
 */
class SlideAdapter extends PagerAdapter {

    final SlideShowView owner;

    SlideAdapter(SlideShowView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // 拿到该位置对应的view
        ImageView view = (ImageView) owner.imageViews.get(position);
        // 按tag中的地址加载图片
        owner.imageLoader.displayImage("" + view.getTag(), view);
        ((ViewPager) container).addView((View) owner.imageViews.get(position));
        return owner.imageViews.get(position);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) owner.imageViews.get(position));
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void startUpdate(View container) {
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
