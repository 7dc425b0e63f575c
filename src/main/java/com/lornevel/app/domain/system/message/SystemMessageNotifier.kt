package com.lornevel.app.domain.system.message

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Message bus for texts shown to the user: presenters send, AppActivity shows them. Like
 * SystemEventNotifier, one stream is built once and delivers on the main thread.
 */
class SystemMessageNotifier {

    private val notifierRelay = PublishRelay.create<SystemMessage>()

    val notifier: Observable<SystemMessage> =
        notifierRelay.hide().observeOn(AndroidSchedulers.mainThread())

    /**
     * Sent with the default type, ALERT.
     */
    fun send(text: String) = notifierRelay.accept(SystemMessage(text))

    fun send(message: SystemMessage) = notifierRelay.accept(message)
}
