/*
 * Lowers the offset text by the selected increment, kept to one decimal; e.g. 0.2 minus 0.5 gives
 * -0.3, which becomes 0.0.
 */
package dra.node.common

import javafx.event.ActionEvent

/**
 * Task Offset 필드 값을 감소 (0 미만이면 0.0)
 */
fun JogPlusPopup.decreaseOffset(it: ActionEvent) {
    // Field text that does not parse as a number throws here.
    val current = fxTaskOffset.text.toFloat()
    val target = String.format("%.1f", current - selectedTaskIncrementOption.value.offset)
    fxTaskOffset.text =
        if (target.toDouble() < 0) {
            "0.0"
        } else {
            target
        }
}
