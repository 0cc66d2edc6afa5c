/*
 * Removes one list variable by id from the backing list and from the view's list pane, then sets
 * the view's confirm flag.
 */
package dra.node.common

import java.util.UUID

import javafx.scene.Node

import tornadofx.getChildList

internal class RemoveListVariableHandler(private val view: VariableAndPoseView, private val listVariables: MutableList<VariableModel>) : (UUID, Node) -> Unit {
    override fun invoke(id: UUID, node: Node) {
        listVariables.removeIf { it.id == id }
        view.listVariablePane.getChildList()?.remove(node)

        view.isConfirm.value = true
    }
}
