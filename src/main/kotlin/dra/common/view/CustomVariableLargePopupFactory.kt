/*
 * Builds a CustomVariableLargePopup from each send channel it is given, always pairing it with the
 * script text captured here.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class CustomVariableLargePopupFactory(private val scriptText: String) : (SendChannel<@UnsafeVariance String>) -> CustomVariableLargePopup {
	override fun invoke(channel: SendChannel<String>): CustomVariableLargePopup = CustomVariableLargePopup(channel, scriptText)
}
