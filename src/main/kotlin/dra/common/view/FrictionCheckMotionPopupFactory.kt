/*
 * Holds a joint type and an Int callback, and on invoke builds a JointCheckMotionPopup from them
 * and the Boolean channel.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class FrictionCheckMotionPopupFactory(
	private val jointType: Int,
	private val checkMotion: (Int) -> Unit
) : (SendChannel<Boolean>) -> JointCheckMotionPopup {
	override fun invoke(channel: SendChannel<Boolean>): JointCheckMotionPopup {
		return JointCheckMotionPopup(channel, jointType, checkMotion)
	}
}
