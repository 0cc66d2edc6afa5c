/*
 * Suspending action that passes TaskStatus.PLAY to the popup's taskPlay.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

class PlayTaskAction(private val popup:WeldingControlPopup){
    suspend fun invoke(event: ActionEvent?){
        popup.taskPlay(TaskStatus.PLAY)
    }
}
