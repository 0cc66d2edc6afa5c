/*
 * Sets up a test button that, on each click, sets the robot info's extended-device list to two
 * fixed entries, each with 0, and then applies the shared button style.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.DeviceExtend.DeviceExtendInfo
import dra.fx.actionFx

import javafx.scene.control.Button

internal class TestingViewModbusButton(private val outer: TestingView.TestingViewButtonHost) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "MODBUS 신호 테스트 OFF"

        button.actionFx {
            // A new two-element list is assigned each time rather than added to, so repeated
            // clicks leave the same two entries.
            outer.outer.outer.outer.outer.robotInfo.deviceExtend.value = listOf(
                    DeviceExtendInfo("AA", 0),
                    DeviceExtendInfo("BB", 0)
            )
        }

        outer.outer.outer.outer.outer.applyStyle(button)
    }
}
