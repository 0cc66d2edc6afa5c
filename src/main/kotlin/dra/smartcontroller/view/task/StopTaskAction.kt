/*
 * Handles an action event by passing the STOP task status to the popup's taskPlay.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class StopTaskAction(
    private val popup: DigitalWeldingControlPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.taskPlay(TaskStatus.STOP)
    }
}
