/*
 * Click handler for the task button: sets the popup's mode to task poses, clears the others, then
 * marks this button on and current.
 */
package dra.smartcontroller.view.jog

import dra.node.PoseType
import javafx.event.ActionEvent
import javafx.scene.control.Button

internal class JogPopupTaskAction(private val taskButton: Button, private val popup: JogPopup) :
    suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        popup.selectedMode.value = PoseType.TASK
        popup.clearAll()
        taskButton.styleClass.add("on")
        popup.currentSelectedBtn.value = taskButton
    }
}
