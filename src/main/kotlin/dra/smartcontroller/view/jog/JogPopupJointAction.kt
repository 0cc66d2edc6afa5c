/*
 * Click handler for the joint button: sets the popup's mode to joint poses, clears the others,
 * then marks this button on and current.
 */
package dra.smartcontroller.view.jog

import dra.node.PoseType
import javafx.event.ActionEvent
import javafx.scene.control.Button

internal class JogPopupJointAction(private val jointButton: Button, private val popup: JogPopup) :
    suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        popup.selectedMode.value = PoseType.JOINT
        popup.clearAll()
        jointButton.styleClass.add("on")
        popup.currentSelectedBtn.value = jointButton
    }
}
