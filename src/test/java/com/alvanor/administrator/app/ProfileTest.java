/*
 * Drives the profile side of the app end to end against ShopServer. It covers picking, cropping,
 * storing and uploading an avatar and reading it back, the buttons on the user tab including
 * logout, and loading and saving the profile form. storedPhoto asks the server what it holds, so a
 * test can compare it with the MYPHOTO value the app keeps in its preferences. Results of network
 * work arrive in the background, so the tests check them through waitFor instead of asserting at
 * once.
 */
package com.alvanor.administrator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import phonestub.MediaStoreOfThePhone;
import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestSupport {

    /**
     * Fetches demo's record with down=true and returns the myphoto field exactly as the server
     * stored it.
     */
    private static String storedPhoto() throws Exception {
        return new JSONObject(fetch(ShopServer.BASE + "TouXiang.aspx?username=demo&down=true"))
                .getJSONObject("user").getString("myphoto");
    }

    @Test
    public void avatarIsPickedCroppedSavedAndUploadedThenReadBackFromTheServer() throws Exception {
        // The media store authority is served by MediaStoreOfThePhone, so the content URI picked
        // below resolves inside the test.
        Robolectric.setupContentProvider(MediaStoreOfThePhone.class, MediaStore.AUTHORITY);
        logIn("demo", "V0001");
        FragmentMainActivity main = launch(FragmentMainActivity.class, null);
        MyProfileFragment mine = tab(main, R.id.id_tab_bottom_user, MyProfileFragment.class);
        assertEquals("demo", ((TextView) main.findViewById(R.id.username_t)).getText().toString());

        // Each dialog button only starts an activity, which the test inspects. The positive button
        // asks for a camera capture and the negative one for a gallery pick, and the pick intent
        // is the one answered next.
        click(main.findViewById(R.id.myphotoclick));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE)); // 拍照
        Intent capture = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        click(main.findViewById(R.id.myphotoclick));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE)); // 相册
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Answering the pick with a content URI makes the app start the crop action on that same
        // URI.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
        // A crop result that carries only an output URI and no data bitmap must leave the avatar
        // unsaved.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("output", picked)); // no bitmap
        assertFalse(prefs().contains("MYPHOTO"));
        Bitmap cropped = Bitmap.createBitmap(65, 65, Bitmap.Config.ARGB_8888);
        // A bitmap under the data extra is stored in preferences, shown in coverPhoto and
        // uploaded.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        String saved = prefs().getString("MYPHOTO", "");
        assertFalse(saved.isEmpty());
        assertTrue(mine.coverPhoto.getDrawable() instanceof BitmapDrawable);
        // The upload finishes in the background, so the test polls until the server's copy equals
        // the preference string exactly. Any exception from the fetch fails the test at once
        // instead of being retried.
        waitFor("the upload", () -> {
            try {
                return saved.equals(storedPhoto());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // With the local copy removed the fragment has nothing stored, so any image it shows later
        // can only have come from the server.
        prefs().edit().remove("MYPHOTO").commit(); // a fresh install: the avatar comes from the server
        FragmentMainActivity fresh = launch(FragmentMainActivity.class, null);
        MyProfileFragment again = tab(fresh, R.id.id_tab_bottom_user, MyProfileFragment.class);
        waitFor("the avatar from the server", () -> again.coverPhoto.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) again.coverPhoto.getDrawable()).getBitmap());
    }

    @Test
    public void mineTabButtonsOpenTheirScreensAndLogoutAsksForLoginAgain() {
        logIn("demo", "V0001");
        FragmentMainActivity main = launch(FragmentMainActivity.class, null);
        tab(main, R.id.id_tab_bottom_user, MyProfileFragment.class);
        // Each button is followed to the screen it should start, one after another from the same
        // main activity.
        click(main.findViewById(R.id.user_lp_btn1));
        follow(main, Orders_list.class);
        click(main.findViewById(R.id.user_lp_btn3));
        follow(main, setup.class);
        click(main.findViewById(R.id.user_lp_btn));
        follow(main, Nopage.class);
        click(main.findViewById(R.id.userupbtn));
        follow(main, UserUpInfo.class);

        // Logout clears the stored user name and the auto-login flag, then starts the main screen
        // again. The user tab on that new screen leads to Login because nobody is logged in.
        click(main.findViewById(R.id.exitbtn));
        assertFalse(prefs().contains("USER_NAME"));
        assertFalse(prefs().getBoolean("AUTO_ISCHECK", false));
        FragmentMainActivity after = follow(main, FragmentMainActivity.class);
        click(after.findViewById(R.id.id_tab_bottom_user));
        follow(after, Login.class);
    }

    @Test
    public void profileShowsSchoolsAndStoredDataAndSavesChanges() {
        logIn("demo", "V0001");
        UserUpInfo edit = launch(UserUpInfo.class, null);
        // The form is filled from the server asynchronously, and the phone field getting its value
        // signals that the load has finished.
        waitFor("the profile", () -> "13800000000".equals(edit.phoneInput.getText().toString()));
        Spinner schools = (Spinner) edit.findViewById(R.id.spinner1);
        // ShopServer offers two schools, and demo's stored school is the one selected first.
        assertEquals(2, schools.getAdapter().getCount());
        assertEquals("东校区", schools.getSelectedItem().toString());
        assertEquals("demo@shop.invalid", edit.mailInput.getText().toString());

        ((EditText) edit.findViewById(R.id.user_up_t1)).setText("王小明");
        ((EditText) edit.findViewById(R.id.user_up_t4)).setText("东区3号楼");
        // Index 1 picks the other school. Pending work is run so the selection has settled before
        // the save button is pressed.
        schools.setSelection(1);
        drain();
        click(edit.findViewById(R.id.create_btn));
        // The save button is disabled while the save runs. It becomes clickable again only once
        // the clock has moved two seconds past the answer.
        assertFalse(edit.createButton.isClickable());
        waitFor("the answer", () -> edit.createInfoView.getText().length() > 0);
        assertEquals("资料已保存", edit.createInfoView.getText().toString());
        advance(Duration.ofSeconds(2));
        assertTrue(edit.createButton.isClickable());

        // A new screen reads the profile back from the server, so matching values prove they were
        // saved and not just kept in the old views.
        UserUpInfo reopened = launch(UserUpInfo.class, null);
        waitFor("the saved profile", () -> "王小明".equals(reopened.nameInput.getText().toString()));
        assertEquals("东区3号楼", reopened.addressInput.getText().toString());
        Spinner reopenedSchools = (Spinner) reopened.findViewById(R.id.spinner1);
        assertEquals("西校区", reopenedSchools.getSelectedItem().toString());
        // The phone number and the address must not appear in any log message written during the
        // test.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse("the profile goes to the log: " + item.msg, item.msg.contains("13800000000") || item.msg.contains("东区3号楼"));
        }
    }
}
