/*
 * Requires a view that reports confirmation and can ask to jump to another node by id.
 */
package dra.node

import java.util.UUID
import tornadofx.UIComponent

interface ReferenceRoutineNode {
    fun view(onConfirm: () -> Unit, onGoToTargetNode: (UUID) -> Unit): UIComponent
}
