/*
 * Wraps a compliance skill node for form editing, binding its mode, time, on/off and time-variable
 * fields, and nests a pose sub-model whose commit and dirty state are folded into this one.
 */
package dra.node.skill

import dra.node.ControlMode
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import tornadofx.ItemViewModel

class ComplianceSkillNodeViewModel(node: ComplianceSkillNode) : ItemViewModel<ComplianceSkillNode>(
    node
) {
    val mode: Property<ControlMode> = bind(ComplianceSkillNode::mode)
    val time: Property<Double> = bind(ComplianceSkillNode::time)
    val onOffValue: Property<Boolean> = bind(ComplianceSkillNode::onOffValue)
    val timeVariable: Property<String> = bind(ComplianceSkillNode::timeVariable)

    val pose = PoseViewModel(this, node.pose)

    /**
     * After this model's own commit, the nested pose model is committed too, so one commit call
     * covers both.
     */
    override fun onCommit() {
        super.onCommit()
        pose.commit()
    }

    /**
     * Dirty while either this model's bound fields or the pose model has changes; each read builds
     * a new binding.
     */
    override val dirty: BooleanBinding
        get() = super.dirty.or(pose.dirty)
}
