/*
 * Forwards a button action to the popup's taskPlay with PLAY status.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class PlayAction(private val popup:WeldingControlPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.taskPlay(TaskStatus.PLAY)
    }
}
