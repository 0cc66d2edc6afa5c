/*
 * A global node that stores named variables, list variables, typed poses and an annotation, and
 * plugs them into the shared node operations: validation, cloning, sub-labels, tree, view, Python
 * output, timeline icon and correction. Its ordering rules refuse every node before it and accept
 * after it only a main routine, custom code or another global node, each still subject to the base
 * check.
 */
package dra.node.system

import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.common.HasVariableAndPoseAttribute
import dra.node.common.PoseWithType
import dra.node.common.VariableAndListView
import dra.node.other.CustomCodeNode
import tornadofx.UIComponent

class GlobalNode : Node(), HasVariableAndPoseAttribute {
    companion object {
        const val PREFIX = "Global_"
        const val variableLimit = 10
        const val posesLimit = 10
    }

    override val prefix: String = PREFIX
    override val variables: MutableMap<String, String> = mutableMapOf()
    override val listVariables: MutableMap<String, String> = mutableMapOf()
    override val poses: MutableMap<String, PoseWithType> = mutableMapOf()
    override var annotation: String = ""

    init {
        isConfirm = true
    }

    /**
     * The copy starts empty and then takes this node's base values and map entries through
     * setValues.
     */
    override fun clone(): Node = GlobalNode().also {
        it.setValues(this)
    }

    private fun setValues(node: GlobalNode) {
        super.setValues(node)
        for ((k, v) in node.variables) {
            variables[k] = v
        }
        for ((k, v) in node.listVariables) {
            listVariables[k] = v
        }
        // Poses are cloned one by one, so editing the copy's poses leaves this node's poses
        // untouched; variable values are strings and are copied as is.
        for ((k, v) in node.poses) {
            poses[k] = v.clone()
        }
        annotation = node.annotation
    }

    override fun validate(): Boolean = validateVariableAndPose()
    override fun before(node: Node): Boolean = false
    override fun validateBeforeNode(node: Node): Boolean = false
    /**
     * Any other node type prints an error to standard error and returns false without consulting
     * the base check.
     */
    override fun validateAfterNode(node: Node): Boolean = when (node) {
        is MainRoutine -> super.validateAfterNode(node)
        is CustomCodeNode -> super.validateAfterNode(node)
        is GlobalNode -> super.validateAfterNode(node)
        else -> {
            System.err.println("global 다음에는 main routine, custom code, Global Variable 만 허용 가능하다.")
            false
        }
    }

    override fun subLabels(labels: MutableList<String>) {
        if (annotation.isNotBlank()) {
            labels.add(annotation)
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.GLOBAL))
    }

    override fun view(onConfirm: () -> Unit): UIComponent = VariableAndListView(this, onConfirm)
    override fun python(pw: PythonWriter) = toPython(pw, this)
    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.GLOBAL)
    override fun correction() {
        correctionTaskCoordinate()
        correctionAnnotation()
    }
}
