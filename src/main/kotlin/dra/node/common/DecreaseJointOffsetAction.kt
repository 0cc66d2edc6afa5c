/*
 * Steps the jog popup's joint offset field down by the selected increment, never showing a value
 * below zero.
 */
package dra.node.common

import javafx.event.ActionEvent

class DecreaseJointOffsetAction(private val popup: JogPlusPopup) {

    fun run(event: ActionEvent) {
        val jointOffset = popup.fxJointOffset.text.toFloat()
        val offsetValue = (popup.selectedJointIncrementOption.value as JogPlusPopup.INCREMENT_OPTION).offset.toFloat()
        // Rounds to one decimal place: 0.3 minus 1.0 gives -0.7, which the next step replaces with
        // "0.0".
        val targetOffset = "%.1f".format(jointOffset - offsetValue)
        popup.fxJointOffset.text = if (targetOffset.toDouble() < 0.0) "0.0" else targetOffset
    }
}
