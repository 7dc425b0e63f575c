package com.lornevel.app.presentation.quiz;

import e.b.a.l.a;
import e.b.a.l.b;
import e.b.a.l.c;

import java.util.Iterator;

/**
 * Each view call is wrapped in a command and passed to mViewCommands, then forwarded directly to
 * every attached view.
 */
public class QuizFlowView$$State extends a<QuizFlowView> implements QuizFlowView {

    /**
     * Each command keeps its argument so it can be applied to a view later. All four commands use
     * the same strategy class, e.b.a.l.d.b.
     */
    public class EnableProgressCommand extends b<QuizFlowView> {
        public final boolean enable;

        public EnableProgressCommand(boolean enable) {
            super("enableProgress", e.b.a.l.d.b.class);
            this.enable = enable;
        }

        @Override
        public void apply(QuizFlowView view) {
            view.enableProgress(this.enable);
        }
    }

    public class ShowProgressCommand extends b<QuizFlowView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", e.b.a.l.d.b.class);
            this.visible = visible;
        }

        @Override
        public void apply(QuizFlowView view) {
            view.showProgress(this.visible);
        }
    }

    public class ShowQuizProgressCommand extends b<QuizFlowView> {
        public final int progress;

        public ShowQuizProgressCommand(int progress) {
            super("showQuizProgress", e.b.a.l.d.b.class);
            this.progress = progress;
        }

        @Override
        public void apply(QuizFlowView view) {
            view.showQuizProgress(this.progress);
        }
    }

    public class ShowQuizProgressTextCommand extends b<QuizFlowView> {
        public final String message;

        public ShowQuizProgressTextCommand(String message) {
            super("showQuizProgressText", e.b.a.l.d.b.class);
            this.message = message;
        }

        @Override
        public void apply(QuizFlowView view) {
            view.showQuizProgressText(this.message);
        }
    }

    @Override
    public void enableProgress(boolean enable) {
        c<QuizFlowView> viewCommands = this.mViewCommands;
        QuizFlowView$$State.EnableProgressCommand command = new QuizFlowView$$State.EnableProgressCommand(enable);
        // The command reaches mViewCommands before any view gets the call, whether or not a view
        // is attached.
        viewCommands.a(command).a(viewCommands.a_4, command);
        // With mViews null or empty, only the step above runs. The view calls and the second
        // mViewCommands step are skipped.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<QuizFlowView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                QuizFlowView view = iterator.next();
                view.enableProgress(enable);
            }

            // This second step on mViewCommands runs only after the command has reached every
            // attached view.
            viewCommands = this.mViewCommands;
            viewCommands.a(command).b(viewCommands.a_4, command);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        c<QuizFlowView> viewCommands = this.mViewCommands;
        QuizFlowView$$State.ShowProgressCommand command = new QuizFlowView$$State.ShowProgressCommand(visible);
        // Same order as enableProgress: record, deliver to attached views, then the second step.
        viewCommands.a(command).a(viewCommands.a_4, command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<QuizFlowView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                QuizFlowView view = iterator.next();
                view.showProgress(visible);
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).b(viewCommands.a_4, command);
        }
    }

    @Override
    public void showQuizProgress(int progress) {
        c<QuizFlowView> viewCommands = this.mViewCommands;
        QuizFlowView$$State.ShowQuizProgressCommand command = new QuizFlowView$$State.ShowQuizProgressCommand(progress);
        // Same order as enableProgress: record, deliver to attached views, then the second step.
        viewCommands.a(command).a(viewCommands.a_4, command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<QuizFlowView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                QuizFlowView view = iterator.next();
                view.showQuizProgress(progress);
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).b(viewCommands.a_4, command);
        }
    }

    @Override
    public void showQuizProgressText(String message) {
        c<QuizFlowView> viewCommands = this.mViewCommands;
        QuizFlowView$$State.ShowQuizProgressTextCommand command = new QuizFlowView$$State.ShowQuizProgressTextCommand(message);
        // Same order as enableProgress: record, deliver to attached views, then the second step.
        viewCommands.a(command).a(viewCommands.a_4, command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<QuizFlowView> iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                QuizFlowView view = iterator.next();
                view.showQuizProgressText(message);
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).b(viewCommands.a_4, command);
        }
    }
}
