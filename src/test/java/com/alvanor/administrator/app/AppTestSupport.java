/*
 * This base class gives each test a fresh ShopServer and helpers that drive the UI synchronously.
 * Views are clicked for real, and drain then runs whatever the main looper has due. Network
 * answers arrive on other threads, so waitFor alternates drain with short real sleeps until a
 * condition holds or 15 seconds pass. follow turns the intent an activity recorded into a launched
 * activity of the expected class, chaining screens the way a user moves through them. prefs and
 * logIn use the same userInfo preferences that Sign opens.
 */
package com.alvanor.administrator.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import shopstub.ShopServer;

/**
 * Starts the shop server's stand-in on a free port for each test and points the JVM's HTTP proxy
 * at it, so the app's fixed address reaches it.
 */
public abstract class AppTestSupport {

    protected ShopServer server;

    @Before
    public void startServer() throws IOException {
        server = new ShopServer(Paths.get("stubs/server/shop-data.txt"));
        server.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The proxy properties are set only after start, because the port is known only then.
        // Standard HttpURLConnection traffic, including fetch below, follows them.
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // A mounted card lets code that writes under Environment.getExternalStorageDirectory, such
        // as TakePhotoListener, find usable storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's SD card
    }

    @After
    public void stopServer() {
        // Stopping here frees the port and the server's threads before the next test builds its
        // own server.
        server.stop();
    }

    protected static Data app() {
        return (Data) RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the tasks of the main looper that are due. A scroll (the banner's ViewPager, the pull to
     * refresh header) re-posts itself at the same instant while the clock stands still, so when
     * tasks keep coming the clock moves on 500 ms in one step, past such a scroll.
     */
    protected static void drain() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 200 tasks run per call, so a task that keeps re-posting itself cannot trap the
        // loop.
        for (int i = 0; i < 200 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        if (!looper.isIdle()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        }
    }

    /** Runs the main looper until the condition holds, as answers come in from the network threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline uses real time, not the Robolectric clock, because the answers come from
        // real threads and the paused clock would never reach it.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            drain();
            try {
                // The sleep gives the network threads time to post their answers back to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while of real time, letting answers and errors arrive. */
    protected static void pump(long millis) {
        long end = System.currentTimeMillis() + millis;
        // This reuses waitFor with a condition that only time makes true, so the looper keeps
        // draining meanwhile. millis must stay below waitFor's 15-second limit, or the pump fails
        // as a time-out.
        waitFor("time to pass", () -> System.currentTimeMillis() > end);
    }

    /** Clicks a real view and runs what the click posted. */
    protected static void click(View view) {
        // performClick returns false when no click listener is set, so a view wired to nothing
        // fails the test here.
        assertTrue(view.performClick());
        drain();
    }

    /** Taps a row of a list as a user would: the row on screen goes to the list's click listener. */
    protected static void clickRow(AdapterView<?> list, int position) {
        drain();
        // Children are counted from the first visible row. For example, position 5 with first
        // visible position 3 is child 2.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            // A row scrolled out of view, or in a list not yet laid out, has no child view, so one
            // is built from the adapter.
            row = list.getAdapter().getView(position, null, (ViewGroup) list);
        }
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        drain();
    }

    /** The texts of the visible TextViews of a list's row. */
    protected static String rowText(AdapterView<?> list, int position) {
        // Building the row anew through the adapter lets rows that are not on screen be read too.
        return texts(list.getAdapter().getView(position, null, (ViewGroup) list));
    }

    /**
     * This walks the tree depth first and joins the texts of visible TextViews with " | ". For
     * example, a group holding TextViews "A" and "B" gives "A | B". Buttons count because they are
     * TextViews. Hidden TextViews and groups with no text add nothing, but a hidden ViewGroup is
     * still searched.
     */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            sb.append(sb.length() == 0 ? "" : " | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String inner = texts(((ViewGroup) view).getChildAt(i));
                if (!inner.isEmpty()) {
                    sb.append(sb.length() == 0 ? "" : " | ").append(inner);
                }
            }
        }
        return sb.toString();
    }

    /** The address that a screen's WebView was last told to load. */
    protected static String loadedUrl(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** Moves the clock on in one step, then runs what became due. */
    protected static void advance(Duration duration) {
        ShadowSystemClock.advanceBy(duration);
        drain();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup runs create, start, postCreate, resume and visible, so the screen's onCreate work,
        // such as its first requests, has already begun when this returns.
        return controller.setup().get();
    }

    /** Taps a product or shop row and answers the URL that the web_shop it opens loads. */
    protected static String webShopUrlOfRow(Activity from, AdapterView<?> list, int position) {
        clickRow(list, position);
        // The row click must have started web_shop from this same activity, or follow fails.
        return loadedUrl(follow(from, web_shop.class), R.id.info_web);
    }

    /** The next activity that this one started, launched the way the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a second follow from the same
        // screen gets the activity started after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), next);
        if (!type.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName() + ", not " + type.getName());
        }
        // The recorded intent is passed on, so its extras reach the new screen as they would on a
        // device.
        return launch(type, next);
    }

    /** Fetches a page of the app's server the way its WebViews would, through the proxy. */
    protected static String fetch(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole body is buffered and decoded as UTF-8.
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    protected static SharedPreferences prefs() {
        return app().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /** Taps a tab of the main screen and gives the fragment it shows. */
    protected static <T extends Fragment> T tab(FragmentMainActivity main, int tabId, Class<T> type) {
        click(main.findViewById(tabId));
        for (Fragment f : main.getFragmentManager().getFragments()) {
            // The first fragment of the wanted class is returned. The tab click must already have
            // added it to the fragment manager.
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static void logIn(String name, String vipcode) {
        // commit writes synchronously, so a screen launched right after reads these values.
        prefs().edit().putString("USER_NAME", name)
                .putString("USER_VIPCODE", vipcode).putBoolean("AUTO_ISCHECK", true).commit();
    }
}
