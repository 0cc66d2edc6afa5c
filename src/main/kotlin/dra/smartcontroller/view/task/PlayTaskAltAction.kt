/*
 * Does what PlayTaskAction does: an action event passes PLAY status to the popup's taskPlay.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class PlayTaskAltAction(
    private val popup: DigitalWeldingControlPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.taskPlay(TaskStatus.PLAY)
    }
}
