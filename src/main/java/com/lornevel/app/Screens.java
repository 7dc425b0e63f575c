/*
 * Defines the app's navigation destinations for Cicerone. Each nested class is a screen that
 * either builds its fragment, usually through a Companion.newInstance call fed with the screen's
 * constructor argument, or returns an Intent for an outside target. Screens without arguments are
 * singletons held in INSTANCE, while screens with arguments are built for each navigation. A
 * static initializer injects AnalyticsManager into a shared static field from server_scope when
 * the class loads, and ContactUs and AboutApp read it through getAnalyticsManager to log the
 * screen being opened. AuthScreen adds Parcelable, so a chosen auth destination can be passed
 * along and restored as the same singleton.
 */
package com.lornevel.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lornevel.app.domain.system.About;
import com.lornevel.app.domain.system.AnalyticsManager;
import com.lornevel.app.domain.system.Contacts;
import com.lornevel.app.entities.SubPlan;
import com.lornevel.app.ui.auth.AuthFlowFragment;
import com.lornevel.app.ui.auth.login.LoginFragment;
import com.lornevel.app.ui.auth.password.ForgotPasswordFragment;
import com.lornevel.app.ui.auth.signup.SignUpFragment;
import com.lornevel.app.ui.crop.CropImageFragment;
import com.lornevel.app.ui.feedback.FeedbackFlowDialogFragment;
import com.lornevel.app.ui.feedback.FeedbackFragment;
import com.lornevel.app.ui.feedback.RateFragment;
import com.lornevel.app.ui.feedback.StartFeedbackFragment;
import com.lornevel.app.ui.global.DialogSupportAppScreen;
import com.lornevel.app.ui.global.LoaderFragment;
import com.lornevel.app.ui.inapp.InAppFlowFragment;
import com.lornevel.app.ui.inapp.InAppPlansFragment;
import com.lornevel.app.ui.inapp.InAppSelectedPlanFragment;
import com.lornevel.app.ui.main.MainFlowFragment;
import com.lornevel.app.ui.profile.BadgesType;
import com.lornevel.app.ui.profile.ProfileEditFragment;
import com.lornevel.app.ui.profile.ProfileFlowFragment;
import com.lornevel.app.ui.profile.ProfileFragment;
import com.lornevel.app.ui.profile.ProfileResourcesFragment;
import com.lornevel.app.ui.profile.QuestionType;
import com.lornevel.app.ui.profile.QuizType;
import com.lornevel.app.ui.profile.TopicType;
import com.lornevel.app.ui.profile.UserInfo;
import com.lornevel.app.ui.question.QuestionFragment;
import com.lornevel.app.ui.question.QuestionInfo;
import com.lornevel.app.ui.question.ask.AskQuestionFragment;
import com.lornevel.app.ui.quiz.QuizFlowFragment;
import com.lornevel.app.ui.quiz.QuizInfo;
import com.lornevel.app.ui.quiz.QuizQuestionFragment;
import com.lornevel.app.ui.quiz.QuizQuestionInfo;
import com.lornevel.app.ui.quiz.QuizResultFragment;
import com.lornevel.app.ui.quiz.QuizResultInfo;
import com.lornevel.app.ui.topic.ResourceInfo;
import com.lornevel.app.ui.topic.TopicContentFragment;
import com.lornevel.app.ui.topic.TopicFlowFragment;
import com.lornevel.app.ui.topic.TopicInfo;
import com.lornevel.app.ui.topic.TopicResourceFragment;
import com.lornevel.app.ui.topic.TopicResourceListFragment;
import com.lornevel.app.ui.update.UpdateAppFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import toothpick.Toothpick;

public final class Screens {
    public static final Screens INSTANCE = new Screens();
    /**
     * Static and shared by every screen. It is filled by Screens__MemberInjector during the static
     * initializer below, and setAnalyticsManager can replace it.
     */
    public static AnalyticsManager analyticsManager;

    private Screens() {
    }

