/*
 * Singleton tab for questions. Every getFragment call builds a new questions list fragment, and
 * its tag is question_tab. The same object acts as the Parcelable CREATOR, and createFromParcel
 * ignores the parcel and returns INSTANCE, since nothing was written for it.
 */
package com.lornevel.app.ui.main;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lornevel.app.ui.question.QuestionsListFragment;

public final class QuestionTab extends BottomTabs implements Parcelable.Creator<QuestionTab> {

    /**
     * The custom tag.
     */
    @NonNull
    private static final String fragmentTag = "question_tab";

    @NonNull
    public static final QuestionTab INSTANCE = new QuestionTab();

    /**
     * Declared after INSTANCE, because static initialization runs top to bottom and the reverse
     * order would leave CREATOR null.
     */
    @NonNull
    public static final QuestionTab CREATOR = INSTANCE;

    private QuestionTab() {
        super(null);
    }

    @Override
    @NonNull
    public String getFragmentTag() {
        return fragmentTag;
    }

    @Override
    @NonNull
    public Fragment getFragment() {
        return QuestionsListFragment.Companion.newInstance();
    }

    @Override
    @NonNull
    public QuestionTab createFromParcel(@NonNull Parcel parcel) {
        return QuestionTab.INSTANCE;
    }

    @Override
    public QuestionTab[] newArray(int size) {
        return new QuestionTab[size];
    }
}
