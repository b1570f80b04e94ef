/*
 * A FrameLayout that shows an image carousel which advances by itself, with one dot per image. The
 * constructor configures the shared ImageLoader, starts an asynchronous load of the address list
 * and starts the scheduler. When the load finishes, showImages inflates the layout, builds one
 * ImageView and one dot per address, and wires up the adapter and the page listener. After that,
 * AutoSlideTask steps currentIndex every 4 s and posts to handler, which moves the pager. Manual
 * swipes reset currentIndex through the listener.
 */
package com.alvanor.administrator.kklm.customview;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.alvanor.administrator.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 自动轮播控件
 */
public class SlideShowView extends FrameLayout{
	//轮播图地址
	String[] imageUrls;
	/**
	 * Single-thread scheduler, created in startAutoSlide. It runs AutoSlideTask 1 s after
	 * construction and then every 4 s, until the view leaves its window.
	 */
	private ScheduledExecutorService scheduler;
	/**
	 * Kept so that ImageUrlLoadTask can hand it back to showImages.
	 */
	Context context;
	/**
	 * One ImageView per address, with the address in its tag. These are the pager's pages and the
	 * modulus AutoSlideTask uses.
	 */
	List imageViews;
	List dotViews;
	/**
	 * Written on the scheduler thread and by the page listener, both under the viewPager lock.
	 * With 3 images at index 2, the next step gives (2+1)%3 = 0, so the carousel wraps to the
	 * first image.
	 */
	int currentIndex = 0;
	/**
	 * Set by showImages once the pages are made; read by AutoSlideTask on the scheduler thread.
	 */
	volatile ViewPager viewPager;
	ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built during construction, so messages run on the looper of that thread.
	 */
	Handler handler = new SlideShowHandler(this);

	public SlideShowView(Context context) {
		this(context, null);
	}

	public SlideShowView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlideShowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		// The loader is configured here, before any page calls displayImage.
		initImageLoader(context);
		// The lists are created here, before the asynchronous result can reach showImages.
		loadImageUrls();
		startAutoSlide();
	}

	//启动轮播图片切换任务
	private void startAutoSlide() {
		//单线程的定时任务
		scheduler = Executors.newSingleThreadScheduledExecutor();
		//第1秒后启动执行AutoSlideTask中的线程任务，此后每隔4秒执行一次
		scheduler.scheduleAtFixedRate(new AutoSlideTask(this), 1, 4,TimeUnit.SECONDS);
	}

	// 控件离开窗口时停止轮播，回到窗口时再启动
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops the automatic steps while the view is off screen. onAttachedToWindow replaces the
		// scheduler that is shut down here.
		scheduler.shutdown();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The first attach after construction finds the scheduler still running. A reattach starts
		// a new one, which again waits 1 s before its first step.
		if (scheduler.isShutdown()) {
			startAutoSlide();
		}
	}

	//初始化ImageLoader
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs()
				.build();
		ImageLoader.getInstance().init(config);
	}

	//初始化数据
	private void loadImageUrls() {
		imageViews = new ArrayList();
		dotViews = new ArrayList();
		//异步获取轮播图片地址
		ImageUrlLoadTask task = new ImageUrlLoadTask(this);
		task.execute(new String[]{""});
	}

	final void showImages(Context context) {
		// Leaving viewPager null on an empty list keeps AutoSlideTask from running, so it never
		// takes a modulus of zero.
		if (imageUrls == null || imageUrls.length == 0) {
			return;
		}
		LayoutInflater.from(context).inflate(R.layout.layout_slideshow, this, true);
		LinearLayout dotLayout = (LinearLayout) findViewById(R.id.dotLayout);
		// Clears any dots already in the layout, so the dot count matches the address count.
		dotLayout.removeAllViews();

		// 热点个数与图片特殊相等
		for (int i = 0; i < imageUrls.length; i++) {
			ImageView view = new ImageView(context);
			//图片的url地址设置为view的tag（保留备用后续根据url地址重新加载图片）
			view.setTag(imageUrls[i]);
			//设置默认图片
			if (i == 0)
				view.setBackgroundResource(R.drawable.noimg);
			view.setScaleType(ImageView.ScaleType.FIT_XY);
			//将生成的imageView保留到imageViews中
			imageViews.add(view);

			ImageView dotView = new ImageView(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// Layout margins are in pixels.
			params.leftMargin = 4;
			params.rightMargin = 4;
			dotLayout.addView(dotView, params);
			//将生成的dotView保留到dotViews中
			dotViews.add(dotView);
		}

		// Assigned only after both lists are filled. The field is volatile, so once the scheduler
		// thread sees it non-null it also sees a non-empty imageViews.
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setFocusable(true);

		//为viewPager设置适配器
		viewPager.setAdapter(new SlideAdapter(this));
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
	}
}
