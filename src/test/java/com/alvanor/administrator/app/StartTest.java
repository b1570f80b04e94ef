/*
 * Checks the launcher's start screen. Start must be the package's launch activity, ask the server
 * for the current version after the splash, and open the main screen when versions match. When
 * they differ it must offer an upgrade and refuse the downloaded package, and it must report a
 * server that cannot be reached. launchStart and waitForUpgradeDialog are the shared steps each
 * test begins with.
 */
package com.alvanor.administrator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    private Start launchStart() {
        // The launch intent comes from the manifest, so this assertion proves Start is the
        // launcher activity before it is started with that same intent.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(Start.class.getName(), launch.getComponent().getClassName());
        Start start = launch(Start.class, launch);
        advance(Duration.ofSeconds(4)); // the splash fades in for 3 s
        return start;
    }

    /**
     * Waits for any alert dialog, then checks that its title and message name version 2.0, so
     * callers must set that server version first.
     */
    private AlertDialog waitForUpgradeDialog() {
        waitFor("the upgrade dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("版本升级", shadowOf(dialog).getTitle().toString());
        assertEquals("有更新,是否升级2.0版本", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void sameVersionOpensTheMainScreen() {
        Start start = launchStart();
        waitFor("the main screen", () -> shadowOf(start).peekNextStartedActivity() != null);
        FragmentMainActivity main = follow(start, FragmentMainActivity.class);
        // Finding id_content shows the main screen's layout is in place.
        assertTrue(main.findViewById(R.id.id_content) != null);
    }

    @Test
    public void otherVersionAsksAndCancelOpensTheMainScreen() {
        server.setVersion("2.0");
        Start start = launchStart();
        AlertDialog dialog = waitForUpgradeDialog();
        // Cancel skips the upgrade and goes on to the main screen, as when the versions match.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        follow(start, FragmentMainActivity.class);
    }

    @Test
    public void okDownloadsTheApkAndTheSignatureCheckRefusesIt() throws Exception {
        server.setVersion("2.0");
        Start start = launchStart();
        click(waitForUpgradeDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The OK button brings up a download progress dialog.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("正在下载更新", shadowOf(progress).getMessage().toString());
        waitFor("the failure toast", () -> "下载新版本失败".equals(ShadowToast.getTextOfLatestToast()));
        // The maximum equals the length of the package ShopServer serves, so the whole file
        // arrived before the failure toast was shown.
        assertEquals(fetch(ShopServer.BASE + "update.apk").length(), progress.getMax()); // it was downloaded
        assertNull(shadowOf(start).getNextStartedActivity()); // nothing was installed
        assertFalse(progress.isShowing());
    }

    @Test
    public void withTheServerDownStartAndSettingsShowTheError() {
        // With the server stopped the version request fails, and Start then stays open and starts
        // nothing, even after its progress dialog closes.
        server.stop();
        Start start = launchStart();
        waitFor("the error toast", () -> "获取服务器更新信息失败".equals(ShadowToast.getTextOfLatestToast()));
        advance(Duration.ofSeconds(11)); // the error listener closes the progress dialog after 10 s
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(start.isFinishing());

        // The toast history is cleared so the second wait sees the settings screen's own error,
        // not the one from Start.
        ShadowToast.reset();
        setup settings = launch(setup.class, null);
        click(settings.findViewById(R.id.up_app_btn));
        waitFor("the error toast", () -> "获取服务器更新信息失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
