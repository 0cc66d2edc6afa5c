/*
 * Handles the go-to-target action by passing the model's selected thread id to the navigation
 * callback. The event is not read.
 */
package dra.node.other

import java.util.UUID
import javafx.event.ActionEvent

private class RunNodeViewGoToTarget(private val model: RunNodeModel, private val onGoToTargetNode: (UUID) -> Unit) {
    suspend operator fun invoke(event: ActionEvent) = onGoToTargetNode(model.threadId.value)
}