    /**
     * Singleton screen for the loader fragment; it takes no arguments, so one instance serves
     * every navigation.
     */
    public static final class Loader extends SupportAppScreen {
        public static final Loader INSTANCE = new Loader();

        private Loader() {
            super();
        }

        @Override
        public Fragment getFragment() {
            return LoaderFragment.Companion.newInstance();
        }
    }

    static {
        // Runs once at class load, after INSTANCE exists. It relies on server_scope having been
        // set up by App.initToothpick, so this class should not be loaded before App.onCreate has
        // run.
        Toothpick.inject(INSTANCE, Toothpick.openScope("server_scope"));
    }

    /**
     * Throws if the static injection did not provide a manager, so ContactUs and AboutApp fail
     * rather than silently skip logging.
     */
    public final AnalyticsManager getAnalyticsManager() {
        AnalyticsManager manager = analyticsManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
        throw null;
    }

    public final void setAnalyticsManager(AnalyticsManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<set-?>");
        analyticsManager = manager;
    }

    /**
     * Opens the store listing for this app's own package id, built from APPLICATION_ID; the
     * context argument is not consulted.
     */
    public static final class PlayMarket extends SupportAppScreen {
        public static final PlayMarket INSTANCE = new PlayMarket();

        private PlayMarket() {
            super();
        }

