/*
 * Captures a joint type, a result flag and a last-index flag, and on invoke hands them with the
 * Boolean channel to a new JointAutoMeasureResultPopup.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class FrictionAutoMeasureResultPopupFactory(
	private val jointType: Int,
	private val result: Boolean,
	private val isLastIndex: Boolean
) : (SendChannel<Boolean>) -> JointAutoMeasureResultPopup {
	override fun invoke(channel: SendChannel<Boolean>): JointAutoMeasureResultPopup {
		return JointAutoMeasureResultPopup(channel, jointType, result, isLastIndex)
	}
}
