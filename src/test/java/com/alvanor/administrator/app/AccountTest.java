/*
 * Robolectric tests of login, sign-up and password recovery, run against the ShopServer that
 * AppTestSupport starts. Each test drives real views by typing into EditTexts and clicking
 * buttons. It then runs the main looper until the screen writes its answer into an info TextView,
 * and checks that text, the userInfo preferences and which activity was started next. A successful
 * login is expected to store USER_NAME, USER_VIPCODE and AUTO_ISCHECK; a failed one stores no vip
 * code.
 */
package com.alvanor.administrator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * With no login stored, the mine tab starts Login. follow fails the test if any other activity
     * was started.
     */
    private static Login loginFromMineTab() {
        FragmentMainActivity main = launch(FragmentMainActivity.class, null);
        click(main.findViewById(R.id.id_tab_bottom_user));
        return follow(main, Login.class);
    }

    /** Opens Login from the mine tab, submits demo with the given password and waits for the answer. */
    private static Login submitLoginFromMineTab(String password) {
        Login login = loginFromMineTab();
        type(login, R.id.loginid, "demo");
        type(login, R.id.loginpassword, password);
        click(login.findViewById(R.id.loginbtn1));
        // The answer arrives from a network thread, so the test polls until the info view is no
        // longer empty instead of checking right after the click.
        waitFor("the answer", () -> text(login, R.id.logininfo).length() > 0);
        return login;
    }

    @Test
    public void loginWithAStoredUserSavesItAndOpensTheMainScreen() {
        Login login = submitLoginFromMineTab("123456");
        assertEquals("登录成功", text(login, R.id.logininfo));
        assertEquals("demo", prefs().getString("USER_NAME", null));
        // Only a name and password were typed, so the vip code can only have come from the
        // server's reply.
        assertEquals("V0001", prefs().getString("USER_VIPCODE", null));
        assertTrue(prefs().getBoolean("AUTO_ISCHECK", false));
        follow(login, FragmentMainActivity.class);
    }

    @Test
    public void wrongPasswordSavesNothingAndAutoLoginSkipsTheForm() {
        Login login = submitLoginFromMineTab("wrong");
        assertEquals("登录失败，请重试", text(login, R.id.logininfo));
        assertFalse(prefs().contains("USER_VIPCODE"));
        // No next activity means a failed login stays on its form.
        assertNull(shadowOf(login).getNextStartedActivity());

        // With AUTO_ISCHECK stored, a freshly launched Login moves straight on to the main screen
        // without any input.
        logIn("demo", "V0001");
        Login again = launch(Login.class, null);
        follow(again, FragmentMainActivity.class);
    }

    @Test
    public void signUpRegistersLogsInAndRefusesATakenName() {
        FragmentMainActivity main = launch(FragmentMainActivity.class, null);
        click(main.findViewById(R.id.main_ad1_click)); // the home banner's sign-up tile
        Sign taken = follow(main, Sign.class);
        type(taken, R.id.sign_id, "demo");
        type(taken, R.id.sign_password, "abc");
        type(taken, R.id.sign_password2, "abc");
        click(taken.findViewById(R.id.sign_btn));
        waitFor("the answer", () -> text(taken, R.id.sign_info).length() > 0);
        assertEquals("用户名已存在", text(taken, R.id.sign_info));
        // A taken name must not move on. TopMenuBtn1 carries SignFinishListener from onCreate, so
        // clicking it finishes the screen.
        assertNull(shadowOf(taken).getNextStartedActivity());
        click(taken.findViewById(R.id.TopMenuBtn1));
        assertTrue(taken.isFinishing());

        Login login = loginFromMineTab();
        click(login.findViewById(R.id.signgotobtn));
        Sign sign = follow(login, Sign.class);
        type(sign, R.id.sign_id, "xiaoming");
        type(sign, R.id.sign_password, "pw1");
        type(sign, R.id.sign_password2, "pw1");
        type(sign, R.id.sign_tel, "13900000000");
        type(sign, R.id.sign_mail, "xm@shop.invalid");
        click(sign.findViewById(R.id.sign_btn));
        // Success comes in two steps, registration and then the login that follows. The test
        // therefore waits for the login's exact text rather than for any text.
        waitFor("the login", () -> "登录成功".equals(text(sign, R.id.sign_info)));
        assertEquals("xiaoming", prefs().getString("USER_NAME", null));
        // The new account's code differs from demo's, so the stored values come from this second
        // login and not from an earlier test.
        assertEquals("V0002", prefs().getString("USER_VIPCODE", null));
        follow(sign, FragmentMainActivity.class);
    }

    @Test
    public void passwordRecoveryShowsTheMailOrAsksToCheckTheName() {
        Login login = loginFromMineTab();
        click(login.findViewById(R.id.passwordbtn));
        password recovery = follow(login, password.class);
        type(recovery, R.id.loginid_password, "demo");
        click(recovery.findViewById(R.id.password_up_btn));
        waitFor("the mail", () -> text(recovery, R.id.passwordmail).length() > 0);
        // A known name makes the password_down area visible and shows the account's mail in
        // passwordmail.
        assertEquals(View.VISIBLE, recovery.findViewById(R.id.password_down).getVisibility());
        assertEquals("您的邮箱是:demo@shop.invalid", text(recovery, R.id.passwordmail));

        // The same screen is used again. passwordmail already holds text from the first answer, so
        // the wait below watches passwordmail2, which fills only for an unknown name.
        type(recovery, R.id.loginid_password, "nobody");
        click(recovery.findViewById(R.id.password_up_btn));
        waitFor("the question", () -> text(recovery, R.id.passwordmail2).length() > 0);
        assertEquals("您确认您的用户名正确吗?", text(recovery, R.id.passwordmail));
        assertEquals("请您回想一下您正确的用户名", text(recovery, R.id.passwordmail2));
    }
}
