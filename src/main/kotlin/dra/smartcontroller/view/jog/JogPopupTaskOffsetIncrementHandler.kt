/*
 * Raises the task offset field by the selected increment, rounded to one decimal place and kept at
 * or above zero.
 */
package dra.smartcontroller.view.jog

import javafx.event.ActionEvent
import java.util.Locale

internal class JogPopupTaskOffsetIncrementHandler(private val popup: JogPopup) {

    fun handle(event: ActionEvent) {
        popup.fxTaskOffset.text.apply {
            val offset = this.toFloat()
            val newOffset = String.format(
                Locale.ROOT,
                "%.1f",
                offset + popup.selectedTaskIncrementOption.value.offset)

            // The clamp applies only if the sum is negative. For example, text of -3.0 plus 1.0
            // gives -2.0, which is shown as 0.0.
            popup.fxTaskOffset.text = if (newOffset.toDouble() < 0.0) "0.0" else newOffset
        }
    }
}
