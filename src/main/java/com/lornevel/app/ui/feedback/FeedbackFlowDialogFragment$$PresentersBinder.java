/*
 * Connects the dialog fragment's presenter field to the Moxy binding system. getPresenterFields
 * hands Moxy one field descriptor. Moxy asks that descriptor for a presenter through
 * providePresenter, which defers to the fragment's own factory method. It then writes the result
 * back through bind.
 */
package com.lornevel.app.ui.feedback;

import com.lornevel.app.presentation.feedback.FeedbackFlowPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFlowDialogFragment$$PresentersBinder extends PresenterBinder<FeedbackFlowDialogFragment> {

    /**
     * Describes the single presenter slot: its tag, its lifetime type and its class, along with
     * how to create and assign it.
     */
    public class presenterBinder extends PresenterField<FeedbackFlowDialogFragment> {
        public presenterBinder() {
            // The tag is the field name, the type is LOCAL and no presenter id is given. Moxy keys
            // the stored presenter by these values.
            super("presenter", PresenterType.LOCAL, null, FeedbackFlowPresenter.class);
        }

        @Override // com.arellomobile.mvp.presenter.PresenterField
        public void bind(FeedbackFlowDialogFragment feedbackFlowDialogFragment, MvpPresenter presenter) {
            // The cast is safe only because providePresenter below returns a
            // FeedbackFlowPresenter.
            feedbackFlowDialogFragment.presenter = (FeedbackFlowPresenter) presenter;
        }

        @Override // com.arellomobile.mvp.presenter.PresenterField
        public MvpPresenter<?> providePresenter(FeedbackFlowDialogFragment feedbackFlowDialogFragment) {
            // Creation is delegated so the presenter comes from the fragment's Toothpick scope
            // rather than a no-argument constructor.
            return feedbackFlowDialogFragment.createFeedbackFlowPresenter();
        }
    }

    @Override // com.arellomobile.mvp.PresentersBinder
    public List<PresenterField<FeedbackFlowDialogFragment>> getPresenterFields() {
        // The capacity is 1 because exactly one presenter field is declared.
        ArrayList<PresenterField<FeedbackFlowDialogFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new presenterBinder());
        return arrayList;
    }
}
