/*
 * Action handler that asks the popup to stop the task by passing TaskStatus.STOP to taskPlay.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

internal class DigitalWeldingControlPopupLambda48(private val popup: DigitalWeldingControlPopup) : suspend (ActionEvent) -> Unit {
    override suspend operator fun invoke(event: ActionEvent) {
        popup.taskPlay(TaskStatus.STOP)
    }
}
