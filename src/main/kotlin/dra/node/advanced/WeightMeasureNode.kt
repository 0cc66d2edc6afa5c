/*
 * A program node that holds one variable name, checks it against the variables available at its
 * place in the program, and writes a Python line storing the workpiece weight in that variable.
 * clone copies state through setValues. view fills the shared view model with the available names
 * and this node before returning the property view. correction clears the name once that variable
 * is no longer available, which makes validate fail until a new one is chosen.
 */
package dra.node.advanced

import dra.fx.set
import dra.node.AdvancedNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.UseVariableNode
import tornadofx.UIComponent
import tornadofx.find

class WeightMeasureNode : Node(), AdvancedNode, UseVariableNode {
    var variableName : String? = null

    override fun clone(): Node {
        return WeightMeasureNode().also {
            it.setValues(this)
        }
    }

    /**
     * Copies the base fields through super.setValues, then the variable name.
     */
    private fun setValues(other: WeightMeasureNode) {
        super.setValues(other)

        variableName = other.variableName
    }

    /**
     * Gives an empty set when no name is chosen, otherwise a set holding only that name.
     */
    override fun getUsedVariableNameSet(): Set<String>
        = listOfNotNull(
            variableName
        ).toSet()

    /**
     * Fails for a null or blank name, or for a name that is not a key of availableVariables().
     */
    override fun validate(): Boolean {
        val name = variableName

        if (name.isNullOrBlank()) {
            return false
        }

        val existingVariables = availableVariables()

        if (existingVariables.containsKey(name).not()) {
            return false
        }

        return true
    }

    override fun subLabels(labels: MutableList<String>) {
        if (variableName.isNullOrBlank().not()) {
            labels.add(variableName!!)
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.WEIGHT_MEASURE))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        val node = this

        val viewModel = find<WeightMeasureNodeViewModel>()

        with(viewModel) {
            variableNames.setAll(node.availableVariables().keys.toList())

            item = node
            // Called after item is set, so the form shows this node's stored name rather than
            // edits left from an earlier node.
            rollback()
        }

        return find<WeightMeasureNodeView>(
            tornadofx.FX.defaultScope, WeightMeasureNodeView::onConfirm set onConfirm
        )
    }

    override fun python(pw: PythonWriter) {
        // With variableName "w" the emitted line is "w = get_workpiece_weight()".
        pw.appendln(
            "${variableName} = get_workpiece_weight()",
            this
        )
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.WEIGHT_MEASURE)
    }

    override fun correction() {
        super.correction()

        // Drop the selection when the variable is no longer available
        if (availableVariables().containsKey(variableName).not()) {
            variableName = null
        }
    }
}
