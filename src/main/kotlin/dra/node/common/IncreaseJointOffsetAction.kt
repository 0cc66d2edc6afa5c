/*
 * Steps the jog popup's joint offset field up by the selected increment, rounded to one decimal
 * place.
 */
package dra.node.common

import javafx.event.ActionEvent

class IncreaseJointOffsetAction(private val popup: JogPlusPopup) {

    fun run(event: ActionEvent) {
        val jointOffset = popup.fxJointOffset.text.toFloat()
        val offsetValue = (popup.selectedJointIncrementOption.value as JogPlusPopup.INCREMENT_OPTION).offset.toFloat()
        val targetOffset = "%.1f".format(jointOffset + offsetValue)
        // The clamp only applies to an already negative field: -2.0 plus 0.5 formats to -1.5,
        // which becomes "0.0".
        popup.fxJointOffset.text = if (targetOffset.toDouble() < 0.0) "0.0" else targetOffset
    }
}
