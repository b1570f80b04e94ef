/*
 * Checks the bottom tab bar of FragmentMainActivity under Robolectric. Each tab must swap its
 * icon, show exactly one fragment and set the top title bar, and this must still hold after the
 * activity is recreated. The back key must exit the app only on a second press within two seconds.
 * The parallel arrays below are indexed by tab position, and assertTab reads them after every
 * click.
 */
package com.alvanor.administrator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

    /**
     * These five parallel arrays are indexed by tab position 0 to 4. They must keep the same
     * length and order, because assertTab reads entry i of each array for tab i.
     */
    private static final int[] TABS = {R.id.id_tab_bottom_home, R.id.id_tab_bottom_class, R.id.id_tab_bottom_serve,
            R.id.id_tab_bottom_basket, R.id.id_tab_bottom_user};
    private static final int[] BUTTONS = {R.id.btn_tab_bottom_home, R.id.btn_tab_bottom_class, R.id.btn_tab_bottom_serve,
            R.id.btn_tab_bottom_basket, R.id.btn_tab_bottom_user};
    /**
     * ICONS_B holds the icon a tab has when it is selected, and ICONS_A the icon it has when it is
     * not.
     */
    private static final int[] ICONS_A = {R.drawable.home_a, R.drawable.class_a, R.drawable.serve_a, R.drawable.basket_a, R.drawable.user_a};
    private static final int[] ICONS_B = {R.drawable.home_b, R.drawable.class_b, R.drawable.serve_b, R.drawable.basket_b, R.drawable.user_b};
    private static final Class<?>[] FRAGMENTS = {MainFragment.class, ClassFragment.class, Action.class, Basket.class, MyProfileFragment.class};
    /**
     * A null title means the tab hides the top bar instead of showing text. Only the home tab has
     * one.
     */
    private static final String[] TITLES = {null, "分类", "活动", "购物车", "我的"};

    /**
     * Checks the whole screen against one selected index: every button's icon resource, then that
     * exactly one fragment is not hidden and has the expected class, then the title bar. If no
     * fragment is visible, shown stays null and the class check fails with a NullPointerException
     * instead of an assertion message.
     */
    private static void assertTab(FragmentMainActivity main, int selected) {
        for (int i = 0; i < TABS.length; i++) {
            ImageButton icon = (ImageButton) main.findViewById(BUTTONS[i]);
            int expected = i == selected ? ICONS_B[i] : ICONS_A[i];
            assertEquals("icon of tab " + i, expected, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        Fragment shown = null;
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertTrue("only one fragment shows", shown == null);
                shown = f;
            }
        }
        assertEquals(FRAGMENTS[selected], shown.getClass());
        View titleBar = main.findViewById(R.id.Topmenubox);
        if (TITLES[selected] == null) {
            assertEquals(View.GONE, titleBar.getVisibility());
        } else {
            assertEquals(View.VISIBLE, titleBar.getVisibility());
            assertEquals(TITLES[selected], ((TextView) main.findViewById(R.id.TopMenuText)).getText().toString());
        }
    }

    @Test
    public void eachTabShowsItsFragmentIconAndTitle() {
        logIn("demo", "V0001");
        FragmentMainActivity main = launch(FragmentMainActivity.class, null);
        assertTab(main, 0);
        // The sequence visits every tab, then wraps from the last tab back to home and on to tab
        // 1, so leaving home after a full round is checked too.
        for (int tab : new int[]{1, 2, 3, 4, 0, 1}) {
            click(main.findViewById(TABS[tab]));
            assertTab(main, tab);
        }
    }

    @Test
    public void recreatedMainScreenShowsOneFragmentAtATime() {
        logIn("demo", "V0001");
        // The activity is built here rather than through launch so that the controller is kept and
        // recreate can be called on it.
        ActivityController<FragmentMainActivity> controller = Robolectric.buildActivity(FragmentMainActivity.class).setup();
        click(controller.get().findViewById(TABS[1]));
        FragmentMainActivity recreated = controller.recreate().get(); // as on turning the phone
        // Pending work is run before the check, and the recreated screen is expected back on home,
        // not on the tab picked before recreation.
        drain();
        assertTab(recreated, 0);
        // After recreation a click must still leave only one visible fragment, so fragments
        // restored by the recreation must not stay visible beside the new one.
        click(recreated.findViewById(TABS[1]));
        assertTab(recreated, 1);
    }

    @Test
    @SuppressWarnings("removal") // the app calls System.exit: a SecurityManager keeps the test JVM alive
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        FragmentMainActivity main = launch(FragmentMainActivity.class, null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and only shows the prompt toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // 2100 ms is just past the two-second window, so the next press counts as a first press
        // again.
        Thread.sleep(2100); // the app reads the wall clock
        // The toast history is cleared so the next assertion sees the toast from the second press,
        // not the first.
        ShadowToast.reset();
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back)); // too late: asks again
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The manager is installed only around the third press. The previous manager is put back
        // in finally, so other tests run without it.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every permission lets the restoring setSecurityManager call in finally
            // succeed. Only exit is refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turning exit into an exception that carries the status lets the test read the
                // code the app exits with.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the app did not exit");
        } catch (SecurityException exited) {
            assertEquals("exit 0", exited.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The exception stops the key handler at System.exit, so finish must already have been
        // called before exit.
        assertTrue(main.isFinishing());
    }
}
