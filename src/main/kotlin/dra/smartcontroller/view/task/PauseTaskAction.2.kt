/*
 * Suspending action that passes TaskStatus.PAUSE to the popup's taskPlay.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class PauseTaskAction(private val popup:WeldingControlPopup){
    suspend fun invoke(event: ActionEvent?){
        popup.taskPlay(TaskStatus.PAUSE)
    }
}
