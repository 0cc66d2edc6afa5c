/*
 * Creates a CustomListItemAlertPopup per invocation from the captured settings and the Boolean
 * channel; list elements are passed as they are.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class CustomListItemAlertPopupFactory(
    private val title: String,
    private val content: String,
    private val list: List<*>,
    private val showCancel: Boolean
) : (SendChannel<Boolean>) -> CustomListItemAlertPopup {
    override fun invoke(channel: SendChannel<Boolean>): CustomListItemAlertPopup =
        CustomListItemAlertPopup(channel, title, content, list, showCancel)
}
