package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.PopupView
import dra.node.Tree
import dra.node.system.SubTaskRoutine
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList
import tornadofx.Controller
import tornadofx.observable

abstract class AbstractTaskEditController : Controller() {
    private val popupView: PopupView = find()
    private val selectedItem: ObjectProperty<Tree> = SimpleObjectProperty(null)
    private val trees: ObservableList<Tree> = mutableListOf<Tree>().observable()
    private val multiSelect: BooleanProperty = SimpleBooleanProperty(false)

    // Confirms and removes the selected nodes, refreshes the tree and reports how many were removed.
    suspend fun delete(onDelete: (suspend (tree: Tree)->Unit)? = null) {
        val nodes = mutableListOf<Tree>()
        if (multiSelect.value) {
            val selectedNodes = getSelectedNodeTree()
            if (selectedNodes.isEmpty()) {
                popupView.infoMessage(template["MSG_TASKWRITER_VAL_002"])
                return
            }
            nodes.addAll(selectedNodes)
        } else {
            nodes.add(selectedItem.value)
        }
        // The children check runs only for a single selection. Multi-select relies on deletable()
        // per node.
        if (!multiSelect.value) {
            val subTaskRoutine = nodes[0].node
            if (subTaskRoutine is SubTaskRoutine) {
                if (subTaskRoutine.children().isNotEmpty()) {
                    popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
                    return
                }
            }
            if (!deletable(subTaskRoutine)) {
                popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
                return
            }
        }
        if (!popupView.confirmationOk(template["MSG_COM_CFM_003"])) {
            return
        }
        try {
            var nextIndex = 0
            var removed = 0
            if (multiSelect.value) {
                val last = nodes[0]
                nextIndex = trees.indexOfFirst { it.type == last.type && it.node.id() == last.node.id() }
                // The first selected row sitting at index 0 aborts the whole delete, so the top
                // row is never removed in multi-select.
                if (nextIndex == 0) {
                    popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
                    return
                }
                // Removes highest id first. Undeletable nodes are skipped without a message, and
                // only actual removals are counted.
                nodes.sortedBy { it.node.id() }.reversed().forEach { tree ->
                    if (deletable(tree.node)) {
                        definition.value.removeNode(tree.node.id())
                        // If the anchor row itself goes, the row above it becomes the next
                        // selection.
                        if (last.node.id() == tree.node.id() && last.type == tree.type) {
                            --nextIndex
                        }
                        removed++
                    }
                }
            } else {
                if (deletable(nodes[0].node)) {
                    // Targets the row above the deleted one, so a node in row 0 gives -1 and is
                    // refused.
                    nextIndex = trees.indexOfFirst { it.type == nodes[0].type && it.node.id() == nodes[0].node.id() } - 1
                    if (nextIndex == -1) {
                        popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
                        return
                    }
                    definition.value.removeNode(nodes[0].node.id())
                    removed++
                } else {
                    popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
                    return
                }
            }
            // Reached when every selected node was undeletable.
            if (removed == 0) {
                popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
                return
            }
            refreshTree()
            // Clamps to the shortened list. For example, 10 rows with nextIndex 9 and 3 removed
            // give lastIndex 6.
            while (nextIndex > trees.lastIndex) {
                --nextIndex
            }
            onDelete?.invoke(trees[nextIndex])
            popupView.toast(template["MSG_TASKWRITER_VAL_004", removed.toString()])
        } catch (e: Exception) {
            e.printStackTrace()
            popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
        }
    }

}
