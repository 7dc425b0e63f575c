/*
 * Holds three lookup tables that map a class to an object registered for it. viewStateProviders
 * maps presenter classes to view state providers, presenterBinders maps activity and fragment
 * classes to one-element lists of presenter binders, and stateStrategies maps each strategy class
 * to one instance of it. Three static initializers fill all three maps once, when the class is
 * initialized, and nothing in this class reads them back. Values are stored as Object, or as
 * List<Object>, so code that fetches one has to cast it to the type it expects. The class has no
 * methods; callers use the public static fields directly.
 */
package com.arellomobile.mvp;

import com.lornevel.app.presentation.AppPresenter;
import com.lornevel.app.presentation.AppPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.auth.AuthFlowPresenter;
import com.lornevel.app.presentation.auth.AuthFlowPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.auth.login.LoginPresenter;
import com.lornevel.app.presentation.auth.login.LoginPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.auth.password.ForgotPasswordPresenter;
import com.lornevel.app.presentation.auth.password.ForgotPasswordPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.auth.signup.SignUpPresenter;
import com.lornevel.app.presentation.auth.signup.SignUpPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.crop.CropImagePresenter;
import com.lornevel.app.presentation.crop.CropImagePresenter$$ViewStateProvider;
import com.lornevel.app.presentation.feedback.FeedbackFlowPresenter;
import com.lornevel.app.presentation.feedback.FeedbackFlowPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.guides.GuidesListPresenter;
import com.lornevel.app.presentation.guides.GuidesListPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.inapp.InAppFlowPresenter;
import com.lornevel.app.presentation.inapp.InAppFlowPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.inapp.InAppPlansPresenter;
import com.lornevel.app.presentation.inapp.InAppPlansPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.inapp.InAppSelectedPlanPresenter;
import com.lornevel.app.presentation.inapp.InAppSelectedPlanPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.main.MainFlowPresenter;
import com.lornevel.app.presentation.main.MainFlowPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.profile.ProfileEditPresenter;
import com.lornevel.app.presentation.profile.ProfileEditPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.profile.ProfileFlowPresenter;
import com.lornevel.app.presentation.profile.ProfileFlowPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.profile.ProfilePresenter;
import com.lornevel.app.presentation.profile.ProfilePresenter$$ViewStateProvider;
import com.lornevel.app.presentation.profile.ProfileResourcesPresenter;
import com.lornevel.app.presentation.profile.ProfileResourcesPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.profile.ProfileTypesPresenter;
import com.lornevel.app.presentation.profile.ProfileTypesPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.question.QuestionCategoriesPresenter;
import com.lornevel.app.presentation.question.QuestionCategoriesPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.question.QuestionPresenter;
import com.lornevel.app.presentation.question.QuestionPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.question.QuestionsListPresenter;
import com.lornevel.app.presentation.question.QuestionsListPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.question.ask.AskQuestionPresenter;
import com.lornevel.app.presentation.question.ask.AskQuestionPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.quiz.QuizFlowPresenter;
import com.lornevel.app.presentation.quiz.QuizFlowPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.quiz.QuizListPresenter;
import com.lornevel.app.presentation.quiz.QuizListPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.quiz.QuizQuestionPresenter;
import com.lornevel.app.presentation.quiz.QuizQuestionPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.quiz.QuizResultPresenter;
import com.lornevel.app.presentation.quiz.QuizResultPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.quotes.QuotePresenter;
import com.lornevel.app.presentation.quotes.QuotePresenter$$ViewStateProvider;
import com.lornevel.app.presentation.search.SearchPresenter;
import com.lornevel.app.presentation.search.SearchPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.topic.TopicContentPresenter;
import com.lornevel.app.presentation.topic.TopicContentPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.topic.TopicResourceListPresenter;
import com.lornevel.app.presentation.topic.TopicResourceListPresenter$$ViewStateProvider;
import com.lornevel.app.presentation.topic.TopicResourcePresenter;
import com.lornevel.app.presentation.topic.TopicResourcePresenter$$ViewStateProvider;
import com.lornevel.app.ui.AppActivity;
import com.lornevel.app.ui.AppActivity$$PresentersBinder;
import com.lornevel.app.ui.auth.AuthFlowFragment;
import com.lornevel.app.ui.auth.AuthFlowFragment$$PresentersBinder;
import com.lornevel.app.ui.auth.login.LoginFragment;
import com.lornevel.app.ui.auth.login.LoginFragment$$PresentersBinder;
import com.lornevel.app.ui.auth.password.ForgotPasswordFragment;
import com.lornevel.app.ui.auth.password.ForgotPasswordFragment$$PresentersBinder;
import com.lornevel.app.ui.auth.signup.SignUpFragment;
import com.lornevel.app.ui.auth.signup.SignUpFragment$$PresentersBinder;
import com.lornevel.app.ui.crop.CropImageFragment;
import com.lornevel.app.ui.crop.CropImageFragment$$PresentersBinder;
import com.lornevel.app.ui.feedback.FeedbackFlowDialogFragment;
import com.lornevel.app.ui.feedback.FeedbackFlowDialogFragment$$PresentersBinder;
import com.lornevel.app.ui.global.LoaderFragment;
import com.lornevel.app.ui.global.LoaderFragment$$PresentersBinder;
import com.lornevel.app.ui.global.dialogs.questions.ProfileTypesDialogFragment;
import com.lornevel.app.ui.global.dialogs.questions.ProfileTypesDialogFragment$$PresentersBinder;
import com.lornevel.app.ui.global.dialogs.questions.QuestionCategoriesDialogFragment;
import com.lornevel.app.ui.global.dialogs.questions.QuestionCategoriesDialogFragment$$PresentersBinder;
import com.lornevel.app.ui.guides.GuidesListFragment;
import com.lornevel.app.ui.guides.GuidesListFragment$$PresentersBinder;
import com.lornevel.app.ui.inapp.InAppFlowFragment;
import com.lornevel.app.ui.inapp.InAppFlowFragment$$PresentersBinder;
import com.lornevel.app.ui.inapp.InAppPlansFragment;
import com.lornevel.app.ui.inapp.InAppPlansFragment$$PresentersBinder;
import com.lornevel.app.ui.inapp.InAppSelectedPlanFragment;
import com.lornevel.app.ui.inapp.InAppSelectedPlanFragment$$PresentersBinder;
import com.lornevel.app.ui.main.MainFlowFragment;
import com.lornevel.app.ui.main.MainFlowFragment$$PresentersBinder;
import com.lornevel.app.ui.profile.ProfileEditFragment;
import com.lornevel.app.ui.profile.ProfileEditFragment$$PresentersBinder;
import com.lornevel.app.ui.profile.ProfileFlowFragment;
import com.lornevel.app.ui.profile.ProfileFlowFragment$$PresentersBinder;
import com.lornevel.app.ui.profile.ProfileFragment;
import com.lornevel.app.ui.profile.ProfileFragment$$PresentersBinder;
import com.lornevel.app.ui.profile.ProfileResourcesFragment;
import com.lornevel.app.ui.profile.ProfileResourcesFragment$$PresentersBinder;
import com.lornevel.app.ui.question.QuestionFragment;
import com.lornevel.app.ui.question.QuestionFragment$$PresentersBinder;
import com.lornevel.app.ui.question.QuestionsListFragment;
import com.lornevel.app.ui.question.QuestionsListFragment$$PresentersBinder;
import com.lornevel.app.ui.question.ask.AskQuestionFragment;
import com.lornevel.app.ui.question.ask.AskQuestionFragment$$PresentersBinder;
import com.lornevel.app.ui.quiz.QuizFlowFragment;
import com.lornevel.app.ui.quiz.QuizFlowFragment$$PresentersBinder;
import com.lornevel.app.ui.quiz.QuizListFragment;
import com.lornevel.app.ui.quiz.QuizListFragment$$PresentersBinder;
import com.lornevel.app.ui.quiz.QuizQuestionFragment;
import com.lornevel.app.ui.quiz.QuizQuestionFragment$$PresentersBinder;
import com.lornevel.app.ui.quiz.QuizResultFragment;
import com.lornevel.app.ui.quiz.QuizResultFragment$$PresentersBinder;
import com.lornevel.app.ui.search.SearchFragment;
import com.lornevel.app.ui.search.SearchFragment$$PresentersBinder;
import com.lornevel.app.ui.topic.TopicContentFragment;
import com.lornevel.app.ui.topic.TopicContentFragment$$PresentersBinder;
import com.lornevel.app.ui.topic.TopicResourceFragment;
import com.lornevel.app.ui.topic.TopicResourceFragment$$PresentersBinder;
import com.lornevel.app.ui.topic.TopicResourceListFragment;
import com.lornevel.app.ui.topic.TopicResourceListFragment$$PresentersBinder;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Map;

