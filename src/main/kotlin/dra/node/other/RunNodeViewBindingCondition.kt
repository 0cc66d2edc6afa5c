/*
 * Decides whether the thread-id binding applies: true only when the model holds a thread id and
 * has no uncommitted changes.
 */
package dra.node.other

import java.util.UUID
import javafx.beans.property.Property

private class RunNodeViewBindingCondition(
    private val model: RunNodeModel,
    private val onGoToTargetNode: (UUID) -> Unit
) : (Property<UUID>) -> Boolean {
    override fun invoke(binding: Property<UUID>) = model.threadId.value != null && !model.dirty.value
}
