/*
 * Starts the popup's task by passing the PLAY status to taskPlay.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class WeldingPlayAction(private val popup: WeldingControlPopup) {

    suspend operator fun invoke(event: ActionEvent) {
        popup.taskPlay(TaskStatus.PLAY)
    }
}
