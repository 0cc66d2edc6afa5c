/*
 * Edit model for a move segment node with a nested pose model; committing saves the pose, then the
 * segment, then sets the caller-supplied move-to flag.
 */
package dra.node.motion

import dra.node.PoseItemViewModel
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel

class SegmentDockModel(
        private val outer: MoveSegmentView,
        private val isMoveTo: SimpleBooleanProperty,
        item: AbstractMoveSegmentNode)
    : ItemViewModel<AbstractMoveSegmentNode>(item) {

    /**
     * Fails at construction if the view's node has no pose.
     */
    val pose = PoseItemViewModel(outer.node.pose!!)

    // Also dirty while the nested pose model has uncommitted changes
    override val dirty: BooleanBinding
        get() = super.dirty.or(pose.dirty)

    override fun onCommit() {
        pose.commit()
        super.onCommit()
        isMoveTo.value = true
    }
}
