/*
 * Edit model for a move segment node that binds its variable name and nests a pose model;
 * committing saves the pose, then the segment, then sets the view's move-to flag.
 */
package dra.node.motion

import dra.node.PoseItemViewModel
import javafx.beans.binding.BooleanBinding
import tornadofx.ItemViewModel

class SegmentModel(private val outer: MoveSegmentView, item: AbstractMoveSegmentNode) : ItemViewModel<AbstractMoveSegmentNode>(item) {

    val variableName = bind(AbstractMoveSegmentNode::variableName)
    /**
     * Requires the view's node to have a pose at construction.
     */
    val pose = PoseItemViewModel(outer.node.pose!!)

    // Also dirty while the nested pose model has uncommitted changes
    override val dirty: BooleanBinding
        get() = super.dirty.or(pose.dirty)

    override fun onCommit() {
        pose.commit()
        super.onCommit()
        outer.isMoveTo.value = true
    }
}
