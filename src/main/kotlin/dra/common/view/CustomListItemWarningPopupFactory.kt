/*
 * Creates a CustomListItemWarningPopup per invocation, first turning each list element into a
 * string with toString, so a null element appears as "null".
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class CustomListItemWarningPopupFactory(
    private val title: String,
    private val content: String,
    private val list: List<*>,
    private val showCancel: Boolean
) : (SendChannel<Boolean>) -> CustomListItemWarningPopup {
    override fun invoke(channel: SendChannel<Boolean>): CustomListItemWarningPopup =
        CustomListItemWarningPopup(channel, title, content, list.map { it.toString() }, showCancel)
}
