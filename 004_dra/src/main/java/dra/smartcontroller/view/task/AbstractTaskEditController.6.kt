package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.PopupView
import dra.node.ScopeNode
import dra.node.Tree
import dra.node.statement.IfNode
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.Controller

abstract class AbstractTaskEditController : Controller() {

    // Data.
    private val popupView = PopupView()
    val selectedItem: ObjectProperty<Tree> = SimpleObjectProperty<Tree>()
    val trees: ObservableList<Tree> = FXCollections.observableArrayList<Tree>()
    private val clipboardItem = SimpleObjectProperty<ScopeNode>()
    val multiSelect: BooleanProperty = SimpleBooleanProperty(false)

    /**
     * Removes the selected task node or nodes from the definition after confirmation
     * and puts a copy on the clipboard. [onCut] receives the tree row that is selected afterwards.
     */
    suspend fun cut(onCut: (suspend (Tree) -> Unit)? = null) {
        if (multiSelect.value) {
            val selectedNodeTree = getSelectedNodeTree()
            // An empty selection only shows a message; nothing is removed or copied.
            if (selectedNodeTree.isEmpty()) {
                popupView.infoMessage(template["MSG_COM_CFM_023"])
                return
            }
            if (popupView.confirmationOk(template["MSG_COM_CFM_022"]).not()) {
                return
            }
            val nodes = ClipboardCopyUtils(selectedNodeTree.map { it.node }).find()
            val scopeNode = ScopeNode().apply {
                from = nodes.first().parentRoutine
                nodes.forEach {
                    appendNode(it.clone())
                }
            }
            val lastNode = nodes.last()
            // Row above the last cut node; it becomes the selection after cutting
            val i = trees.indexOfFirst { it.node.id() == lastNode.id() } - 1
            // An index of -1 means the last node is in the top row, which has no row above to
            // select, so the cut is refused.
            if (i == -1) {
                popupView.errorMessage(template["MSG_PROG_ERR_CUT"])
                return
            }
            // The index above was read before removal because the rows shift once refreshTree
            // rebuilds them.
            nodes.forEach {
                definition.value.removeNode(it.id())
            }
            // Clearing first makes listeners see a change even when the new scope equals the old
            // one.
            clipboardItem.value = null
            clipboardItem.value = scopeNode
            refreshTree()
            onCut?.let {
                onCut(
                        trees.let {
                            var index = i
                            // Cutting shortens the tree, so the saved index is clamped to the new
                            // last row.
                            while (index > it.lastIndex) {
                                index--
                            }
                            it[index]
                        }
                )
            }
        } else {
            val tree = selectedItem.value ?: return
            val node = tree.node
            if (cutable(node).not()) {
                popupView.errorMessage(template["MSG_PROG_ERR_CUT"])
                return
            }
            if (popupView.confirmationOk(template["MSG_COM_CFM_022"]).not()) {
                return
            }
            // Row above the cut node; it becomes the selection after cutting
            val i = trees.indexOfFirst { it.type == tree.type && it.node.id() == tree.node.id() } - 1
            if (i == -1) {
                popupView.errorMessage(template["MSG_PROG_ERR_CUT"])
                return
            }
            // An IfNode is copied through its parent, and the clone is taken before removeNode
            // detaches the node.
            val copyNode = when (node) {
                is IfNode -> node.parent!!.clone()
                else -> node.clone()
            }
            definition.value.removeNode(node.id())
            refreshTree()
            i.let {
                var index = it
                while (index > trees.lastIndex) {
                    index--
                }
                // onCut runs before the clipboard is updated, so it still sees the previous
                // clipboard content.
                onCut?.invoke(trees[index])
            }
            val sg = ScopeNode().also { sg ->
                sg.from = node.parentRoutine
                sg.appendNode(copyNode)
            }
            clipboardItem.value = sg
        }
    }

}
