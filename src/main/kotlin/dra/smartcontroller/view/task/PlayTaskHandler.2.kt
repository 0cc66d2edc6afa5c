/*
 * Switches the popup's task to the play status when the action fires.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class PlayTaskHandler(private val popup: DigitalWeldingControlPopup) {
    suspend operator fun invoke(it: ActionEvent) {
        popup.taskPlay(TaskStatus.PLAY)
    }
}
