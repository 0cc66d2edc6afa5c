/*
 * Builds a CockpitPoseButtonSetHandler from an array of pose views. Each view's getPose, reset and
 * accordion go into three parallel lists in view order. An optional confirm button becomes the
 * handler's execute action, and the extension form passes its receiver as that button.
 */
package dra.node

import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.node.common.MotionPoseWithControlView
import javafx.beans.binding.BooleanBinding
import javafx.scene.control.Button

fun setCockpitPoseButtonSetHandler(confirm: Button?, views: Array<MotionPoseWithControlView>, canConfirm: BooleanBinding? = null): CockpitPoseButtonSetHandler
{
	val get = views.map { it.getPose }
	val reset = views.map { it.reset }
	val accordion = views.map { it.accordion }
	
	// When the button is null, execute is an action that does nothing, so the handler still gets a
	// callable.
	val execute = if (confirm != null)
	{
		{ confirm.fire() }
	}
	else
	{
		{ }
	}
	
	return CockpitPoseButtonSetHandler(get, reset, accordion, execute, canConfirm)
}

/** The same, called on the view's confirm button. */
@JvmName("setCockpitPoseButtonSetHandlerOnButton")
fun Button?.setCockpitPoseButtonSetHandler(views: Array<MotionPoseWithControlView>, canConfirm: BooleanBinding? = null): CockpitPoseButtonSetHandler =
	setCockpitPoseButtonSetHandler(this, views, canConfirm)
