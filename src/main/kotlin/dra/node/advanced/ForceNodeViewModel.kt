/*
 * Wraps a ForceNode for TornadoFX form editing, binding its mode, time, relative mode and six
 * direction poses, and commits a nested pose view model alongside it.
 */
package dra.node.advanced

import dra.node.OnOff
import dra.node.PoseItemViewModel
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleDoubleProperty
import tornadofx.ItemViewModel

class ForceNodeViewModel : ItemViewModel<ForceNode>() {
	val mode = bind(ForceNode::mode)
	val time = bind(ForceNode::time)
	val relativeMode = bind(ForceNode::relativeMode)
	val directionPose1 = bind(ForceNode::directionPose1)
	val directionPose2 = bind(ForceNode::directionPose2)
	val directionPose3 = bind(ForceNode::directionPose3)
	val directionPose4 = bind(ForceNode::directionPose4)
	val directionPose5 = bind(ForceNode::directionPose5)
	val directionPose6 = bind(ForceNode::directionPose6)
	val pose = PoseItemViewModel()
	/**
	 * These plain properties are not bound to the item, so commit does not write them.
	 */
	val poseMin = SimpleDoubleProperty()
	val poseMax = SimpleDoubleProperty()
	
	/**
	 * The nested pose model is committed right after this model's bound properties, so one commit
	 * saves both.
	 */
	override fun onCommit() {
		super.onCommit()
		pose.commit()
	}
	
	// Dirty when either this model or the nested pose model has uncommitted changes
	override val dirty: BooleanBinding get() = super.dirty.or(pose.dirty)
}
