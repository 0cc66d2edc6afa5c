/*
 * Removes a normal variable by id from the list and from the view's variable pane, then sets the
 * view's confirm flag.
 */
package dra.node.common

import java.util.UUID

import javafx.scene.Node

import tornadofx.getChildList

internal class RemoveVariableHandler(private val view: VariableAndPoseView, private val variables: MutableList<VariableModel>) : (UUID, Node) -> Unit {
    override fun invoke(id: UUID, node: Node) {
        variables.removeIf { it.id == id }
        view.variablePane.getChildList()?.remove(node)

        view.isConfirm.value = true
    }
}
