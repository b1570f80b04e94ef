/*
 * Covers the settings screen's version display and update check, the payment-error screen's timed
 * return to the main screen, and the placeholder page. The update check runs three ways against
 * ShopServer: same version, a newer version whose downloaded package is refused, and a version
 * answer with no version field.
 */
package com.alvanor.administrator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestSupport {

    /**
     * Returns the most recent dialog of any kind, because the update flow shows both alert dialogs
     * and progress dialogs.
     */
    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsShowTheVersionAndCheckForUpdates() throws Exception {
        logIn("demo", "V0001");
        FragmentMainActivity main = launch(FragmentMainActivity.class, null);
        click(main.findViewById(R.id.id_tab_bottom_user));
        click(main.findViewById(R.id.user_lp_btn3));
        setup settings = follow(main, setup.class);
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.vernum)).getText().toString());

        click(settings.findViewById(R.id.up_app_btn));
        waitFor("不需要更新", () -> "不需要更新".equals(ShadowToast.getTextOfLatestToast()));

        server.setVersion("2.0");
        click(settings.findViewById(R.id.up_app_btn));
        // ProgressDialog extends AlertDialog, so it is excluded here to wait for the upgrade
        // question rather than the check's progress dialog.
        waitFor("the upgrade dialog", () -> latestDialog() instanceof AlertDialog && !(latestDialog() instanceof ProgressDialog));
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertEquals("有更新,是否升级2.0版本", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // After OK is pressed, the latest dialog is the download progress.
        ProgressDialog progress = (ProgressDialog) latestDialog();
        waitFor("the failure toast", () -> "下载新版本失败".equals(ShadowToast.getTextOfLatestToast()));
        // The progress maximum equals the package length, so the whole file was fetched before the
        // install was refused.
        assertEquals(fetch(ShopServer.BASE + "update.apk").length(), progress.getMax()); // downloaded, then refused
        assertNull(shadowOf(settings).getNextStartedActivity()); // nothing was installed
        assertFalse(progress.isShowing());

        // An answer without a version field must still close the check's progress dialog.
        server.answerBroken("ver.json", "{}");
        click(settings.findViewById(R.id.up_app_btn));
        waitFor("the check to end on an answer without a version", () -> !settings.progressDialog.isShowing());
    }

    @Test
    public void payErrorReturnsToTheMainScreenAfterFourSeconds() {
        payerror error = launch(payerror.class, null);
        // At three seconds nothing has been started yet, and the fourth second triggers the return
        // to the main screen.
        advance(Duration.ofSeconds(3));
        assertNull(shadowOf(error).peekNextStartedActivity());
        advance(Duration.ofSeconds(1));
        follow(error, FragmentMainActivity.class);
    }

    @Test
    public void nopageShowsItsPage() {
        Nopage page = launch(Nopage.class, null);
        ViewGroup content = (ViewGroup) page.findViewById(android.R.id.content);
        // The page's layout is the content view's only child, and it is visible.
        assertEquals(1, content.getChildCount());
        assertEquals(View.VISIBLE, content.getChildAt(0).getVisibility());
    }
}
