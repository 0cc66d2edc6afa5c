/*
 * Forwards a button action to the popup's taskPlay with the PAUSE status.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class PauseAction(private val popup:WeldingControlPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.taskPlay(TaskStatus.PAUSE)
    }


}
