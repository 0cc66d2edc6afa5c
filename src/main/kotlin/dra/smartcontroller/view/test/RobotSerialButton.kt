/*
 * Sets up a button that reads the robot serial from ClientManager's firmware-version response,
 * logs it, and shows a popup only for two fixed serial strings.
 */
package dra.smartcontroller.view.test

import dra.engine.communicator.ClientManager
import dra.fx.actionFx
import dra.logger.Tag
import dra.logger.logger

import javafx.scene.control.Button

internal class RobotSerialButton(private val parent: ButtonSection6) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "하위제어기 Robot Serial 정보"

            actionFx(this) {
                val robotSerialInfo = ClientManager.fwVersionRes.value?.robotSerial

                logger.debug(Tag.UI.Common, "하위 제어기 로봇 시리얼 정보 :  $robotSerialInfo")

                // Any other value, including null, is only logged, so a valid serial produces no
                // visible message.
                if (robotSerialInfo == "XXXXXX-MXXXX" || robotSerialInfo == "XXXXXX-AXXXX") {
                    this@RobotSerialButton.parent.parent.parent.parent.parent.popupView.infoMessage("모델 시리얼 번호를 찾을 수 없습니다 : $robotSerialInfo")
                }
            }
            this@RobotSerialButton.parent.parent.parent.parent.parent.applyStyle(this)
        }
    }
}