        @Override
        public Intent getActivityIntent(Context context) {
            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID));
        }
    }

    /**
     * Auth destination that can be parceled. getScreen returns the screen itself, so a holder of
     * the interface can both parcel it and navigate to it.
     */
    public interface AuthScreen extends Parcelable {
        SupportAppScreen getScreen();

        /**
         * Singleton login destination. Parceling keeps its identity, because the creator hands
         * back INSTANCE instead of building a new object.
         */
        public final class Login extends SupportAppScreen implements AuthScreen {
            public static final Login INSTANCE = new Login();
            public static final Parcelable.Creator<Login> CREATOR = new Creator();

            @Override
            public int describeContents() {
                return 0;
            }

            private Login() {
                super();
            }

            @Override
            public Fragment getFragment() {
                return LoginFragment.Companion.newInstance();
            }

            @Override
            public SupportAppScreen getScreen() {
                return this;
            }

            /**
             * Writes a single 1 as a presence marker; there is no state to save because only one
             * Login exists.
             */
            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.writeInt(1);
            }

            /**
             * Reads that marker back: a nonzero value restores Login.INSTANCE, while a 0 yields
             * null.
             */
            public static final class Creator implements Parcelable.Creator<Login> {
                @Override
                public Login createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "in");
                    return parcel.readInt() != 0 ? Login.INSTANCE : null;
                }

                @Override
                public Login[] newArray(int size) {
                    return new Login[size];
                }
            }
        }

        /**
         * Same pattern as Login: a stateless singleton that writes marker 1 and returns INSTANCE
         * when read.
         */
        public final class SignUp extends SupportAppScreen implements AuthScreen {
            public static final SignUp INSTANCE = new SignUp();
            public static final Parcelable.Creator<SignUp> CREATOR = new Creator();

            @Override
            public int describeContents() {
                return 0;
            }

            private SignUp() {
                super();
            }

            @Override
            public Fragment getFragment() {
                return SignUpFragment.Companion.newInstance();
            }

            @Override
            public SupportAppScreen getScreen() {
                return this;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator<SignUp> {
                @Override
                public SignUp createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "in");
                    return parcel.readInt() != 0 ? SignUp.INSTANCE : null;
                }

                @Override
                public SignUp[] newArray(int size) {
                    return new SignUp[size];
                }
            }
        }
    }

    /**
     * Singleton screen for the password recovery fragment.
     */
    public static final class ForgotPassword extends SupportAppScreen {
        public static final ForgotPassword INSTANCE = new ForgotPassword();

        private ForgotPassword() {
            super();
        }

        @Override
        public Fragment getFragment() {
            return ForgotPasswordFragment.Companion.newInstance();
        }
    }

    /**
     * Singleton screen for the profile editing fragment, which is created without arguments.
     */
    public static final class EditProfile extends SupportAppScreen {
        public static final EditProfile INSTANCE = new EditProfile();

        private EditProfile() {
            super();
        }

        @Override
        public Fragment getFragment() {
            return ProfileEditFragment.Companion.newInstance();
        }
    }

    /**
     * Opens an external contact page through an activity intent instead of a fragment.
     */
    public static final class ContactUs extends SupportAppScreen {
        public static final ContactUs INSTANCE = new ContactUs();

        private ContactUs() {
            super();
        }

        @Override
        public Intent getActivityIntent(Context context) {
            // Analytics needs an Activity. Any other type of context skips the openScreen call but
            // still gets the intent.
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                Screens.INSTANCE.getAnalyticsManager().openScreen(activity, Contacts.INSTANCE);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://m.studyhelp.example/jax/index.php/util/contactus"));
            return intent;
        }
    }

    /**
     * Wraps a plain-text send intent in a system chooser; message becomes the shared text and
     * title the chooser heading.
     */
    public static final class Share extends SupportAppScreen {
        private final String message;
        private final String title;

        public Share(String message, String title) {
            super();
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(title, "title");
            this.message = message;
            this.title = title;
        }

        /**
         * Default-argument constructor: bit 2 of defaultsMask means the title was left out, so it
         * becomes an empty string. For example, mask 2 with any title gives a title of "", and
         * mask 0 keeps the given title.
         */
        public Share(String message, String title, int defaultsMask, DefaultConstructorMarker marker) {
            this(message, (defaultsMask & 2) != 0 ? "" : title);
        }

        @Override
        public Intent getActivityIntent(Context context) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, this.message);
            Intent createChooser = Intent.createChooser(intent, this.title);
            Intrinsics.checkNotNullExpressionValue(createChooser, "Intent.createChooser(shareIntent, title)");
            return createChooser;
        }
    }

    /**
     * Non-final base for screens that open an address in an outside viewer; TermsOfService and
     * PrivacyPolicy only pass their fixed address to it.
     */
    public static class OpenUrl extends SupportAppScreen {
        private final String url;

        public OpenUrl(String url) {
            super();
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public Intent getActivityIntent(Context context) {
            // The context is checked for null but otherwise unused; the intent carries only the
            // parsed url.
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(this.url));
            return intent;
        }
    }

    /**
     * Singleton OpenUrl whose address is fixed at construction.
     */
    public static final class TermsOfService extends OpenUrl {
        public static final TermsOfService INSTANCE = new TermsOfService();

        private TermsOfService() {
            super("https://www.studyhelp.example/help/tos");
        }
    }

    /**
     * Same as TermsOfService, with a different fixed address.
     */
    public static final class PrivacyPolicy extends OpenUrl {
        public static final PrivacyPolicy INSTANCE = new PrivacyPolicy();

        private PrivacyPolicy() {
            super("https://www.studyhelp.example/help/privacy");
        }
    }

    /**
     * Mirrors ContactUs: it logs the About screen when given an Activity, then returns a view
     * intent for the about page either way.
     */
    public static final class AboutApp extends SupportAppScreen {
        public static final AboutApp INSTANCE = new AboutApp();

        private AboutApp() {
            super();
        }

        @Override
        public Intent getActivityIntent(Context context) {
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                Screens.INSTANCE.getAnalyticsManager().openScreen(activity, About.INSTANCE);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://m.studyhelp.example/help/about-app"));
            return intent;
        }
    }

    /**
     * Singleton screen for the fragment that prompts an app update.
     */
    public static final class UpdateApp extends SupportAppScreen {
        public static final UpdateApp INSTANCE = new UpdateApp();

        private UpdateApp() {
            super();
        }

        @Override
        public Fragment getFragment() {
            return UpdateAppFragment.Companion.newInstance();
        }
    }

    /**
     * Carries the image path into the crop fragment, so each picture needs its own screen object.
     */
    public static final class CropImage extends SupportAppScreen {
        private final String picturePath;

        public CropImage(String picturePath) {
            super();
            Intrinsics.checkNotNullParameter(picturePath, "picturePath");
            this.picturePath = picturePath;
        }

        @Override
        public Fragment getFragment() {
            return CropImageFragment.Companion.newInstance(this.picturePath);
        }
    }

    /**
     * One of four screens that share ProfileResourcesFragment. The newInstance overload is chosen
     * by the static type of the argument, here BadgesType.
     */
    public static final class BadgesByUser extends SupportAppScreen {
        private final BadgesType badgesType;

        public BadgesByUser(BadgesType badgesType) {
            super();
            Intrinsics.checkNotNullParameter(badgesType, "badgesType");
            this.badgesType = badgesType;
        }

        @Override
        public Fragment getFragment() {
            return ProfileResourcesFragment.Companion.newInstance(this.badgesType);
        }
    }

    /**
     * Holds the rating passed on to the feedback fragment; the int is not range-checked here.
     */
    public static final class Feedback extends SupportAppScreen {
        private final int rating;

        public Feedback(int rating) {
            super();
            this.rating = rating;
        }

        @Override
        public Fragment getFragment() {
            return FeedbackFragment.Companion.newInstance(this.rating);
        }
    }

    /**
     * Singleton screen for the rating fragment.
     */
    public static final class Rate extends SupportAppScreen {
        public static final Rate INSTANCE = new Rate();

        private Rate() {
            super();
        }

        @Override
        public Fragment getFragment() {
            return RateFragment.Companion.newInstance();
        }
    }

    public static final class StartFeedback extends SupportAppScreen {
        public static final StartFeedback INSTANCE = new StartFeedback();

        private StartFeedback() {
            super();
        }

        @Override
        public Fragment getFragment() {
            return StartFeedbackFragment.Companion.newInstance();
        }
    }

    /**
     * Extends DialogSupportAppScreen, so it supplies a DialogFragment through getDialogFragment
     * instead of a plain fragment.
     */
    public static final class FeedbackFlow extends DialogSupportAppScreen {
        public static final FeedbackFlow INSTANCE = new FeedbackFlow();

        private FeedbackFlow() {
            super();
        }

        @Override
        public DialogFragment getDialogFragment() {
            return FeedbackFlowDialogFragment.Companion.newInstance();
        }
    }

    /**
     * Passes the chosen SubPlan to the plan detail fragment; a null plan is rejected at
     * construction.
     */
    public static final class InAppSelectedPlan extends SupportAppScreen {
        private final SubPlan subPlan;

        public InAppSelectedPlan(SubPlan subPlan) {
            super();
            Intrinsics.checkNotNullParameter(subPlan, "subPlan");
            this.subPlan = subPlan;
        }

        @Override
        public Fragment getFragment() {
            return InAppSelectedPlanFragment.Companion.newInstance(this.subPlan);
        }
    }

    /**
     * Singleton screen for the plan list fragment.
     */
    public static final class InAppPlans extends SupportAppScreen {
        public static final InAppPlans INSTANCE = new InAppPlans();

        private InAppPlans() {
            super();
        }

        @Override
        public Fragment getFragment() {
            return InAppPlansFragment.Companion.newInstance();
        }
    }

    /**
     * Singleton entry into the in-app purchase flow fragment.
     */
    public static final class InAppFlow extends SupportAppScreen {
        public static final InAppFlow INSTANCE = new InAppFlow();

        private InAppFlow() {
            super();
        }

        @Override
        public Fragment getFragment() {
            return InAppFlowFragment.Companion.newInstance();
        }
    }

    /**
     * Profile resources list for a QuizType, using the QuizType overload of newInstance.
     */
    public static final class QuizzesByUser extends SupportAppScreen {
        private final QuizType quizType;

        public QuizzesByUser(QuizType quizType) {
            super();
            Intrinsics.checkNotNullParameter(quizType, "quizType");
            this.quizType = quizType;
        }

        @Override
        public Fragment getFragment() {
            return ProfileResourcesFragment.Companion.newInstance(this.quizType);
        }
    }

    /**
     * Wraps a QuizResultInfo for the result fragment.
     */
    public static final class QuizResult extends SupportAppScreen {
        private final QuizResultInfo quizResultInfo;

        public QuizResult(QuizResultInfo quizResultInfo) {
            super();
            Intrinsics.checkNotNullParameter(quizResultInfo, "quizResultInfo");
            this.quizResultInfo = quizResultInfo;
        }

        @Override
        public Fragment getFragment() {
            return QuizResultFragment.Companion.newInstance(this.quizResultInfo);
        }
    }

    /**
     * Wraps one QuizQuestionInfo, so each question navigated to needs its own screen object.
     */
    public static final class QuizQuestion extends SupportAppScreen {
        private final QuizQuestionInfo quizQuestionInfo;

        public QuizQuestion(QuizQuestionInfo quizQuestionInfo) {
            super();
            Intrinsics.checkNotNullParameter(quizQuestionInfo, "quizQuestionInfo");
            this.quizQuestionInfo = quizQuestionInfo;
        }

        @Override
        public Fragment getFragment() {
            return QuizQuestionFragment.Companion.newInstance(this.quizQuestionInfo);
        }
    }

    /**
     * Entry into the quiz flow, seeded with a QuizInfo.
     */
    public static final class QuizFlow extends SupportAppScreen {
        private final QuizInfo quizInfo;

        public QuizFlow(QuizInfo quizInfo) {
            super();
            Intrinsics.checkNotNullParameter(quizInfo, "quizInfo");
            this.quizInfo = quizInfo;
        }

        @Override
        public Fragment getFragment() {
            return QuizFlowFragment.Companion.newInstance(this.quizInfo);
        }
    }

    /**
     * QuestionType variant of the screens that share ProfileResourcesFragment.
     */
    public static final class QuestionsByUser extends SupportAppScreen {
        private final QuestionType questionType;

        public QuestionsByUser(QuestionType questionType) {
            super();
            Intrinsics.checkNotNullParameter(questionType, "questionType");
            this.questionType = questionType;
        }

        @Override
        public Fragment getFragment() {
            return ProfileResourcesFragment.Companion.newInstance(this.questionType);
        }
    }

    /**
     * The category defaults to an empty string when the no-argument constructor is used.
     */
    public static final class AskQuestion extends SupportAppScreen {
        private final String questionCategory;

        public AskQuestion() {
            // Mask 1 marks the category as left out, so the null placeholder is replaced by ""
            // before the null check in the one-argument constructor runs.
            this(null, 1, null);
        }

        public AskQuestion(String questionCategory) {
            super();
            Intrinsics.checkNotNullParameter(questionCategory, "questionCategory");
            this.questionCategory = questionCategory;
        }

        public AskQuestion(String questionCategory, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? "" : questionCategory);
        }

        @Override
        public Fragment getFragment() {
            return AskQuestionFragment.Companion.newInstance(this.questionCategory);
        }
    }

    /**
     * Shows a single question described by a QuestionInfo.
     */
    public static final class Question extends SupportAppScreen {
        private final QuestionInfo info;

        public Question(QuestionInfo info) {
            super();
            Intrinsics.checkNotNullParameter(info, "info");
            this.info = info;
        }

        @Override
        public Fragment getFragment() {
            return QuestionFragment.Companion.newInstance(this.info);
        }
    }

    /**
     * Singleton entry into the main flow fragment.
     */
    public static final class MainFlow extends SupportAppScreen {
        public static final MainFlow INSTANCE = new MainFlow();

        private MainFlow() {
            super();
        }

        @Override
        public Fragment getFragment() {
            return MainFlowFragment.Companion.newInstance();
        }
    }

    /**
     * TopicType variant of the screens that share ProfileResourcesFragment.
     */
    public static final class TopicsByUser extends SupportAppScreen {
        private final TopicType topicType;

        public TopicsByUser(TopicType topicType) {
            super();
            Intrinsics.checkNotNullParameter(topicType, "topicType");
            this.topicType = topicType;
        }

        @Override
        public Fragment getFragment() {
            return ProfileResourcesFragment.Companion.newInstance(this.topicType);
        }
    }

    /**
     * TopicContent and TopicResource both take a ResourceInfo but open different fragments.
     */
    public static final class TopicContent extends SupportAppScreen {
        private final ResourceInfo resourceInfo;

        public TopicContent(ResourceInfo resourceInfo) {
            super();
            Intrinsics.checkNotNullParameter(resourceInfo, "resourceInfo");
            this.resourceInfo = resourceInfo;
        }

        @Override
        public Fragment getFragment() {
            return TopicContentFragment.Companion.newInstance(this.resourceInfo);
        }
    }

    public static final class TopicResource extends SupportAppScreen {
        private final ResourceInfo resourceInfo;

        public TopicResource(ResourceInfo resourceInfo) {
            super();
            Intrinsics.checkNotNullParameter(resourceInfo, "resourceInfo");
            this.resourceInfo = resourceInfo;
        }

        @Override
        public Fragment getFragment() {
            return TopicResourceFragment.Companion.newInstance(this.resourceInfo);
        }
    }

    /**
     * Lists the resources of the topic given in TopicInfo.
     */
    public static final class TopicResourceList extends SupportAppScreen {
        private final TopicInfo topicInfo;

        public TopicResourceList(TopicInfo topicInfo) {
            super();
            Intrinsics.checkNotNullParameter(topicInfo, "topicInfo");
            this.topicInfo = topicInfo;
        }

        @Override
        public Fragment getFragment() {
            return TopicResourceListFragment.Companion.newInstance(this.topicInfo);
        }
    }

    /**
     * Entry into the topic flow; it takes the same TopicInfo as TopicResourceList.
     */
    public static final class TopicFlow extends SupportAppScreen {
        private final TopicInfo topicInfo;

        public TopicFlow(TopicInfo topicInfo) {
            super();
            Intrinsics.checkNotNullParameter(topicInfo, "topicInfo");
            this.topicInfo = topicInfo;
        }

        @Override
        public Fragment getFragment() {
            return TopicFlowFragment.Companion.newInstance(this.topicInfo);
        }
    }

    /**
     * Profile page for the given UserInfo; ProfileFlow takes the same argument for the flow
     * container.
     */
    public static final class Profile extends SupportAppScreen {
        private final UserInfo userInfo;

        public Profile(UserInfo userInfo) {
            super();
            Intrinsics.checkNotNullParameter(userInfo, "userInfo");
            this.userInfo = userInfo;
        }

        @Override
        public Fragment getFragment() {
            return ProfileFragment.Companion.newInstance(this.userInfo);
        }
    }

    public static final class ProfileFlow extends SupportAppScreen {
        private final UserInfo userInfo;

        public ProfileFlow(UserInfo userInfo) {
            super();
            Intrinsics.checkNotNullParameter(userInfo, "userInfo");
            this.userInfo = userInfo;
        }

        @Override
        public Fragment getFragment() {
            return ProfileFlowFragment.Companion.newInstance(this.userInfo);
        }
    }

    /**
     * Auth flow container that is told which auth screen to start on; with no argument it starts
     * on SignUp.
     */
    public static final class AuthFlow extends SupportAppScreen {
        private final AuthScreen authScreen;

        public AuthFlow() {
            // Mask 1 swaps the null placeholder for AuthScreen.SignUp.INSTANCE before the null
            // check in the one-argument constructor, so new AuthFlow() never fails that check.
            this(null, 1, null);
        }

        public AuthFlow(AuthScreen authScreen) {
            super();
            Intrinsics.checkNotNullParameter(authScreen, "authScreen");
            this.authScreen = authScreen;
        }

        public AuthFlow(AuthScreen authScreen, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? AuthScreen.SignUp.INSTANCE : authScreen);
        }

        @Override
        public Fragment getFragment() {
            return AuthFlowFragment.Companion.newInstance(this.authScreen);
        }
    }
}
