/*
 * Raises the joint offset field by the selected increment, rounded to one decimal place and kept
 * at or above zero.
 */
package dra.smartcontroller.view.jog

import javafx.event.ActionEvent
import java.util.Locale

internal class JogPopupJointOffsetIncrementHandler(private val popup: JogPopup) {

    fun handle(event: ActionEvent) {
        popup.fxJointOffset.text.apply {
            val offset = this.toFloat()
            val newOffset = String.format(
                Locale.ROOT,
                "%.1f",
                offset + popup.selectedJointIncrementOption.value.offset.toFloat())

            // The clamp applies only if the sum is negative. For example, text of -2.0 plus 0.5
            // gives -1.5, which is shown as 0.0.
            popup.fxJointOffset.text = if (newOffset.toDouble() < 0.0) "0.0" else newOffset
        }
    }
}
