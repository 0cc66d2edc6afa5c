/*
 * Captures popup settings once and, per invocation, builds a CommonListSelectPopup, turning each
 * list element into text via toString, so a null entry shows as "null".
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class CommonListSelectPopupFactory(
    private val title: String,
    private val content: String,
    private val list: List<*>,
    private val showCancel: Boolean
) : (SendChannel<Any>) -> CommonListSelectPopup {
    override fun invoke(channel: SendChannel<Any>): CommonListSelectPopup =
        CommonListSelectPopup(channel, title, content, list.map { it.toString() }, showCancel)
}
