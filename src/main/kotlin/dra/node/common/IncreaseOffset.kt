/*
 * Raises the offset text by the selected increment, kept to one decimal; e.g. 1.0 plus 0.5 gives
 * 1.5, and negative results become 0.0.
 */
package dra.node.common

import javafx.event.ActionEvent

/**
 * Task Offset 필드 값을 증가 (0 미만이면 0.0)
 */
fun JogPlusPopup.increaseOffset(it: ActionEvent) {
    val current = fxTaskOffset.text.toFloat()
    val target = String.format("%.1f", current + selectedTaskIncrementOption.value.offset)
    fxTaskOffset.text =
        if (target.toDouble() < 0) {
            "0.0"
        } else {
            target
        }
}
