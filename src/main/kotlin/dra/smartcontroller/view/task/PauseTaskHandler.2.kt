/*
 * Switches the popup's task to the pause status when the action fires.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class PauseTaskHandler(private val popup: DigitalWeldingControlPopup) {
    suspend operator fun invoke(it: ActionEvent) {
        popup.taskPlay(TaskStatus.PAUSE)
    }

}
