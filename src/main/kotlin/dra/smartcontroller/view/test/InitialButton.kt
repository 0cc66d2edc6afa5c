/*
 * Turns a given button into a test control that, when clicked, sets the robot's safety mode to
 * INITIAL.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import javafx.scene.control.Button
import tornadofx.action

/**
 * The class is a function of Button, so an instance can serve as a button setup block.
 */
class InitialButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.apply {
            text = "INITIAL"
            action {
                view.robotInfo.safetyMode.value = SafetyModeType.INITIAL
            }

            view.applyStyle(this)
        }
    }
}
