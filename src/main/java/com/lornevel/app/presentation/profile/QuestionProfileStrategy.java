/*
 * A ProfileResStrategy for questions. It loads the questions of the user in getUserResType, opens
 * a question flow when a question item is clicked, and reports the screen to analytics on resume.
 * The interactor's result goes through MappingKt.mapToQaItems to become list groups. A click does
 * nothing if the item is not a QaShortInfoItem or if its info is null.
 */
package com.lornevel.app.presentation.profile;

import androidx.fragment.app.Fragment;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.QuestionInteractor;
import com.lornevel.app.domain.system.AnalyticsManager;
import com.lornevel.app.domain.system.MyQuestions;
import com.lornevel.app.domain.system.OtherQuestions;
import com.lornevel.app.domain.system.ScreenName;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;
import com.lornevel.app.ui.global.list.item.qa.QaShortInfoItem;
import com.lornevel.app.ui.profile.UserResType;
import com.lornevel.app.ui.question.QuestionInfo;
import com.lornevel.app.utils.MappingKt;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;

import io.reactivex.Single;

import java.util.List;

public final class QuestionProfileStrategy extends ProfileResStrategy {

	private final AnalyticsManager analyticsManager;
	private final QuestionInteractor questionInteractor;

	public QuestionProfileStrategy(
			UserResType userResType,
			FlowRouter flowRouter,
			AnalyticsManager analyticsManager,
			QuestionInteractor questionInteractor
	) {
		super(userResType, flowRouter);

		this.analyticsManager = analyticsManager;
		this.questionInteractor = questionInteractor;
	}

	@Override
	public Single<List<Group>> loadResources() {

		// The user id comes from the UserResType given to the constructor, so the same code loads
		// questions for either an own or another user's profile.
		return MappingKt.mapToQaItems(
				questionInteractor.loadQuestionsByUser(getUserResType().getUserId())
		);
	}

	@Override
	public void onItemClicked(Item<?> item){

		QaShortInfoItem shortInfoItem = !(item instanceof QaShortInfoItem) ? null : (QaShortInfoItem) item;

		if (shortInfoItem != null) {
			QuestionShortInfo info = shortInfoItem.getInfo();
			if (info != null) {

				// Starts the flow through the router passed to the superclass constructor,
				// wrapping the clicked item's QuestionShortInfo in a QuestionInfo.
				getFlowRouter().startFlow(new Screens.Question(
						new QuestionInfo(info)
				));
			}
		}
	}

	@Override
	public void onResume(Fragment fragment) {

		ScreenName name;

		// An own profile reports the fixed MyQuestions screen. Another user's profile reports
		// OtherQuestions with that user's name.
		if (getUserResType().isMyProfile()) {
			name = MyQuestions.INSTANCE;
		} else {
			name = new OtherQuestions(getUserResType().getUserName());
		}

		this.analyticsManager.openScreen(fragment, name);
	}
}
