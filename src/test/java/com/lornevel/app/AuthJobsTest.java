/*
 * Drives the sign-up, login, password reset and logout screens against the test server: each test
 * starts the app, acts through the AuthSteps helpers and checks the resulting fragment, alert
 * text, stored session or server records. The tests rely on the server's seeded accounts, such as
 * ann with password ann12345 as user u1 and ben as user u2.
 */
package com.lornevel.app;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevel.app.entities.local.user.User;
import com.lornevel.app.ui.AppActivity;
import com.lornevel.app.ui.auth.AuthFlowFragment;
import com.lornevel.app.ui.auth.login.LoginFragment;
import com.lornevel.app.ui.auth.password.ForgotPasswordFragment;
import com.lornevel.app.ui.auth.signup.SignUpFragment;
import com.lornevel.app.ui.guides.GuidesListFragment;
import com.lornevel.app.ui.main.MainFlowFragment;
import com.lornevel.app.ui.profile.ProfileFlowFragment;
import com.lornevel.app.ui.profile.ProfileFragment;
import com.lornevel.app.ui.topic.TopicResourceListFragment;
import com.lornevel.server.LornevelServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static com.lornevel.app.AuthSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21-J25: sign-up, log in, forgot password, log out, and the sign-in flow they share. */
@Config(qualifiers = "w400dp-h1200dp")
public class AuthJobsTest extends AppTest {
    private AppActivity activity;

    @Before
    public void startApp() {
        // Every test begins on a freshly launched activity, signed out.
        activity = AppRunner.start().get();
    }

