/*
 * Models a define node holding named variables, list variables and typed poses, plus an optional
 * annotation. Cloning copies every map entry and gives each pose its own clone, so edits to a copy
 * leave the source untouched. The node is valid only when at least one map has an entry and the
 * shared variable and pose check passes. Python output, the editor view and the timeline icon are
 * delegated to the shared attribute interface, VariableAndListView and NodeTimeline.
 */
package dra.node.other

import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OtherNode
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.common.HasVariableAndPoseAttribute
import dra.node.common.PoseWithType
import dra.node.common.VariableAndListView
import tornadofx.UIComponent

class DefineNode: Node(), OtherNode, HasVariableAndPoseAttribute {

    override val prefix: String = ""

    override val variables: MutableMap<String, String> = mutableMapOf()

    override val listVariables: MutableMap<String, String> = mutableMapOf()

    override val poses: MutableMap<String, PoseWithType> = mutableMapOf()

    override var annotation: String = ""

    override fun clone(): Node = DefineNode().also { it.setValues(this) }

    @Suppress("DuplicatedCode")
    private fun setValues(other: DefineNode) {
        super.setValues(other)
        other.variables.forEach { this.variables[it.key] =  it.value }
        other.listVariables.forEach { this.listVariables[it.key] =  it.value }
        // Variable values are Strings, so assigning them is enough, but poses are cloned so the
        // two nodes share no pose objects.
        other.poses.forEach { this.poses[it.key] = it.value.clone() }
        this.annotation = other.annotation
    }

    /**
     * Because of short-circuiting, validateVariableAndPose is never called when all three maps are
     * empty.
     */
    override fun validate() = (variables.isNotEmpty() || poses.isNotEmpty() || listVariables.isNotEmpty()) && validateVariableAndPose()

    override fun subLabels(labels: MutableList<String>) {
        // A blank annotation adds no sub-label.
        if (annotation.isNotBlank()) {
            labels.add(annotation)
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.DEFINE))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        return VariableAndListView(this, onConfirm)
    }

    override fun python(pw: PythonWriter) {
        super<HasVariableAndPoseAttribute>.toPython(pw, this)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.DEFINE)
    }

    override fun correction() {
        // Task coordinates are corrected before the annotation.
        correctionTaskCoordinate()
        correctionAnnotation()
    }

    companion object {

        const val variableLimit: Int = 10

        const val posesLimit: Int = 10
    }
}
