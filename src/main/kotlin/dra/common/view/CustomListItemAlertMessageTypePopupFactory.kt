/*
 * On each invocation, builds a CustomListItemAlertPopup from the captured title, content, list and
 * cancel flag, passing the list through without converting its elements.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class CustomListItemAlertMessageTypePopupFactory(
    private val title: String,
    private val content: String,
    private val list: List<*>,
    private val showCancel: Boolean
) : (SendChannel<Boolean>) -> CustomListItemAlertPopup {
    override fun invoke(channel: SendChannel<Boolean>): CustomListItemAlertPopup =
        CustomListItemAlertPopup(channel, title, content, list, showCancel)
}
