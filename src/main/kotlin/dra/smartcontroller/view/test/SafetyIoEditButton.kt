package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

internal class SafetyIoEditButton(private val outer: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "SafetyIOEditPopup"
        // Each click alternately enables and disables the safety IO view
        var isOn = true
        actionFx(button) {
            outer.robotInfo.emergencyStopSafetyIOViewEnabled.value = isOn
            isOn = !isOn
        }
        outer.applyStyle(button)
    }
}
