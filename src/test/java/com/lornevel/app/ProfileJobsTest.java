/*
 * Exercises the profile screens through the shared AuthSteps helpers on a tall screen, so that
 * more list rows are laid out for row() to find. Each test starts the app, and most sign in as ann
 * through openMyProfile; the editing tests then go on through openEdit, which also waits for the
 * person type to load. Menu actions are fired through the activity's shadow. The photo tests
 * register a camera activity, write real JPEG files where the app reads them and feed results back
 * with receiveResult, so the crop screen opens on an actual image.
 */
package com.lornevel.app;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lornevel.app.ui.AppActivity;
import com.lornevel.app.ui.crop.CropImageFragment;
import com.lornevel.app.ui.main.MainFlowFragment;
import com.lornevel.app.ui.profile.ProfileEditFragment;
import com.lornevel.app.ui.profile.ProfileFragment;
import com.lornevel.app.ui.profile.ProfileResourcesFragment;
import com.lornevel.app.ui.question.QuestionsListFragment;
import com.lornevel.app.ui.views.CropView;
import com.lornevel.server.LornevelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.lornevel.app.AuthSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16-J20: a profile, its lists, editing my profile, person type and profile photo. */
@Config(qualifiers = "w400dp-h1200dp")
public class ProfileJobsTest extends AppTest {
    /**
     * Started afresh before each test, and every helper here reads its screens from this one
     * activity.
     */
    private AppActivity activity;

    @Before
    public void startApp() {
        activity = AppRunner.start().get();
    }

