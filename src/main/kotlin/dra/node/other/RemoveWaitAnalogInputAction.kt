/*
 * Removes an analog input row by dropping model entries with the matching id, detaching the node
 * from the pane, and enabling confirmation.
 */
package dra.node.other

import java.util.UUID

import javafx.scene.Node

import tornadofx.getChildList

internal class RemoveWaitAnalogInputAction(private val view: WaitNodeView) : (UUID, Node) -> Unit {
    override fun invoke(id: UUID, node: Node) {
        view.model.waitAnalogInputs.removeIf(WaitAnalogInputIdPredicate(id))
        view.fxWaitAnalogInputPane.getChildList()?.remove(node)
        view.canConfirm.value = true
    }
}
