package com.lornevel.app.presentation.question;

import e.b.a.l.a;
import e.b.a.l.b;

import e.i.a.e_2;

import java.util.Iterator;
import java.util.List;

/**
 * Each method wraps its call in a command object and hands it to mViewCommands before telling the
 * attached views, so the same call can later be re-run on a view through apply.
 */
public class QuestionView$$State extends a<QuestionView> implements QuestionView {
    public void showAnswers(List<? extends e_2> answers) {
    QuestionView$$State.ShowAnswersCommand showAnswersCommand = new QuestionView$$State.ShowAnswersCommand(answers);
        // The command goes to mViewCommands even when no view is attached; only the second step
        // below depends on attached views.
        this.mViewCommands.a(showAnswersCommand).a(this.mViewCommands.a_4, showAnswersCommand);


        // The second mViewCommands step runs only after at least one attached view has received
        // the call; with no views, or a null set, it is skipped.
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            QuestionView view = (QuestionView)iterator.next();
            view.showAnswers(answers);
        }

            this.mViewCommands.a(showAnswersCommand).b(this.mViewCommands.a_4, showAnswersCommand);
        }

    }

    public void showLoader(List<? extends e_2> loaderItem) {

        QuestionView$$State.ShowLoaderCommand showLoaderCommand = new QuestionView$$State.ShowLoaderCommand(loaderItem);
        this.mViewCommands.a(showLoaderCommand).a(this.mViewCommands.a_4, showLoaderCommand);

        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                QuestionView view = (QuestionView)iterator.next();
                view.showLoader(loaderItem);
            }

            this.mViewCommands.a(showLoaderCommand).b(this.mViewCommands.a_4, showLoaderCommand);
        }
    }

    public void showQuestion(e_2 info) {
        QuestionView$$State.ShowQuestionCommand showQuestionCommand = new QuestionView$$State.ShowQuestionCommand(info);
        this.mViewCommands.a(showQuestionCommand).a(this.mViewCommands.a_4, showQuestionCommand);


        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                QuestionView view = (QuestionView) iterator.next();
                view.showQuestion(info);
            }

            this.mViewCommands.a(showQuestionCommand).b(this.mViewCommands.a_4, showQuestionCommand);
        }
    }

    @Override
    public void showRefreshProgress(boolean progress) {
        QuestionView$$State.ShowRefreshProgressCommand showRefreshProgressCommand = new QuestionView$$State.ShowRefreshProgressCommand(progress);
        this.mViewCommands.a(showRefreshProgressCommand).a(this.mViewCommands.a_4, showRefreshProgressCommand);


        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                QuestionView view = (QuestionView)iterator.next();
                view.showRefreshProgress(progress);
            }

            this.mViewCommands.a(showRefreshProgressCommand).b(this.mViewCommands.a_4, showRefreshProgressCommand);
        }
    }

    /**
     * Keeps the list reference exactly as passed in, so changes to that list after the call also
     * show up when the command is re-applied.
     */
    public class ShowAnswersCommand extends b<QuestionView> {
        public final List<? extends e_2> answers;

        /**
         * The name string and class token given to the parent must stay paired with this method;
         * each command here uses the same token.
         */
        public ShowAnswersCommand(List<? extends e_2> answers) {
            super("showAnswers", e.b.a.l.d.b.class);
            this.answers = answers;
        }

        @Override
        public void apply(QuestionView mvpView) {
            mvpView.showAnswers(this.answers);
        }
    }

    public class ShowLoaderCommand extends b<QuestionView> {
        public final List<? extends e_2> loaderItem;

        public ShowLoaderCommand(List<? extends e_2> loaderItem) {
            super("showLoader", e.b.a.l.d.b.class);
            this.loaderItem = loaderItem;
        }

        @Override
        public void apply(QuestionView mvpView) {
            mvpView.showLoader(this.loaderItem);
        }
    }

    public class ShowQuestionCommand extends b<QuestionView> {
        public final e_2 question;

        public ShowQuestionCommand(e_2 question) {
            super("showQuestion", e.b.a.l.d.b.class);
            this.question = question;
        }

        @Override
        public void apply(QuestionView mvpView) {
            mvpView.showQuestion(this.question);
        }
    }

    public class ShowRefreshProgressCommand extends b<QuestionView> {
        /**
         * Holds the progress flag under a different name than the view method's parameter; apply
         * passes it through unchanged.
         */
        public final boolean visible;

        public ShowRefreshProgressCommand(boolean visible) {
            super("showRefreshProgress", e.b.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void apply(QuestionView mvpView) {
            mvpView.showRefreshProgress(this.visible);
        }
    }
}