/**
 * Registry of binders and view state providers.
 */
public final class BinderRegistry {

    /**
     * This map is keyed by presenter class, and each value is the view state provider generated
     * for that presenter. Class does not override equals, so lookups match only the exact class. A
     * subclass of a listed presenter finds no entry, and get returns null for it. The field is
     * public, static and non-final, so any code can replace or modify the map after
     * initialization. The suppression keeps the IDE inspection from proposing narrower visibility
     * for this public field.
     */
    @SuppressWarnings("WeakerAccess")
    public static Map<Class<?>, Object> viewStateProviders;

    /**
     * This map is keyed by the activity or fragment class that hosts presenters, not by presenter
     * class, so its keys differ from those of viewStateProviders. Every list registered here holds
     * exactly one binder.
     */
    @SuppressWarnings("WeakerAccess")
    public static Map<Class<?>, List<Object>> presenterBinders;

    /**
     * Each entry is keyed by the state strategy's own class, so a value fetched with a given key
     * can be cast to that key's type.
     */
    @SuppressWarnings("WeakerAccess")
    public static Map<Class<?>, Object> stateStrategies;

    static {
        // The three static blocks run once, in textual order, when BinderRegistry is first
        // initialized. Every provider and binder is therefore built eagerly at that point, not on
        // lookup. The JVM's class initialization lock means a thread reading these fields after
        // initialization sees the filled maps. The HashMaps themselves are not synchronized, so
        // writes made later are not coordinated across threads. Each map is assigned before it is
        // filled, so a read that happened during initialization would see either null or a partly
        // filled map.
        viewStateProviders = new java.util.HashMap<>();
        // Each presenter class must be paired with the provider named after it. put replaces an
        // existing key silently, so a repeated class here would drop the earlier provider without
        // error.
        viewStateProviders.put(AppPresenter.class, new AppPresenter$$ViewStateProvider());
        // The entries run in groups by package: auth first, then crop, feedback, guides, in-app,
        // main, profile, question, quiz, quotes, search and topic. HashMap keeps no insertion
        // order, so this sequence does not affect lookups or iteration order. Among duplicate
        // keys, the textual order decides only which put runs last and wins.
        viewStateProviders.put(AuthFlowPresenter.class, new AuthFlowPresenter$$ViewStateProvider());
        viewStateProviders.put(LoginPresenter.class, new LoginPresenter$$ViewStateProvider());
        viewStateProviders.put(ForgotPasswordPresenter.class, new ForgotPasswordPresenter$$ViewStateProvider());
        viewStateProviders.put(SignUpPresenter.class, new SignUpPresenter$$ViewStateProvider());
        // Every constructor in this block runs during class initialization. If any of them throws,
        // initialization of BinderRegistry fails with ExceptionInInitializerError. After that,
        // each later use of the class fails with NoClassDefFoundError, and nothing retries the
        // failed step.
        viewStateProviders.put(CropImagePresenter.class, new CropImagePresenter$$ViewStateProvider());
        viewStateProviders.put(FeedbackFlowPresenter.class, new FeedbackFlowPresenter$$ViewStateProvider());
        viewStateProviders.put(GuidesListPresenter.class, new GuidesListPresenter$$ViewStateProvider());
        // The three in-app presenters (flow, plans and selected plan) each get a provider object
        // of their own. No instance in this map is reused under a second key.
        viewStateProviders.put(InAppFlowPresenter.class, new InAppFlowPresenter$$ViewStateProvider());
        viewStateProviders.put(InAppPlansPresenter.class, new InAppPlansPresenter$$ViewStateProvider());
        viewStateProviders.put(InAppSelectedPlanPresenter.class, new InAppSelectedPlanPresenter$$ViewStateProvider());
        viewStateProviders.put(MainFlowPresenter.class, new MainFlowPresenter$$ViewStateProvider());
        // The profile group registers five presenters. Among them, ProfileTypesPresenter is keyed
        // here, while the profile-types key in presenterBinders is ProfileTypesDialogFragment in a
        // dialogs package. The names of presenter keys and host keys therefore need not match.
        viewStateProviders.put(ProfileEditPresenter.class, new ProfileEditPresenter$$ViewStateProvider());
        viewStateProviders.put(ProfileFlowPresenter.class, new ProfileFlowPresenter$$ViewStateProvider());
        viewStateProviders.put(ProfilePresenter.class, new ProfilePresenter$$ViewStateProvider());
        viewStateProviders.put(ProfileResourcesPresenter.class, new ProfileResourcesPresenter$$ViewStateProvider());
        viewStateProviders.put(ProfileTypesPresenter.class, new ProfileTypesPresenter$$ViewStateProvider());
        // QuestionCategoriesPresenter is keyed here under its presenter name. Its counterpart by
        // name in presenterBinders is QuestionCategoriesDialogFragment, which is also a dialog
        // fragment rather than a plain fragment.
        viewStateProviders.put(QuestionCategoriesPresenter.class, new QuestionCategoriesPresenter$$ViewStateProvider());
        viewStateProviders.put(QuestionPresenter.class, new QuestionPresenter$$ViewStateProvider());
        viewStateProviders.put(QuestionsListPresenter.class, new QuestionsListPresenter$$ViewStateProvider());
        // AskQuestionPresenter comes from a nested ask package. Keys are Class objects, so two
        // presenters with the same simple name in different packages would be distinct keys. The
        // import decides which one is registered.
        viewStateProviders.put(AskQuestionPresenter.class, new AskQuestionPresenter$$ViewStateProvider());
        viewStateProviders.put(QuizFlowPresenter.class, new QuizFlowPresenter$$ViewStateProvider());
        viewStateProviders.put(QuizListPresenter.class, new QuizListPresenter$$ViewStateProvider());
        viewStateProviders.put(QuizQuestionPresenter.class, new QuizQuestionPresenter$$ViewStateProvider());
        viewStateProviders.put(QuizResultPresenter.class, new QuizResultPresenter$$ViewStateProvider());
        // QuotePresenter has a provider, but no key in presenterBinders has Quote in its name.
        // LoaderFragment is the reverse case: it has a binder and no Loader-named presenter here.
        // Both maps hold thirty entries, yet they are not a name-for-name pairing.
        viewStateProviders.put(QuotePresenter.class, new QuotePresenter$$ViewStateProvider());
        viewStateProviders.put(SearchPresenter.class, new SearchPresenter$$ViewStateProvider());
        viewStateProviders.put(TopicContentPresenter.class, new TopicContentPresenter$$ViewStateProvider());
        viewStateProviders.put(TopicResourceListPresenter.class, new TopicResourceListPresenter$$ViewStateProvider());
        // To add a presenter, add one more put to this block, keyed by the presenter's own class
        // with its matching provider as the value. No map size has to be changed, because HashMap
        // grows as entries arrive.
        viewStateProviders.put(TopicResourcePresenter.class, new TopicResourcePresenter$$ViewStateProvider());
    }

