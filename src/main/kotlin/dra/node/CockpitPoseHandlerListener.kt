/*
 * Implements CockpitListener by sending both the reset and the pose handling to a
 * CockpitPoseButtonSetHandler that the implementer supplies.
 */
package dra.node

import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.CockpitType

interface CockpitPoseHandlerListener: CockpitListener
{
	val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler
	
	override fun resetCockpitState(type: CockpitType, top: Boolean)
	{
		// Calls the inherited reset first, then resets the handler with the same top flag.
		super.resetCockpitState(type, top)
		cockpitPoseButtonSetHandler.reset(top)
	}

	override fun onCockpitPose(msg: CockpitPoseMsg<*>): Boolean
	{
		return cockpitPoseButtonSetHandler.handle(msg)
	}
}
