/*
 * One player log line holding its MessageLevel, date-time text and message, each with a default.
 */
package dra.smartcontroller.view.home

import dra.drcf.client.packet.MessageLevel

data class HomePlayerLog(
    val logType: MessageLevel = MessageLevel.Message,
    val dateTime: String = "",
    val message: String = ""
)
