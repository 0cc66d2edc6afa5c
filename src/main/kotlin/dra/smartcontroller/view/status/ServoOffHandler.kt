/*
 * Handles a servo-off action event with one suspending call to the view's controller that switches
 * the servo off.
 */
package dra.smartcontroller.view.status

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

internal class ServoOffHandler(private val view: NewStatusView, private val isRunning: BooleanBinding) {

    suspend operator fun invoke(actionEvent: ActionEvent)
    {
        view.controller.servoOffToSet()
    }
}
