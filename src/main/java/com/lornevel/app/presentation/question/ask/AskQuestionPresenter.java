/*
 * Drives the ask-question screen by holding the chosen category and sending the question text
 * under that category's topic id. When a category matches the injected question type, that
 * category is preset. The view state receives label, progress and success updates, and the router
 * closes the screen on back or after success is acknowledged. Every subscription goes to
 * disposeOnDestroy, so it ends with the presenter.
 */
package com.lornevel.app.presentation.question.ask;

import com.lornevel.app.domain.data.errors.ServerError;
import com.lornevel.app.domain.interactors.QuestionInteractor;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.entities.network.qa.QaCategory;
import com.lornevel.app.ui.global.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;

import ru.terrakok.cicerone.Router;

import timber.log.Timber;

/**
 * A category must be picked, or preset by name (a topic's Help), before a question can be sent.
 */
public final class AskQuestionPresenter extends BasePresenter<AskQuestionView> {

    /**
     * Topic name to preset; it is also shown as the label before the category list arrives.
     */
    private final String questionType;
    private final Router router;
    private final QuestionInteractor questionInteractor;
    private final SystemMessageNotifier systemMessageNotifier;
    /**
     * Null until a category is picked or preset; while it is null, sending does nothing.
     */
    private QaCategory qaCategory;

    public AskQuestionPresenter(String questionType, Router router, QuestionInteractor questionInteractor, SystemMessageNotifier systemMessageNotifier) {
        this.questionType = questionType;
        this.router = router;
        this.questionInteractor = questionInteractor;
        this.systemMessageNotifier = systemMessageNotifier;
    }

    private final void setQaCategory(QaCategory qaCategory) {
        this.qaCategory = qaCategory;
        // A null category, or one with no topic name, shows an empty label rather than null, which
        // is how an unmatched preset clears the text shown first.
        String topicName = qaCategory != null ? qaCategory.getTopicName() : null;
        this.getViewState().showQaCategory(topicName != null ? topicName : "");
    }

    public final void onBackPressed() {
        this.router.exit();
    }

    public final void onCategorySelected(QaCategory qaCategory) {
        this.setQaCategory(qaCategory);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Shows questionType as the label, then stores the category of that name as the one to
        // send; with no such category the label is cleared, so one must be picked.
        this.getViewState().showQaCategory(questionType);
        if (!StringsKt.isBlank(questionType)) {
            // The loop does not stop at a match, so the last category whose name matches ignoring
            // case wins: for type help with categories Help and HELP, HELP is kept. Fetch errors
            // are only logged, leaving questionType as the label and no category stored.
            disposeOnDestroy(questionInteractor.getCategories().subscribe(categories -> {
                QaCategory preset = null;
                for (QaCategory category : categories) {
                    if (category.getTopicName().equalsIgnoreCase(questionType)) preset = category;
                }
                setQaCategory(preset);
            }, e -> Timber.d(e)));
        }
    }

    public final void onSendClicked(String question) {
        String topicId = qaCategory != null ? qaCategory.getTopicId() : null;
        // Nothing is sent when no category has a topic id, or when the text is empty or only
        // spaces, and no message is shown in either case.
        if (topicId != null && !StringsKt.isBlank(question)) {
            Disposable disposable = questionInteractor.askQuestion(topicId, question)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            getViewState().showProgress(true);
                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public final void run() {
                            // Runs after success, error or disposal alike, so the progress shown
                            // on subscribe is taken down in each case.
                            getViewState().showProgress(false);
                        }
                    })
                    .subscribe(
                            new Action() {
                        @Override
                        public final void run() {
                            getViewState().showSuccess();
                        }
                    },
                            new Consumer<Throwable>() {
                        @Override
                        public final void accept(final Throwable throwable) {
                            // Server errors carry a message for the user and go to the notifier;
                            // any other failure is only logged.
                            if (throwable instanceof ServerError) {
                                systemMessageNotifier.send(((ServerError) throwable).getMessage());
                            } else {
                                Timber.d(throwable);
                            }
                        }
                            }
                    );
            this.disposeOnDestroy(disposable);
        }
    }

    public final void onSuccessClicked() {
        this.onBackPressed();
    }
}
