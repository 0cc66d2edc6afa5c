/*
 * Handles a button action by passing the PLAY status to the popup's taskPlay.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class PlayTask(private val popup: WeldingControlPopup) {

	suspend operator fun invoke(event: ActionEvent) {
		popup.taskPlay(TaskStatus.PLAY)
	}
}
