/*
 * Singleton tab for quizzes. getFragment creates a new quiz list fragment on each call, and its
 * tag is quizzes_tab. The object serves as its own Parcelable CREATOR, and unparcelling reads
 * nothing and yields INSTANCE, so tab identity survives a save and restore.
 */
package com.lornevel.app.ui.main;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lornevel.app.ui.quiz.QuizListFragment;

public final class QuizzesTab extends BottomTabs implements Parcelable.Creator<QuizzesTab> {

    /**
     * The custom tag.
     */
    @NonNull
    private static final String fragmentTag = "quizzes_tab";

    @NonNull
    public static final QuizzesTab INSTANCE = new QuizzesTab();

    /**
     * Has to follow INSTANCE, because static fields are set in order and placing it first would
     * assign null.
     */
    @NonNull
    public static final QuizzesTab CREATOR = INSTANCE;

    private QuizzesTab() {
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
        return QuizListFragment.Companion.newInstance();
    }

    @Override
    @NonNull
    public QuizzesTab createFromParcel(@NonNull Parcel parcel) {
        return QuizzesTab.INSTANCE;
    }

    @Override
    public QuizzesTab[] newArray(int size) {
        return new QuizzesTab[size];
    }
}