    /** FileProvider keeps its roots in a static cache, which would hold an earlier test's files folder. */
    @After
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // sCache is static, so it is read with get(null), and the map it holds is emptied in
        // place.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void j16MyProfileShowsHeaderInformationAppRowsAndEdit() {
        openMyProfile();
        // The header values are read inside the row that shows the user's name, not from the whole
        // screen.
        View header = rowOf("Ann Lee");
        assertEquals("Student", text(header, R.id.userType));
        assertEquals("Eighth grader who loves puzzles.", text(header, R.id.bio));
        assertEquals("30 points", text(header, R.id.points));
        assertEquals("2 badges", text(header, R.id.badges));
        // count reads the number in the row titled by each string: two topics, two questions and
        // one quiz, which are the list sizes j17 expects.
        assertEquals("2", count(R.string.topic_you_follow));
        assertEquals("2", count(R.string.your_question));
        assertEquals("1", count(R.string.your_quizzes));
        rowOf(activity.getString(R.string.contact_support));
        rowOf(activity.getString(R.string.logout));
        // menuItem polls because findItem returns null until the toolbar menu holds the item.
        assertTrue(menuItem(R.id.edit_action).isVisible());
    }

    @Test
    public void otherUsersProfileFromQuestionAuthorHasNoAppRowsNorEditAndHidesPrivateBadges() {
        // No sign-in here: the other user's profile is reached from the questions tab.
        MainFlowFragment main = await(activity, MainFlowFragment.class);
        ((BottomNavigationView) activity.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.navigation_question);
        settle();
        // The list is taken from the first QuestionsListFragment among MainFlowFragment's
        // children, found by class.
        RecyclerView questions = main.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuestionsListFragment).findFirst().get().requireView().findViewById(R.id.recycleView);
        until(() -> row(questions, "How do I add fractions with different denominators, like 1/3 + 1/4?") != null);
        // The click goes to the row's topicWrap child rather than to the row, and it opens a
        // screen holding the author's avatar.
        row(questions, "How do I add fractions with different denominators, like 1/3 + 1/4?").findViewById(R.id.topicWrap).performClick();
        // Waiting for a screen other than main that has an avatar keeps the next click off the
        // main screen's own avatar.
        until(() -> current(activity) != main && current(activity).getView() != null
                && current(activity).requireView().findViewById(R.id.avatar) != null);
        view(activity, R.id.avatar).performClick();
        await(activity, ProfileFragment.class);
        assertEquals("2", count(R.string.topic_they_follow));
        assertEquals("2", count(R.string.their_questions));
        // On someone else's profile the Logout and Contact support rows are absent and the edit
        // action is hidden.
        assertNull(row(view(activity, R.id.recycleView), activity.getString(R.string.logout)));
        assertNull(row(view(activity, R.id.recycleView), activity.getString(R.string.contact_support)));
        assertFalse(menuItem(R.id.edit_action).isVisible());
        rowOf("Ann Lee").findViewById(R.id.badges).performClick();
        // One badge is listed here, against two on the owner's own list in j17.
        RecyclerView badges = list(1);
        assertTrue(row(badges, "Curious Mind") != null);
    }

    @Test
    public void j17MyBadgesTopicsQuestionsAndQuizzesLists() {
        openMyProfile();
        rowOf("Ann Lee").findViewById(R.id.badges).performClick();
        // The badges list must have exactly two rows and show Early Tester.
        until(() -> row(list(2), "Early Tester") != null);
        int[] rows = {R.string.topic_you_follow, R.string.your_question, R.string.your_quizzes};
        int[] sizes = {2, 2, 1};
        for (int i = 0; i < rows.length; i++) {
            // Back returns from each list to the profile before the next row is opened, and sizes
            // lines up with rows by index.
            activity.onBackPressed();
            await(activity, ProfileFragment.class);
            clickRow(activity, activity.getString(rows[i]));
            list(sizes[i]);
        }
    }

    @Test
    public void j18EditBioSavesAndProfileShowsIt() {
        openEdit();
        assertEquals("Eighth grader who loves puzzles.", text(current(activity).requireView(), R.id.bioInput));
        // The ampersand and percent sign check that the bio is saved and shown unchanged.
        type(activity, R.id.bioInput, "Chess & maths, 100% fun");
        // Save is a menu item, fired through the activity shadow rather than by a view click.
        shadowOf(activity).clickMenuItem(R.id.save_action);
        await(activity, ProfileFragment.class);
        until(() -> "Chess & maths, 100% fun".equals(text(rowOf("Ann Lee"), R.id.bio)));
    }

    @Test
    public void editSaveServerErrorIsAlertedAndScreenStays() {
        openEdit();
        // Resetting the test server after the edit screen has loaded makes the save answer with
        // the sign-in alert.
        LornevelServer.reset();
        shadowOf(activity).clickMenuItem(R.id.save_action);
        assertEquals("Please sign in first", alertText());
        assertTrue(current(activity) instanceof ProfileEditFragment);
    }

    @Test
    public void j19PersonTypeSheetMarksCurrentAndFillsChoice() {
        openEdit();
        click(activity, R.id.personInput);
        RecyclerView types = sheet("person_type_tag").findViewById(R.id.typeList);
        // Six person types must be loaded and the Tutor row laid out before any row is checked.
        until(() -> types.getAdapter().getItemCount() == 6 && row(types, "Tutor") != null);
        // The row found for a type is the RadioButton itself, because row returns the list child
        // that shows the text.
        assertTrue(((RadioButton) row(types, "Student")).isChecked());
        row(types, "Tutor").performClick();
        settle();
        assertEquals("Tutor", text(current(activity).requireView(), R.id.personInput));
    }

    @Test
    public void j20TakePhotoCropAndApplyUploadsAvatar() throws Exception {
        openEdit();
        takePhoto();
        click(activity, R.id.applyBtn);
        await(activity, ProfileEditFragment.class);
        // storedUser reads the Room row off the main thread, and a non-empty avatar URL shows that
        // the upload's result was stored.
        assertFalse(storedUser("u1").getAvatarUrl().isEmpty());
    }

    @Test
    public void galleryResultWithoutFileToastsAndWithFileOpensCrop() throws Exception {
        openEdit();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // An empty result Intent carries no data Uri, and the app answers it with the toast.
        shadowOf(activity).receiveResult(pick(R.id.galleryBtn).intent, Activity.RESULT_OK, new Intent());
        until(() -> "Not found selected file".equals(ShadowToast.getTextOfLatestToast()));
        File file = picture(new File(activity.getCacheDir(), "picked.jpg"));
        IntentForResult pick = pick(R.id.galleryBtn);
        assertEquals("image/*", ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(activity, CropImageFragment.class);
    }

    @Test
    public void failedUploadShowsServerErrorAndApplyStaysAvailable() throws Exception {
        openEdit();
        takePhoto();
        // The server is reset only after the crop is ready, so only the upload fails.
        LornevelServer.reset();
        click(activity, R.id.applyBtn);
        assertEquals("Please sign in first", alertText());
        assertTrue(current(activity) instanceof CropImageFragment);
        assertEquals(View.VISIBLE, view(activity, R.id.applyBtn).getVisibility());
    }

    private void openMyProfile() {
        signIn(activity, "ann", "ann12345");
        avatar(activity).performClick();
        await(activity, ProfileFragment.class);
    }

    private void openEdit() {
        openMyProfile();
        shadowOf(activity).clickMenuItem(R.id.edit_action);
        await(activity, ProfileEditFragment.class);
        until(() -> "Student".equals(text(current(activity).requireView(), R.id.personInput)));
    }

    /** The camera app answers the capture intent by writing its picture to the given address. */
    private void takePhoto() throws Exception {
        // A camera activity with an ACTION_IMAGE_CAPTURE filter in the default category is
        // registered, so the capture Intent has a handler.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, filter);
        IntentForResult capture = pick(R.id.cameraBtn);
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.lornevel.app.provider", out.getAuthority());
        // The picture is written before the result arrives, and the result carries no data, so the
        // app must read the file at the address it gave.
        picture(new File(activity.getFilesDir(), "images/camera_save.jpg"));
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        await(activity, CropImageFragment.class);
        // This waits until crop() returns a result, so the later Apply has an image to work on.
        until(() -> ((CropView) view(activity, R.id.cropView)).crop() != null);
    }

    /** Opens the photo sheet from the edit screen and taps one of its two ways. */
    private IntentForResult pick(int way) {
        click(activity, R.id.updateBtn);
        sheet("update_photo_tag").findViewById(way).performClick();
        settle();
        // getNextStartedActivityForResult takes the request off the shadow's list, so each pick
        // returns its own request.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        // A real 60 × 40 RGB JPEG is written, so the app has a readable image file to open.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private View sheet(String tag) {
        // The edit fragment is captured once, and the sheet is looked up by tag in its child
        // manager.
        Fragment edit = current(activity);
        until(() -> edit.getChildFragmentManager().findFragmentByTag(tag) != null
                && edit.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return ((DialogFragment) edit.getChildFragmentManager().findFragmentByTag(tag)).requireView();
    }

    private RecyclerView list(int size) {
        // The item count and the child count must both equal size, so every row is bound and laid
        // out before callers search them.
        until(() -> current(activity) instanceof ProfileResourcesFragment && current(activity).getView() != null
                && ((RecyclerView) view(activity, R.id.recycleView)).getAdapter().getItemCount() == size
                && ((RecyclerView) view(activity, R.id.recycleView)).getChildCount() == size);
        return view(activity, R.id.recycleView);
    }

    private View rowOf(String text) {
        // The list view is looked up again on each poll, because the screen may change while
        // waiting.
        until(() -> row(view(activity, R.id.recycleView), text) != null);
        return row(view(activity, R.id.recycleView), text);
    }

    private String count(int title) {
        return text(rowOf(activity.getString(title)), R.id.count);
    }

    private MenuItem menuItem(int id) {
        Toolbar toolbar = view(activity, R.id.toolbar);
        until(() -> toolbar.getMenu().findItem(id) != null);
        return toolbar.getMenu().findItem(id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
