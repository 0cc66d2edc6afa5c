package dra.smartcontroller.view.task

import dra.engine.communicator.ClientManager
import dra.logger.Tag
import dra.logger.logger
import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeType
import dra.node.ScopeNode
import dra.node.Tree
import dra.node.skill.SkillContainerNode
import dra.node.skill.SkillNode
import dra.node.statement.IfNode
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.takeWhile
import tornadofx.Controller

abstract class AbstractTaskEditController : Controller() {

    protected val selectedItem: ObjectProperty<Tree> = SimpleObjectProperty()

    fun setSkip(value: Tree?, skip: Boolean) {
        value?.also { v ->
            val node = v.node
            // An IfNode stands for its parent, so the parent's subtree gets the skip state, while
            // the clicked IfNode is passed as root and left as is.
            val realNode = if (node is IfNode) node.parent!! else node
            skipSelect(node, realNode, skip)
        }
    }

    fun select(value: Tree?, forSkip: Boolean = false) {
        value?.also { v ->
            val node = v.node
            val realNode = if (node is IfNode) node.parent!! else node

            if (forSkip) {
                select(node, realNode, v.isSkipSelected.value, forSkip)
            } else {
                select(node, realNode, v.isSelected.value, forSkip)
            }
        }
    }

    private fun select(root: Node, node: Node, isSelected: Boolean, forSkip: Boolean) {
        // Root is the row the user toggled and already holds its value, so only the other rows are
        // written.
        if (root.id() != node.id()) {
            // first throws NoSuchElementException when no row has this id, so every node reached
            // here must have a row in trees.
            val findTree = trees.first { x -> x.node.id() == node.id() }
            if (forSkip) {
                findTree.isSkipSelected.value = isSelected
            } else {
                findTree.isSelected.value = isSelected
            }
            // A row written by this cascade is marked disabled for exactly as long as it carries
            // the cascaded value.
            findTree.isDisableSelected.value = isSelected
        }

        // Skill nodes and skill containers act as leaves, so their children never take the
        // cascaded value.
        if (node is ComplexNode &&
            node !is SkillNode &&
            node !is SkillContainerNode
        ) {
            node.children().forEach { child ->
                val findChild = trees.first { x -> x.node.id() == child.id() }
                if (root.id() != child.id()) {
                    if (forSkip) {
                        findChild.isSkipSelected.value = isSelected
                    } else {
                        findChild.isSelected.value = isSelected
                    }
                    findChild.isDisableSelected.value = isSelected
                }
                select(root, child, isSelected, forSkip)
            }
        }
    }

    private fun skipSelect(root: Node, node: Node, isSkip: Boolean) {
        if (root.id() != node.id()) {
            val findTree = trees.first { x -> x.node.id() == node.id() }
            findTree.isSkipSelected.value = isSkip
            findTree.isDisableSelected.value = isSkip
        }

        if (node is ComplexNode &&
            node !is SkillNode &&
            node !is SkillContainerNode
        ) {
            node.children().forEach { child ->
                val findChild = trees.first { x -> x.node.id() == child.id() }
                if (root.id() != child.id()) {
                    findChild.isSkipSelected.value = isSkip
                    findChild.isDisableSelected.value = isSkip
                }
                skipSelect(root, child, isSkip)
            }
        }
    }

    protected val trees: ObservableList<Tree> = FXCollections.observableArrayList()

    private val clipboardItem = SimpleObjectProperty<ScopeNode>()

    fun refreshClipboard() {
        clipboardItem.value = null
    }

    fun checkSuppressEnableRule(tree: Tree): Boolean {
        val nodeType = tree.type
        val node = tree.node

        val currentRobotModel: String? = ClientManager.robotModel.value?.toString()
        // The series is the first character of the model name. With no model the series is "Null",
        // which enables NUDGE and disables WATCH_PROCESS_BUTTON.
        val currentRobotSeries = currentRobotModel?.get(0)?.toString() ?: "Null"
        val nodeNudge = currentRobotSeries != "A"
        val nodeWatchProcess = currentRobotSeries == "A"

        return when (nodeType) {
            // Start, global, segment and block-end nodes are never enabled by this rule.
            NodeType.GLOBAL,
            NodeType.START,
            NodeType.MOVE_C_SEGMENT,
            NodeType.MOVE_L_SEGMENT,
            NodeType.MOVE_SJ_SEGMENT,
            NodeType.MOVE_SX_SEGMENT,

            NodeType.END,
            NodeType.IF_END,
            NodeType.REPEAT_END,
            NodeType.SUB_END,
            NodeType.SUB_TASK_END,
            NodeType.THREAD_END,
            NodeType.VISION_END,
            NodeType.CONVEYOR_END,
            NodeType.WELDING_END,
            NodeType.FOCAS_END,
            -> false

            NodeType.NUDGE -> nodeNudge
            NodeType.WATCH_PROCESS_BUTTON -> nodeWatchProcess

            else -> !node.isSuppress() || !node.isParentSuppress()
        }
    }

    protected val multiSelect: BooleanProperty = SimpleBooleanProperty(false)

    fun toggleMultiSelect() {
        multiSelect.value = !multiSelect.value
    }

    /**
     * CONFLATED keeps only the latest confirm for a slow subscriber. takeWhile checks until() on
     * each confirm and closes the subscription at the first one that arrives after it turns false.
     */
    private val onConfirmChannel = BroadcastChannel<Unit>(Channel.CONFLATED)
    fun onConfirm(until: () -> Boolean): ReceiveChannel<Unit> =
        onConfirmChannel.openSubscription().takeWhile { until() }

    fun setDebugPoint(mode: Node.DebugPoint) {
        // the mode is not applied; only the selection state of the current item is read
        selectedItem.value.isSelected
    }

    suspend fun suppress(onSuppress: (suspend (Tree) -> Unit)? = null) {
        val tree = selectedItem.value

        logger.debug(Tag.TASK.Status, "suppress target node : ${tree.node.name}(${tree.node.id()}), type : ${tree.type}")

        val indexOf = with(tree.node) {
            if (this is IfNode) {
                val targetNode = parent!!
                // The IfNode's own suppress flag decides the direction, but the parent node is the
                // one toggled.
                val nextIsSuppress = isSuppress().not()
                if (nextIsSuppress) {
                    targetNode.suppressed()
                } else {
                    targetNode.unsuppressed()
                }
            } else {
                val nextIsSuppress = isSuppress().not()
                if (nextIsSuppress) {
                    suppressed()
                } else {
                    unsuppressed()
                }
            }

            refreshTree()

            // The row is matched by type and id after refreshTree, so onSuppress gets the row as
            // it stands in trees after the refresh.
            trees.indexOfFirst {
                it.type == tree.type &&
                        it.node.id() == tree.node.id()
            }
        }

        // When no row matches, indexOf is -1 and this lookup throws.
        onSuppress?.invoke(trees[indexOf])
    }

    private fun getSelectedNodeTree(): List<Tree> {
        return trees.filter { x -> x.isSelectable() && x.isSelected.value }
    }

}
