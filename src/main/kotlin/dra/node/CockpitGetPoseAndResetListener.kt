/*
 * Declares a view with a root node that reacts to cockpit get-pose, reset and highlight events.
 */
package dra.node

import javafx.scene.Node

interface CockpitGetPoseAndResetListener
{
	val root: Node
	
	fun onCockpitGetPose()
	fun onCockpitReset()
	fun onCockpitHighlight(toggle: Boolean)
}
