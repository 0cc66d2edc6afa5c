/*
 * Pairs a node's id and type with its icon and time labels; unbind releases both labels' text
 * bindings.
 */
package dra.node

import java.util.UUID
import javafx.scene.control.Label

class PlayerTimeLine(
    val nodeId: UUID,
    val nodeType: NodeType,
    val icon: Label,
    val time: Label
) {
    fun unbind() {
        icon.textProperty().unbind()
        time.textProperty().unbind()
    }
}
