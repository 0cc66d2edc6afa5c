/*
 * Digital counterpart: removes model entries with the given id, detaches the node if the pane has
 * a child list, and enables confirmation.
 */
package dra.node.other

import java.util.UUID

import javafx.scene.Node

import tornadofx.getChildList

internal class RemoveWaitInputAction(private val view: WaitNodeView) : (UUID, Node) -> Unit {
    override fun invoke(id: UUID, node: Node) {
        view.model.waitInputs.removeIf(WaitInputIdPredicate(id))
        view.fxWaitInputPane.getChildList()?.remove(node)
        view.canConfirm.value = true
    }
}
