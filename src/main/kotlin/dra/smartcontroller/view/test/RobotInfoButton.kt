/*
 * Given a Button, makes its action replace the robot info's deviceExtend value with two fixed
 * entries, then lets the view style it.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.DeviceExtend.DeviceExtendInfo
import dra.fx.actionFx

import javafx.scene.control.Button

internal class RobotInfoButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "MODBUS 신호 테스트 ON"
        button.actionFx { view.robotInfo.deviceExtend.value = listOf(DeviceExtendInfo("AA", 1), DeviceExtendInfo("BB", 1)) }
        view.applyStyle(button)
    }
}
