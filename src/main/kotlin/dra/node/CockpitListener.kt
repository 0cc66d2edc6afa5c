/*
 * Receives cockpit pose messages, and resetting cockpit state does nothing unless an implementer
 * overrides it.
 */
package dra.node

import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.CockpitType

interface CockpitListener
{
	fun resetCockpitState(type: CockpitType, top: Boolean) { }
	fun onCockpitPose(msg: CockpitPoseMsg<*>): Boolean
}
