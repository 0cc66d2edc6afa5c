/*
 * Handles an action event by calling servoOffToSet on the view's controller, ignoring the event.
 */
package dra.smartcontroller.view.status

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

internal class OldStatusViewServoOffAction(private val view: OldStatusView, private val isRunning: BooleanBinding) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.controller.servoOffToSet()
    }
}
