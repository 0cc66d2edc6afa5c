/*
 * Defines a node that waits for a nudge, with a force and a delay shown as sub-labels and returned
 * as variable names. Building the labels or the view first overwrites these values from the
 * definition's global nudge. The view then loads the node into a NudgeNodeViewModel and passes the
 * node and the confirm callback to NudgeNodeView.
 */
package dra.node.advanced

import dra.common.twoDecimalPlace
import dra.fx.set
import dra.node.AdvancedNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.common.HasSetVariable
import tornadofx.UIComponent
import tornadofx.find

open class NudgeNode : Node(), AdvancedNode, HasSetVariable {
    var enable = false
    var inputForce: String? = null
    var delayTime: String? = null

    override fun clone() = NudgeNode().also { it.setValues(this) }

    protected fun setValues(other: NudgeNode) {
        super.setValues(other)
        enable = other.enable
        inputForce = other.inputForce
        delayTime = other.delayTime
    }

    override fun validate() = true
    override fun subLabels(labels: MutableList<String>) {
        getNudgeFromWorkcells()
        inputForce?.let { if (it.isNotBlank()) labels.add("${it.toDouble().twoDecimalPlace().toLowerCase()}N") }
        delayTime?.let { if (it.isNotBlank()) labels.add("${it.toDouble().twoDecimalPlace().toLowerCase()}sec") }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.NUDGE))
    }

    fun getNudgeFromWorkcells(): Boolean {
        // Throws if the node has no definition. Otherwise enable is set to true and both fields
        // are replaced, whatever they held before.
        val nudge = definition()!!.instance.globalNudge
        enable = true
        inputForce = nudge.inputForce
        delayTime = nudge.delayTime
        return true
    }

    override fun view(onConfirm: () -> Unit): UIComponent{
        val node = this
        getNudgeFromWorkcells()

        enable = node.enable
        inputForce = node.inputForce
        delayTime = node.delayTime
        val vm = find<NudgeNodeViewModel>()
        vm.item = node
        // Resets the view model's properties from the item just assigned before the non-blank
        // overrides below.
        vm.rollback()
        if (!node.enable) vm.enable.value = node.enable
        if (!node.inputForce.isNullOrBlank()) vm.inputForce.value = node.inputForce
        if (!node.delayTime.isNullOrBlank()) vm.delayTime.value = node.delayTime


        val params = mapOf(
                NudgeNodeView::node.set(node),
                NudgeNodeView::onConfirm.set(onConfirm)
        )
       return find<NudgeNodeView>(params = params)
    }

    override fun python(pw: PythonWriter) = pw.appendln("wait_nudge()", this)

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.NUDGE)

    override fun variableNames(): List<String> {
        // Both values must be non-blank, or the node reports no variables.
        inputForce?.let{ if (it.isNotBlank())
            delayTime?.let{ if (it.isNotBlank())
                return listOf(inputForce!!, delayTime!!)
            }
        }
        return emptyList()
    }
}
