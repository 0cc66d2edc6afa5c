/*
 * Forwards a button action to the popup's taskPlay with STOP status.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class StopAction(private val popup: WeldingControlPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.taskPlay(TaskStatus.STOP)
    }
}
