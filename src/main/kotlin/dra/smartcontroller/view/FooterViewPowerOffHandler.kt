/*
 * Powers the robot off from a footer input event, running on the FX context. After the popup
 * confirms, it sets the power-off flag. If the client is disconnected, it shows a template message
 * and shuts the program down at once. Otherwise it sends a power-off command to the interface
 * board. Only on Windows does it then wait 100 ms and shut down, unless the robot reports it is
 * running or some other result.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.drcf.client.packet.PowerSettingResult
import dra.furcation.Furcation
import dra.fx.fx
import dra.logger.Tag

import javafx.scene.input.MouseEvent

import kotlinx.coroutines.delay

class FooterViewPowerOffHandler(private val view: FooterView) : (javafx.scene.input.InputEvent) -> Unit {
    override fun invoke(args: javafx.scene.input.InputEvent) {
        fx {
            if (view.popupView.powerOff() == false) {
                return@fx
            }
            view.robotInfo.isPowerOffPressedFlag.value = true
            view.logger.info(Tag.UI.Common, "Power off by GNB button = ${view.robotInfo.isPowerOffPressedFlag.value}")
            // 연결이 끊어져 있는경우 종료한다.
            if (!view.ioController.engine.client.isConnected) {
                val msg = template["MSG_COM_VAL_032"]
                view.popupView.infoMessage(msg)
                view.shutdownProgram()
                return@fx
            }
            view.ioController.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, PowerManageType.POWER_OFF)
            // On other platforms the handler ends once the command is sent.
            if (Furcation.isWindows() == false) {
                return@fx
            }
            // The power setting result is read only after this 100 ms wait.
            delay(100)
            // 로봇이 동작 중이거나 기타 결과인 경우 프로그램을 종료하지 않는다.
            if (view.robotInfo.powerSettingResult.value == PowerSettingResult.ROBOT_RUNNING
                || view.robotInfo.powerSettingResult.value == PowerSettingResult.ETC
                ) {
                return@fx
            }
            val msg = template["MSG_COM_VAL_032"]
            view.popupView.infoMessage(msg)
            view.shutdownProgram()
        }
    }
}
