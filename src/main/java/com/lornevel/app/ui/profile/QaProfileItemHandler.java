/*
 * Profile entry for a user's questions: it shows the user's question count and, on click,
 * navigates to that user's question list.
 */
package com.lornevel.app.ui.profile;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.local.user.User;

public final class QaProfileItemHandler extends ProfileHandler {
    private final boolean isMyProfile;

    public QaProfileItemHandler(boolean isMyProfile) {
        super();
        // This is fixed per handler and is copied into every QuestionType the handler creates.
        this.isMyProfile = isMyProfile;
    }

    @Override
    public void clickHandler(FlowRouter flowRouter, User user) {
        flowRouter.navigateTo(new Screens.QuestionsByUser(new QuestionType(user.getServerId(), user.getUsername(),
                isMyProfile)));
    }

    @Override
    public int getCount(User user) {
        return user.getQuestionCount();
    }
}
