package com.alvanor.administrator.kklm.customview;

/**
 * 具体的轮播图片切换任务
 */
class AutoSlideTask implements Runnable {
    final SlideShowView owner;

    AutoSlideTask(SlideShowView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs on the scheduler thread. The page change is posted through handler instead of being
        // done here. Until showImages has set up the pages there is nothing to move on.
        if (owner.viewPager == null) {
            return;
        }
        synchronized (owner.viewPager) {
            // 每次发送的消息，计数器都递增，以便发送给主UI线程的hander使用
            owner.currentIndex = (owner.currentIndex + 1) % owner.imageViews.size();
            owner.handler.obtainMessage().sendToTarget();
        }
    }
}
