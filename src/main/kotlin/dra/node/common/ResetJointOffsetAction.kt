/*
 * Puts the jog popup's joint offset field back to "0.0".
 */
package dra.node.common

import javafx.event.ActionEvent

class ResetJointOffsetAction(private val popup: JogPlusPopup) {

    fun run(event: ActionEvent) {
        popup.fxJointOffset.text = 0.0.toString()
    }
}
