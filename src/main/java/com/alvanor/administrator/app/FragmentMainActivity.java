/*
 * Main screen with five bottom tabs that swap fragments in one container. Each tab's fragment is
 * created and added the first time its tab is picked, and after that it is only hidden or shown. A
 * fragment therefore keeps its view and state while another tab is on top. selectTab does the
 * work: it resets every icon, hides all existing fragments, highlights the chosen tab, adds or
 * shows its fragment, sets the title bar, then commits everything in one transaction. Pressing
 * Back twice within two seconds ends the app.
 */
package com.alvanor.administrator.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class FragmentMainActivity extends Activity implements View.OnClickListener{

	/**
	 * 按钮区
	 */
	private LinearLayout homeTab;
	private LinearLayout classTab;
	private LinearLayout serveTab;
	private LinearLayout basketTab;
	private LinearLayout userTab;

    /**
     * Title bar; it is hidden for the home tab and shown with a tab-specific title for the other
     * four.
     */
    private RelativeLayout topMenuBox;
	
	/**
     * 用于对Fragment进行管理
     */
	private FragmentManager fragmentManager;

    private MainFragment homeFragment;
    private ClassFragment classFragment;
    private Action serveFragment;
    private Basket basketFragment;
    private MyProfileFragment userFragment;
    private Button menuButton;
    private TextView titleText;
    /**
     * Time in milliseconds of the last Back press that only showed the warning. Starting at 0
     * means the first press always warns.
     */
    private long lastBackPressTime=0;

	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		// selectTab makes the tabs' fragments anew, so the old ones are not restored under them
		super.onCreate(null);
        setContentView(R.layout.fragment_main);

		// Must run before selectTab, which reads the tab layouts to reset and highlight icons.
		initTabs();
		fragmentManager = getFragmentManager();
		// Runs before topMenuBox and titleText are assigned. On this first call homeFragment is
		// null, so only the add branch runs, which touches neither field, and the bar is hidden
		// two lines later.
		selectTab(0);
        menuButton = (Button) findViewById(R.id.TopMenuBtn1);
        topMenuBox = (RelativeLayout) findViewById(R.id.Topmenubox);
        topMenuBox.setVisibility(View.GONE);
        titleText=(TextView) findViewById(R.id.TopMenuText);
        // INVISIBLE rather than GONE keeps the button's space, so the title does not shift.
        menuButton.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * 初始化
	 */
	private void initTabs() {
        homeTab = (LinearLayout) findViewById(R.id.id_tab_bottom_home);
        classTab = (LinearLayout) findViewById(R.id.id_tab_bottom_class);
        serveTab = (LinearLayout) findViewById(R.id.id_tab_bottom_serve);
        basketTab = (LinearLayout) findViewById(R.id.id_tab_bottom_basket);
        userTab = (LinearLayout) findViewById(R.id.id_tab_bottom_user);
        homeTab.setOnClickListener(this);
		classTab.setOnClickListener(this);
        serveTab.setOnClickListener(this);
		basketTab.setOnClickListener(this);
		userTab.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Clicks from views other than the five tabs fall through and change nothing.
		switch (v.getId()) {
		case R.id.id_tab_bottom_home:
			selectTab(0);
			break;
		case R.id.id_tab_bottom_class:
			selectTab(1);
			break;
		case R.id.id_tab_bottom_serve:
			selectTab(2);
			break;
		case R.id.id_tab_bottom_basket:
			selectTab(3);
			break;
		case R.id.id_tab_bottom_user:
			selectTab(4);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 重置按钮
	 */
	private void resetTabIcons() {
		((ImageButton) homeTab.findViewById(R.id.btn_tab_bottom_home))
				.setImageResource(R.drawable.home_a);
		((ImageButton) classTab.findViewById(R.id.btn_tab_bottom_class))
				.setImageResource(R.drawable.class_a);
        ((ImageButton) serveTab.findViewById(R.id.btn_tab_bottom_serve))
                .setImageResource(R.drawable.serve_a);
		((ImageButton) basketTab.findViewById(R.id.btn_tab_bottom_basket))
				.setImageResource(R.drawable.basket_a);
		((ImageButton) userTab.findViewById(R.id.btn_tab_bottom_user))
				.setImageResource(R.drawable.user_a);
	}
	
	/**
	 * 根据不同选项切换Fragement
	 */
	@SuppressLint("NewApi") 
	private void selectTab(int i) {
		//重置Tab样式
		resetTabIcons();

		// All hides, adds and shows go into this one transaction, so the switch appears as a
		// single change once committed.
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		//隐藏碎片
		hideFragments(fragmentTransaction);
		
		switch (i) {
		case 0:
			((ImageButton) homeTab.findViewById(R.id.btn_tab_bottom_home))
					.setImageResource(R.drawable.home_b);
			// The home fragment is always created in onCreate, so later calls take the else
			// branch, which hides the title bar that other tabs made visible.
			if (homeFragment == null) {
                homeFragment = new MainFragment();
				fragmentTransaction.add(R.id.id_content, homeFragment);
			} else {
				fragmentTransaction.show(homeFragment);
                topMenuBox.setVisibility(View.GONE);
			}
			break;
		case 1:
			((ImageButton) classTab.findViewById(R.id.btn_tab_bottom_class))
					.setImageResource(R.drawable.class_b);
			if (classFragment == null) {
                classFragment = new ClassFragment();
				fragmentTransaction.add(R.id.id_content, classFragment);
                // Both branches set the same bar state and title, so the bar looks the same
                // whether the fragment is new or reused.
                topMenuBox.setVisibility(View.VISIBLE);
                titleText.setText("分类");
			} else {
				fragmentTransaction.show(classFragment);
                topMenuBox.setVisibility(View.VISIBLE);
                titleText.setText("分类");
			}
			break;
        case 2:
            ((ImageButton) serveTab.findViewById(R.id.btn_tab_bottom_serve))
                    .setImageResource(R.drawable.serve_b);
            if (serveFragment == null) {
                serveFragment = new Action();
                fragmentTransaction.add(R.id.id_content, serveFragment);
                topMenuBox.setVisibility(View.VISIBLE);
                titleText.setText("活动");
            } else {
                fragmentTransaction.show(serveFragment);
                topMenuBox.setVisibility(View.VISIBLE);
                titleText.setText("活动");
            }
            break;
		case 3:
			((ImageButton) basketTab.findViewById(R.id.btn_tab_bottom_basket))
					.setImageResource(R.drawable.basket_b);
			if (basketFragment == null) {
                basketFragment = new Basket();
				fragmentTransaction.add(R.id.id_content, basketFragment);
                topMenuBox.setVisibility(View.VISIBLE);
                titleText.setText("购物车");
			} else {
				fragmentTransaction.show(basketFragment);
                topMenuBox.setVisibility(View.VISIBLE);
                titleText.setText("购物车");
			}
			break;
		case 4:
			((ImageButton) userTab.findViewById(R.id.btn_tab_bottom_user))
			.setImageResource(R.drawable.user_b);
			if (userFragment == null) {
                userFragment = new MyProfileFragment();
				fragmentTransaction.add(R.id.id_content, userFragment);
                topMenuBox.setVisibility(View.VISIBLE);
                titleText.setText("我的");
			} else {
				fragmentTransaction.show(userFragment);
                topMenuBox.setVisibility(View.VISIBLE);
                titleText.setText("我的");
			}
			break;
		}
		// Commit is asynchronous; the transaction is applied on a later pass of the main thread.
		fragmentTransaction.commit();
	}
	
	/**
	 * 隐藏Fragment
	 */
	@SuppressLint("NewApi") 
	private void hideFragments(FragmentTransaction fragmentTransaction) {
		// Hiding every existing fragment before showing one means at most one tab fragment is
		// visible after commit.
		if (homeFragment != null) { 
			fragmentTransaction.hide(homeFragment);
		}
		if (classFragment != null) {
			fragmentTransaction.hide(classFragment);
		}
        if (serveFragment != null) {
            fragmentTransaction.hide(serveFragment);
        }

		if (basketFragment != null) {
			fragmentTransaction.hide(basketFragment);
		}
		if (userFragment != null) {
			fragmentTransaction.hide(userFragment);
		}
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN counts, so one physical press is not seen twice. Example: a press at
        // t=0 warns; a press at t=1500 gives 1500 ≤ 2000 and exits; a press at t=2500 instead
        // would warn again and restart the window.
        if(keyCode== KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN){
            long currentTime=System.currentTimeMillis();
            if(currentTime-lastBackPressTime>2000){
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                lastBackPressTime=System.currentTimeMillis();
            }else{
                finish();
                // finish closes this activity, and System.exit then ends the whole process,
                // including any other activities in it.
                System.exit(0);
            }
            return true;
        }
        // Keys other than Back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
