/*
 * Backs the badges list of a profile screen: on resume it reports the badges screen to analytics,
 * and on load it fetches the user's badges as list groups. Both steps read the UserResType kept by
 * ProfileResStrategy, while back presses and item clicks keep the base behaviour.
 */
package com.lornevel.app.presentation.profile;

import androidx.fragment.app.Fragment;

import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.domain.system.AnalyticsManager;
import com.lornevel.app.domain.system.MyBadges;
import com.lornevel.app.domain.system.OtherBadges;
import com.lornevel.app.domain.system.ScreenName;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.profile.UserResType;
import com.lornevel.app.utils.MappingKt;

import com.xwray.groupie.Group;

import io.reactivex.Single;

import java.util.List;

public final class BadgesProfileStrategy extends ProfileResStrategy {

    private final AnalyticsManager analyticsManager;
    private final UserInteractor userInteractor;

    public BadgesProfileStrategy(UserResType userResType, FlowRouter flowRouter, AnalyticsManager analyticsManager, UserInteractor userInteractor) {
        super(userResType, flowRouter);

        this.analyticsManager = analyticsManager;
        this.userInteractor = userInteractor;
    }

    public void onResume(Fragment fragment) {
        // Your own profile reports the shared MyBadges name; any other user gets a new OtherBadges
        // carrying that user's name.
        ScreenName name = getUserResType().isMyProfile() ? MyBadges.INSTANCE : new OtherBadges(getUserResType().getUserName());
        this.analyticsManager.openScreen(fragment, name);
    }

    public Single<List<Group>> loadResources() {
        // The request is keyed by user id, and the mapping helper turns the badge Single into a
        // Single of groups.
        return MappingKt.mapToBadgeItems(this.userInteractor.getBadgesByUser(getUserResType().getUserId()));
    }

}
