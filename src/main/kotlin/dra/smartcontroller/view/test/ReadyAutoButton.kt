/*
 * Gives a test button whose click writes READY into the robot status property and AUTO into the
 * safety mode property directly.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType

import javafx.scene.control.Button

import tornadofx.action

private fun TestingView.readyAuto () = { button: Button ->
    button.text = "Ready 임의 설정 (Ready, Auto)"
    button.action {
        robotInfo.robotStatus.value = RobotState.READY
        robotInfo.safetyMode.value = SafetyModeType.AUTO
    }
    button.applyStyle()
}
