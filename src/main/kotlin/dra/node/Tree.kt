/*
 * Wraps a Node and its NodeType as observable JavaFX properties for a tree row. Most properties
 * start from the node's current state when the object is built. Flags for the UI come from the
 * companion type lists. After construction, bind() adds listeners that copy UI edits on
 * isSelected, treeSelected, isDisableSelected, isSkipSelected and isSuppressed back onto the node.
 * The indent inset grows with the node's tree depth.
 */
package dra.node

import dra.node.statement.IfBlockNode
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.geometry.Insets
import tornadofx.insets
import tornadofx.onChange

class Tree(val node: Node, val type: NodeType) {
    /**
     * True only for the types in treeNodeTypes. This is checked once, so changing a node's type
     * later is not reflected.
     */
    val spread = type in treeNodeTypes
    val isHidden = SimpleBooleanProperty(node.isHidden)
    /**
     * Closing-marker types in nonSubLabelTypes start with null. All other types copy the node's
     * executeTime, e.g. an IF node with 1.5 starts at 1.5.
     */
    val newExecuteTime = SimpleObjectProperty<Float?>(if (type in nonSubLabelTypes) null else node.executeTime)
    /**
     * Always starts null. Nothing in this class fills it.
     */
    val executeTime = SimpleObjectProperty<Float?>()
    val isSelectable = type !in nonSelectableTypes
    val isBreakSelectable = type !in nonBreakableTypes
    val isSkipSelectable = type !in nonSkipableTypes
    val isDisableSelected = SimpleBooleanProperty(node.isDisableSelected)
    val isSelected = SimpleBooleanProperty(node.isSelected)
    val treeSelected = SimpleBooleanProperty(node.treeSelected)
    val isSkipSelected = SimpleBooleanProperty(node.isSkipPoint())
    val isBreakSelected = SimpleBooleanProperty(node.isBreakPoint())
    /**
     * An IF_END row takes its suppression from the matching if node, so that node must be an
     * IfBlockNode or the cast throws.
     */
    val isSuppressed = SimpleBooleanProperty(if (type == NodeType.IF_END) (node as IfBlockNode).ifNode().isSuppress else node.isSuppress)
    /**
     * Computed once at construction. Later edits to the node do not update it.
     */
    val isValid = node.validate()
    /**
     * Indents 25 units per tree level on the left only, e.g. depth 3 gives a left inset of 75.0.
     */
    val twInsets: Insets = insets(0.0, 0.0, 0.0, 25.0 * node.treeDepth())

    /**
     * Listeners fire only on later changes, so the node keeps its own values until the UI edits
     * them. Unchecking skip sets the debug point to NONE.
     */
    fun bind() {
        isSelected.onChange { node.isSelected = it }
        treeSelected.onChange { node.treeSelected = it }
        isDisableSelected.onChange { node.isDisableSelected = it }
        isSkipSelected.onChange { node.setIsDebugPointValue(if (it) Node.DebugPoint.SKIP else Node.DebugPoint.NONE) }
        isSuppressed.onChange { node.isSuppress = it }
    }

    /**
     * Calls unbind() on the same five properties that bind() listens to.
     */
    fun unbind() {
        isSelected.unbind()
        treeSelected.unbind()
        isDisableSelected.unbind()
        isSkipSelected.unbind()
        isSuppressed.unbind()
    }

    override fun toString(): String {
        return "Tree(node=${node.name}, type=${type}, nodeId=${node.id})"
    }


    companion object {
        /**
         * All of these lists are checked with `in`, which scans the list in order.
         */
        val nonSubLabelTypes = arrayListOf(
            NodeType.END, NodeType.SUB_END, NodeType.THREAD_END,
            NodeType.IF_END, NodeType.REPEAT_END, NodeType.VISION_END, NodeType.SUB_TASK_END, NodeType.CONVEYOR_END,
            NodeType.END_WATCH_PROCESS_BUTTON, NodeType.WELDING_END, NodeType.FOCAS_END
        )

        val nonSelectableTypes = arrayListOf(
            NodeType.GLOBAL, NodeType.START, NodeType.END,
            NodeType.SUB_END, NodeType.THREAD_END, NodeType.IF_END, NodeType.REPEAT_END, NodeType.VISION_END,
            NodeType.SUB_TASK_END, NodeType.CONVEYOR_END, NodeType.END_WATCH_PROCESS_BUTTON, NodeType.WELDING_END,
            NodeType.FOCAS_END
        )

        val nonSkipableTypes = arrayListOf(
            NodeType.GLOBAL, NodeType.START, NodeType.END, NodeType.SUB_START,
            NodeType.SUB_END, NodeType.THREAD_START, NodeType.THREAD_END, NodeType.SUB_TASK_START, NodeType.SUB_TASK_END, NodeType.IF_END, NodeType.ELSE, NodeType.REPEAT_END,
            NodeType.MOVE_L_SEGMENT, NodeType.MOVE_C_SEGMENT, NodeType.MOVE_SJ_SEGMENT, NodeType.MOVE_SX_SEGMENT,
            NodeType.IF, NodeType.ELSE_IF, NodeType.REPEAT_START, NodeType.VISION_START, NodeType.VISION_END, NodeType.CONVEYOR_START, NodeType.CONVEYOR_END, NodeType.WATCH_PROCESS_BUTTON,
            NodeType.END_WATCH_PROCESS_BUTTON, NodeType.WELDING_END, NodeType.FOCAS_END
        )

        val nonBreakableTypes = arrayListOf(
            NodeType.GLOBAL, NodeType.DEFINE, NodeType.START,
            NodeType.END, NodeType.SUB_START, NodeType.SUB_END,
            NodeType.THREAD_START, NodeType.THREAD_END, NodeType.SUB_TASK_START, NodeType.SUB_TASK_END,
            NodeType.IF_END, NodeType.ELSE, NodeType.REPEAT_END, NodeType.MOVE_L_SEGMENT,
            NodeType.MOVE_C_SEGMENT, NodeType.MOVE_SJ_SEGMENT, NodeType.MOVE_SX_SEGMENT, NodeType.CALL_SUB_TASK,
            NodeType.VISION_END, NodeType.CUSTOM_CODE, NodeType.CONVEYOR_START, NodeType.CONVEYOR_END, NodeType.WATCH_PROCESS_BUTTON,
            NodeType.END_WATCH_PROCESS_BUTTON, NodeType.WELDING_END, NodeType.FOCAS_END
        )

        /**
         * Types listed here get spread set to true.
         */
        val treeNodeTypes = arrayListOf(
            NodeType.START, NodeType.MOVE_SJ, NodeType.MOVE_SX, NodeType.MOVE_B, NodeType.IF, NodeType.ELSE_IF,
            NodeType.ELSE, NodeType.REPEAT_START, NodeType.SUB_START, NodeType.THREAD_START, NodeType.SUB_TASK_START, NodeType.CONVEYOR_START,
            NodeType.WELDING_START, NodeType.VISION_START, NodeType.WATCH_PROCESS_BUTTON)
    }
}
