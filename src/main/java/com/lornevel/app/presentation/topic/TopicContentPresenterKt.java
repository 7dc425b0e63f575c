/*
 * Declares an empty final class with no fields or methods.
 */
package com.lornevel.app.presentation.topic;

public final class TopicContentPresenterKt {}
