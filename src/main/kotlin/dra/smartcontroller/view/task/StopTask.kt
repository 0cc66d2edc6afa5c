/*
 * Handles a button action by passing the STOP status to the popup's taskPlay.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class StopTask(private val popup: WeldingControlPopup) {

	suspend operator fun invoke(event: ActionEvent) {
		popup.taskPlay(TaskStatus.STOP)
	}
}
