/*
 * Profile entry for quizzes: it shows the user's count of unique quizzes taken and, on click,
 * navigates to that user's quiz list.
 */
package com.lornevel.app.ui.profile;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.local.user.User;

public final class QuizProfileItemHandler extends ProfileHandler {
    /**
     * It holds no own-profile flag because QuizType takes none, so one shared instance serves
     * every caller.
     */
    public static final QuizProfileItemHandler INSTANCE = new QuizProfileItemHandler();

    private QuizProfileItemHandler() {
        super();
    }

    @Override
    public void clickHandler(FlowRouter flowRouter, User user) {
        flowRouter.navigateTo(new Screens.QuizzesByUser(new QuizType(user.getServerId(), user.getUsername())));
    }

    @Override
    public int getCount(User user) {
        return user.getQuizzesTakenUniqueCount();
    }
}
