/*
 * Sets up a testing button; each click writes SAFETY_STO into the robotInfo safety state held by
 * the outer view.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx
import javafx.scene.control.Button

internal class SafetyStoButton(private val outer: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        // The label reads 2.SAFETY_STO, built from the enum constant's name.
        button.text = "2.${SafetyStateMode.SAFETY_STO.name}"
        actionFx(button) {
            outer.robotInfo.robotSafetyState.value = SafetyStateMode.SAFETY_STO
        }
        outer.applyStyle(button)
    }
}
