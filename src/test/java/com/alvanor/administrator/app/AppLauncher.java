/*
 * Both tests share showHomeScreen: one only prints text, and the other turns on Robolectric's
 * native graphics so the window can be drawn into a bitmap. The flow launches Start with the
 * package's launcher intent and moves the clock on. It then follows into FragmentMainActivity and
 * reads its first fragment as MainFragment before printing its list and ad fields. The final
 * assertion on three rows makes the run fail when the home list did not fully load.
 */
package com.alvanor.administrator.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -B test -Pstart): starts the shop server's stand-in and the app
 * as its host would, from the launcher through the splash to the main screen, waits for the home
 * tab to load the shop list and the ad, and prints what the screen shows. Where Robolectric can
 * draw a window (x86_64), it also writes a screenshot to target/home.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher extends AppTestSupport {

    @Test
    public void textOnly() throws IOException {
        showHomeScreen(false);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withScreenshot() throws IOException {
        showHomeScreen(true);
    }

    private void showHomeScreen(boolean screenshot) throws IOException {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Start start = launch(Start.class, launch);
        // Four seconds of paused clock are run in one step, after which the test waits in real
        // time for Start to have started the next screen.
        advance(Duration.ofSeconds(4));
        waitFor("the main screen", () -> shadowOf(start).peekNextStartedActivity() != null);
        FragmentMainActivity main = follow(start, FragmentMainActivity.class);
        MainFragment home = (MainFragment) main.getFragmentManager().getFragments().get(0);
        // The ad counts as loaded only when its ImageView no longer holds a drawable that
        // Robolectric records as created from the ad_loading resource.
        waitFor("the shop list and the ad", () -> home.shopAdapter.getCount() > 0 && home.adUrl != null
                && shadowOf(home.adImageTwo.getDrawable()).getCreatedFromResId() != R.drawable.ad_loading);
        // The home tab's loading dialog is closed before the rows are printed and the window is
        // drawn.
        home.loadingDialog.dismiss();
        pump(1500); // the shop images
        advance(Duration.ofMillis(100)); // a frame, for the layout after the list was resized

        System.out.println("== " + main.getTitle() + ": " + main.getClass().getSimpleName() + ", home tab");
        System.out.println("ad: " + home.adUrl);
        ListView list = home.shopListView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("row " + (i + 1) + ": " + rowText(list, i));
        }
        // The bottom bar is reached as the parent of the home tab button, so texts() gives every
        // visible tab label in that group.
        System.out.println("tabs: " + texts((View) main.findViewById(R.id.id_tab_bottom_home).getParent()));
        if (screenshot) {
            View root = main.getWindow().getDecorView();
            // The bitmap is as large as the decor view, so the whole window is drawn. PNG is
            // lossless, so the quality value of 100 has no effect.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/home.png");
        }
        // This runs after printing, so the output is still shown when the row count is wrong.
        assertEquals(3, list.getAdapter().getCount());
    }
}
