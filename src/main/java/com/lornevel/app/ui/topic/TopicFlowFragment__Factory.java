package com.lornevel.app.ui.topic;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link com.lornevel.app.ui.topic.TopicFlowFragment}.
 * <p>
 * This Factory is not intended to be declared in your {@link toothpick.config.Module}.
 * It would then override the factory used by Toothpick for this class and fail to inject
 * members lists in this class.
 * <p>
 * Toothpick will use it transparently to create instances of {@link com.lornevel.app.ui.topic.TopicFlowFragment}.
 */
public final class TopicFlowFragment__Factory implements Factory<com.lornevel.app.ui.topic.TopicFlowFragment> {
    private MemberInjector<com.lornevel.app.ui.topic.TopicFlowFragment> memberInjector = new TopicFlowFragment__MemberInjector();


    /**
     * This factory does not support scoping, and this method should not be called.
     * If this factory is overridden (by adding an explicit factory in a {@link toothpick.config.Module}),
     * this method will have to return null.
     */
    @Override
    public Scope getTargetScope(Scope currentScope) {
        return currentScope;
    }

    @Override
    public com.lornevel.app.ui.topic.TopicFlowFragment createInstance(Scope scope) {
        // This resolves to the scope passed in, since getTargetScope always returns its argument.
        Scope targetScope = getTargetScope(scope);
        com.lornevel.app.ui.topic.TopicFlowFragment topicFlowFragment = new com.lornevel.app.ui.topic.TopicFlowFragment();
        // Members are injected only after the constructor returns, so injected fields are still
        // unset while the constructor runs.
        memberInjector.inject(topicFlowFragment, targetScope);
        return topicFlowFragment;
    }

    /**
     * Every annotation check returns false, so instances are neither scoped, singletons nor
     * releasable. createInstance always builds a new fragment.
     */
    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
