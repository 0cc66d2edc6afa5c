/*
 * Creates an InformationPopup with a fixed test message naming the full container pusher; its
 * channel carries only Unit.
 */
package dra.common.view

import kotlin.Unit

import kotlinx.coroutines.channels.SendChannel

object TestLayer4PopupFactory : (SendChannel<Unit>) -> InformationPopup {
    override fun invoke(notifier: SendChannel<Unit>): InformationPopup {
        return InformationPopup(
            notifier,
            "test layer4(fullContainerPusher)",
            false
        )
    }
}
