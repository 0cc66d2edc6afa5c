/*
 * Action handler that passes TaskStatus.PLAY to the popup's taskPlay, mirroring the stop handler's
 * use of TaskStatus.STOP.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

internal class DigitalWeldingControlPopupLambda49(private val popup: DigitalWeldingControlPopup) : suspend (ActionEvent) -> Unit {
    override suspend operator fun invoke(event: ActionEvent) {
        popup.taskPlay(TaskStatus.PLAY)
    }
}
