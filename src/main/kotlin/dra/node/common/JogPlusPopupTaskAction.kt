/*
 * Click handler that puts the popup into task pose mode and highlights the task button as current.
 */
package dra.node.common

import dra.node.PoseType
import javafx.event.ActionEvent
import javafx.scene.control.Button

/* Task Button of Pos Box Action */
class JogPlusPopupTaskAction(private val taskButton : Button, private val popup : JogPlusPopup) : (ActionEvent)->Unit{
    override fun invoke(event: ActionEvent) {
        popup.selectedMode.value = PoseType.TASK
        // Same order as the joint handler: set mode, clearAll, then add "on" and record the
        // button.
        popup.clearAll()
        taskButton.styleClass.add("on")
        popup.currentSelectedBtn.value = taskButton
    }
}