    @Test
    public void j21AvatarSignedOutOpensAuthFlowOnSignUpWithLinks() {
        openAuth(activity);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AuthFlowFragment);
        click(activity, R.id.loginBtn);
        await(activity, LoginFragment.class);
        click(activity, R.id.haveAccountBtn);
        await(activity, SignUpFragment.class);
    }

    @Test
    public void j22LogInStoresUserAndCookieAndReturns() throws Exception {
        // Signing in with ann's email still yields user id u1, while j25 signs in with the bare
        // login ann.
        signIn(activity, "ann@example.org", "ann12345");
        assertEquals("u1", authHolder().getUserId());
        assertNotNull(cookieHolder().getCookieForHeader());
        assertEquals("Ann Lee", storedUser("u1").getFullName());
    }

    @Test
    public void j23SignUpShowsCongratsThenSignsInAndReturns() throws Exception {
        openAuth(activity);
        type(activity, R.id.emailInput, "dana@example.org");
        type(activity, R.id.passwordInput, "dana1234");
        type(activity, R.id.rePasswordInput, "dana1234");
        click(activity, R.id.signUpBtn);
        // The congrats dialog is added to the current fragment's child fragments under the tag
        // congrats_tag, so the test waits for it there before reading it.
        until(() -> current(activity).getChildFragmentManager().findFragmentByTag("congrats_tag") != null);
        DialogFragment congrats = (DialogFragment) current(activity).getChildFragmentManager().findFragmentByTag("congrats_tag");
        // It must not be cancelable; pressing its OK button is what leads on to the main flow with
        // a stored user for the new email.
        assertFalse(congrats.isCancelable());
        congrats.requireDialog().findViewById(R.id.okBtn).performClick();
        await(activity, MainFlowFragment.class);
        User me = storedUser(authHolder().getUserId());
        assertEquals("dana@example.org", me.getEmail());
    }

    @Test
    public void j24ForgotPasswordSendsLoginAndConfirms() {
        openAuth(activity);
        click(activity, R.id.loginBtn);
        await(activity, LoginFragment.class);
        click(activity, R.id.forgotBtn);
        await(activity, ForgotPasswordFragment.class);
        type(activity, R.id.loginInput, "ben");
        shadowOf(activity).clickMenuItem(R.id.done_action);
        assertEquals(activity.getString(R.string.forgot_passwor_message), alertText());
        // The server records a reset for ben's user id u2, not for the typed login.
        assertEquals(Collections.singletonList("u2"), LornevelServer.passwordResets());
    }

    @Test
    public void j25LogOutAfterConfirmClearsSessionAndData() throws Exception {
        signIn(activity, "ann", "ann12345");
        avatar(activity).performClick();
        await(activity, ProfileFragment.class);
        // Logout sits among the profile rows and asks for confirmation before anything is cleared.
        clickRow(activity, activity.getString(R.string.logout));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.are_u_sure_logout), alertText());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(activity, MainFlowFragment.class);
        assertNull(authHolder().getUserId());
        assertNull(cookieHolder().getCookieForHeader());
        assertNull(storedUser("u1"));
        openAuth(activity);
    }

    @Test
    public void logInButtonNeedsBothFieldsAndServerErrorIsAlerted() {
        openAuth(activity);
        click(activity, R.id.loginBtn);
        await(activity, LoginFragment.class);
        type(activity, R.id.loginInput, "ann");
        // A password of only spaces counts as empty, so the button stays disabled.
        type(activity, R.id.passwordInput, "   ");
        assertFalse(view(activity, R.id.loginBtn).isEnabled());
        type(activity, R.id.passwordInput, "wrong-one");
        assertTrue(view(activity, R.id.loginBtn).isEnabled());
        click(activity, R.id.loginBtn);
        // The server's error text becomes the alert, and the screen stays on login with no user
        // stored.
        assertEquals("Wrong password", alertText());
        assertNull(authHolder().getUserId());
        assertTrue(current(activity) instanceof LoginFragment);
    }

    @Test
    public void signUpNeedsValidEmailAndMatchingPasswordsAndTakenEmailIsAlerted() {
        openAuth(activity);
        // An email without @ disables sign-up even with matching passwords, a mismatched repeat
        // also disables it, and only a valid email with equal passwords enables it.
        type(activity, R.id.emailInput, "ann.example.org");
        type(activity, R.id.passwordInput, "secret12");
        type(activity, R.id.rePasswordInput, "secret12");
        assertFalse(view(activity, R.id.signUpBtn).isEnabled());
        type(activity, R.id.emailInput, "ann@example.org");
        type(activity, R.id.rePasswordInput, "secret13");
        assertFalse(view(activity, R.id.signUpBtn).isEnabled());
        type(activity, R.id.rePasswordInput, "secret12");
        assertTrue(view(activity, R.id.signUpBtn).isEnabled());
        click(activity, R.id.signUpBtn);
        assertEquals("An account with this email already exists", alertText());
        assertNull(authHolder().getUserId());
    }

    @Test
    public void forgotPasswordSkipsEmptyAndSendsTypedLoginEncoded() {
        openAuth(activity);
        click(activity, R.id.loginBtn);
        await(activity, LoginFragment.class);
        click(activity, R.id.forgotBtn);
        await(activity, ForgotPasswordFragment.class);
        // With an empty login the done action shows no dialog at all.
        shadowOf(activity).clickMenuItem(R.id.done_action);
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        // Characters such as +, & and = must reach the server intact, as the echoed message
        // proves; no account matches, so no reset is recorded.
        type(activity, R.id.loginInput, "ann+lee&x=1");
        shadowOf(activity).clickMenuItem(R.id.done_action);
        assertEquals("No account found for ann+lee&x=1", alertText());
        assertTrue(LornevelServer.passwordResets().isEmpty());
    }

    @Test
    public void followingATopicSignedOutOpensSignUp() {
        MainFlowFragment main = await(activity, MainFlowFragment.class);
        // The guides list lives in a child fragment of the main flow, found by its type rather
        // than by id.
        RecyclerView guides = main.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GuidesListFragment).findFirst().get().requireView().findViewById(R.id.recycleView);
        until(() -> row(guides, "Photosynthesis") != null);
        row(guides, "Photosynthesis").findViewById(R.id.topicWrap).performClick();
        await(activity, TopicResourceListFragment.class);
        Toolbar toolbar = view(activity, R.id.toolbar);
        // The follow action may not be in the toolbar menu at once, so the test waits until it
        // exists and is visible.
        until(() -> toolbar.getMenu().findItem(R.id.follow_action) != null && toolbar.getMenu().findItem(R.id.follow_action).isVisible());
        shadowOf(activity).clickMenuItem(R.id.follow_action);
        await(activity, SignUpFragment.class);
    }

    @Test
    public void signedInIsDecidedByStoredUserIdNotCookie() {
        signIn(activity, "ben", "ben12345");
        // Clearing the cookie after sign-in leaves the stored user id, and the avatar still opens
        // the profile flow showing Ben Ortiz.
        cookieHolder().setCookieForHeader(null);
        avatar(activity).performClick();
        settle();
        await(activity, ProfileFragment.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProfileFlowFragment);
        until(() -> row(view(activity, R.id.recycleView), "Ben Ortiz") != null);
    }
}
