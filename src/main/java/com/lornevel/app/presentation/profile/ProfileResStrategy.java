/*
 * Base for the resource tabs of a profile screen: it holds the UserResType and FlowRouter given at
 * construction, and subclasses must report their screen on resume. Back leaves through the router,
 * while item clicks and resource loading have inert defaults that subclasses may override.
 */
package com.lornevel.app.presentation.profile;

import androidx.fragment.app.Fragment;

import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.profile.UserResType;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;

import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.List;

public abstract class ProfileResStrategy implements Serializable {
    private final FlowRouter flowRouter;
    private final UserResType userResType;

    /**
     * The constructor is package-private, so only classes in this package can extend the base.
     */
    ProfileResStrategy(UserResType userResType, FlowRouter flowRouter) {
        this.userResType = userResType;
        this.flowRouter = flowRouter;
    }

    public final FlowRouter getFlowRouter() {
        return this.flowRouter;
    }

    public final UserResType getUserResType() {
        return this.userResType;
    }

    public abstract void onResume(Fragment fragment);

    public void onBackPressed() {
        this.flowRouter.exit();
    }

    // Does nothing by default
    public void onItemClicked(Item<?> item) {
    }

    // An empty list unless a subclass loads its own items
    public Single<List<Group>> loadResources() {
        return new SingleJust<>(CollectionsKt.emptyList());
    }

}
