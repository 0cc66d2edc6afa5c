/*
 * Holds a joint type and an Int callback, and on each invoke passes both with the Boolean channel
 * to a new JointAutoMeasurePopup.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class FrictionAutoMeasurePopupFactory(
	private val jointType: Int,
	private val autoMeasure: (Int) -> Unit
) : (SendChannel<Boolean>) -> JointAutoMeasurePopup {
	override fun invoke(channel: SendChannel<Boolean>): JointAutoMeasurePopup {
		return JointAutoMeasurePopup(channel, jointType, autoMeasure)
	}
}
