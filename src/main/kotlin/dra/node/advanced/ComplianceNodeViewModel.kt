package dra.node.advanced

import dra.node.ControlMode
import dra.node.PoseItemViewModel
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import tornadofx.ItemViewModel

class ComplianceNodeViewModel : ItemViewModel<ComplianceNode>() {
    val mode: Property<ControlMode> = bind(ComplianceNode::mode)
    val time: Property<Double> = bind(ComplianceNode::time)
    val pose = PoseItemViewModel()

    override fun onCommit() {
        super.onCommit()
        // The nested pose model is separate from this model's bindings, so committing this model
        // must also commit it.
        pose.commit()
    }

    // Dirty when either this model or the nested pose model has uncommitted changes
    override val dirty: BooleanBinding
        get() = super.dirty.or(pose.dirty)
}
