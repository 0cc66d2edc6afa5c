/*
 * Sets up a testing button; each click writes SAFETY_SOS into the robotInfo safety state held by
 * the outer view.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx
import javafx.scene.control.Button

internal class SafetySosButton(private val outer: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        // The label reads 3.SAFETY_SOS, built from the enum constant's name.
        button.text = "3.${SafetyStateMode.SAFETY_SOS.name}"
        actionFx(button) {
            outer.robotInfo.robotSafetyState.value = SafetyStateMode.SAFETY_SOS
        }
        outer.applyStyle(button)
    }
}
