/*
 * Click handler that puts the popup into joint pose mode and marks its joint button as the
 * selected one.
 */
package dra.node.common

import dra.node.PoseType
import javafx.event.ActionEvent
import javafx.scene.control.Button

/* Joint Button of Pos Box Action */
class JogPlusPopupJointAction(private val jointButton : Button, private val popup : JogPlusPopup) : (ActionEvent)->Unit{
    override fun invoke(event: ActionEvent) {
        popup.selectedMode.value = PoseType.JOINT
        // Runs after the mode change and before this button gets the "on" style class.
        popup.clearAll()
        jointButton.styleClass.add("on")
        popup.currentSelectedBtn.value = jointButton
    }
}
