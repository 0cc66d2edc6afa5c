/*
 * Sets up a button that reads the robot model from ClientManager's firmware-version response, logs
 * it and shows it in an info popup.
 */
package dra.smartcontroller.view.test

import dra.engine.communicator.ClientManager
import dra.fx.actionFx
import dra.logger.Tag
import dra.logger.logger

import javafx.scene.control.Button

internal class RobotModelButton(private val parent: ButtonSection6) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "하위제어기 Robot Model 정보"

            actionFx(this) {
                // ?. gives null when no response value is present, and the log and popup then
                // print null.
                val robotModelInfo = ClientManager.fwVersionRes.value?.robotModel

                logger.debug(Tag.TASK.Status, "하위 제어기 로봇 모델 정보 :  $robotModelInfo")

                this@RobotModelButton.parent.parent.parent.parent.parent.popupView.infoMessage("하위 제어기 로봇 모델 정보:  $robotModelInfo")
            }

            // Styling and the popup both come from the ancestor five parent links up.
            this@RobotModelButton.parent.parent.parent.parent.parent.applyStyle(this)
        }
    }
}