    static {
        // A default HashMap starts at capacity 16 with load factor 0.75, so its resize threshold
        // is 12. Putting the thirty entries here resizes it at the 13th entry (16 to 32, new
        // threshold 24) and again at the 25th (32 to 64). Provider map growth follows the same
        // steps, because it also holds thirty entries.
        presenterBinders = new java.util.HashMap<>();
        // The explicit <Object> type argument makes asList return List<Object>. Without it the
        // result would be a list of the specific binder type, which cannot be stored as a Map
        // value of type List<Object>. The returned list has a fixed size: set works, but add or
        // remove throws UnsupportedOperationException. A second binder for a view therefore has to
        // be passed to asList here rather than added afterwards.
        presenterBinders.put(AppActivity.class, java.util.Arrays.<Object>asList(new AppActivity$$PresentersBinder()));
        // Each value is a new list wrapping a new binder. No two view classes share a binder
        // object or a list object.
        presenterBinders.put(AuthFlowFragment.class, java.util.Arrays.<Object>asList(new AuthFlowFragment$$PresentersBinder()));
        presenterBinders.put(LoginFragment.class, java.util.Arrays.<Object>asList(new LoginFragment$$PresentersBinder()));
        presenterBinders.put(ForgotPasswordFragment.class, java.util.Arrays.<Object>asList(new ForgotPasswordFragment$$PresentersBinder()));
        presenterBinders.put(SignUpFragment.class, java.util.Arrays.<Object>asList(new SignUpFragment$$PresentersBinder()));
        presenterBinders.put(CropImageFragment.class, java.util.Arrays.<Object>asList(new CropImageFragment$$PresentersBinder()));
        // Dialog fragments are keyed the same way as plain fragments and the single activity. The
        // map only sees Class<?> keys and does not tell host kinds apart.
        presenterBinders.put(FeedbackFlowDialogFragment.class, java.util.Arrays.<Object>asList(new FeedbackFlowDialogFragment$$PresentersBinder()));
        // LoaderFragment sits with the global UI classes and is registered like any other host. No
        // Loader-named presenter has a provider, so this map's key set is independent of the
        // provider map's key set.
        presenterBinders.put(LoaderFragment.class, java.util.Arrays.<Object>asList(new LoaderFragment$$PresentersBinder()));
        // ProfileTypesDialogFragment and the entry after it both come from the dialogs.questions
        // package. They are placed ahead of the feature screens, in the same slot the global group
        // takes in the imports.
        presenterBinders.put(ProfileTypesDialogFragment.class, java.util.Arrays.<Object>asList(new ProfileTypesDialogFragment$$PresentersBinder()));
        presenterBinders.put(QuestionCategoriesDialogFragment.class, java.util.Arrays.<Object>asList(new QuestionCategoriesDialogFragment$$PresentersBinder()));
        presenterBinders.put(GuidesListFragment.class, java.util.Arrays.<Object>asList(new GuidesListFragment$$PresentersBinder()));
        presenterBinders.put(InAppFlowFragment.class, java.util.Arrays.<Object>asList(new InAppFlowFragment$$PresentersBinder()));
        presenterBinders.put(InAppPlansFragment.class, java.util.Arrays.<Object>asList(new InAppPlansFragment$$PresentersBinder()));
        presenterBinders.put(InAppSelectedPlanFragment.class, java.util.Arrays.<Object>asList(new InAppSelectedPlanFragment$$PresentersBinder()));
        // Flow hosts (AuthFlow, InAppFlow, MainFlow, ProfileFlow and QuizFlow) are registered
        // exactly like the screens whose names fall under them. The map stores no parent or
        // nesting relation between hosts, only one class-to-list entry each.
        presenterBinders.put(MainFlowFragment.class, java.util.Arrays.<Object>asList(new MainFlowFragment$$PresentersBinder()));
        presenterBinders.put(ProfileEditFragment.class, java.util.Arrays.<Object>asList(new ProfileEditFragment$$PresentersBinder()));
        presenterBinders.put(ProfileFlowFragment.class, java.util.Arrays.<Object>asList(new ProfileFlowFragment$$PresentersBinder()));
        presenterBinders.put(ProfileFragment.class, java.util.Arrays.<Object>asList(new ProfileFragment$$PresentersBinder()));
        presenterBinders.put(ProfileResourcesFragment.class, java.util.Arrays.<Object>asList(new ProfileResourcesFragment$$PresentersBinder()));
        // QuestionFragment is keyed under its own class only. Like every other list in this map,
        // its list holds a single binder.
        presenterBinders.put(QuestionFragment.class, java.util.Arrays.<Object>asList(new QuestionFragment$$PresentersBinder()));
        presenterBinders.put(QuestionsListFragment.class, java.util.Arrays.<Object>asList(new QuestionsListFragment$$PresentersBinder()));
        presenterBinders.put(AskQuestionFragment.class, java.util.Arrays.<Object>asList(new AskQuestionFragment$$PresentersBinder()));
        presenterBinders.put(QuizFlowFragment.class, java.util.Arrays.<Object>asList(new QuizFlowFragment$$PresentersBinder()));
        presenterBinders.put(QuizListFragment.class, java.util.Arrays.<Object>asList(new QuizListFragment$$PresentersBinder()));
        presenterBinders.put(QuizQuestionFragment.class, java.util.Arrays.<Object>asList(new QuizQuestionFragment$$PresentersBinder()));
        presenterBinders.put(QuizResultFragment.class, java.util.Arrays.<Object>asList(new QuizResultFragment$$PresentersBinder()));
        presenterBinders.put(SearchFragment.class, java.util.Arrays.<Object>asList(new SearchFragment$$PresentersBinder()));
        presenterBinders.put(TopicContentFragment.class, java.util.Arrays.<Object>asList(new TopicContentFragment$$PresentersBinder()));
        // Here TopicResourceFragment comes before TopicResourceListFragment, which is the reverse
        // of the order in the provider block. Both maps are hashed, so neither order affects
        // lookup.
        presenterBinders.put(TopicResourceFragment.class, java.util.Arrays.<Object>asList(new TopicResourceFragment$$PresentersBinder()));
        // This is the last of the thirty host entries. A new screen needs a line here keyed by its
        // host class, in addition to any provider line above for its presenter.
        presenterBinders.put(TopicResourceListFragment.class, java.util.Arrays.<Object>asList(new TopicResourceListFragment$$PresentersBinder()));
    }

    static {
        // Strategies are instantiated here once and shared by every caller that looks them up.
        stateStrategies = new java.util.HashMap<>();
        // Only three strategy classes are registered. A lookup with any other strategy class
        // returns null, so a new strategy type needs its own put in this block before it can be
        // fetched from the map.
        stateStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        // AddToEndSingleStrategy is a separate key from AddToEndStrategy, despite the shared name
        // prefix. Lookups match the exact Class, so each lookup returns its own instance.
        stateStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        // With three entries, this map stays under the default threshold of 12 and never resizes.
        // The same OneExecutionStateStrategy object is returned on every lookup for the life of
        // the class.
        stateStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
    }
}
