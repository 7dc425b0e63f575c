/*
 * Single shared event that signals a subscription update; SystemEventNotifier.send accepts only
 * this type.
 */
package com.lornevel.app.domain.system.event;

public final class SubscriptionUpdatedEvent extends SystemEvent {

    public static final SubscriptionUpdatedEvent INSTANCE = new SubscriptionUpdatedEvent();

    private SubscriptionUpdatedEvent() {
        super(null);
    }
}
