/*
 * Pairs a message text with its type, which defaults to ALERT.
 */
package com.lornevel.app.domain.system.message

data class SystemMessage(
    val text: String,
    val type: SystemMessageType = SystemMessageType.ALERT
)
