/*
 * Sets up a testing button; each click writes INITIAL into the robotInfo safety state held by the
 * outer view.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx
import javafx.scene.control.Button

internal class InitialSafetyStateButton(private val outer: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        // The label reads 1.INITIAL, built from the enum constant's name.
        button.text = "1.${SafetyStateMode.INITIAL.name}"
        actionFx(button) {
            outer.robotInfo.robotSafetyState.value = SafetyStateMode.INITIAL
        }
        outer.applyStyle(button)
    }
}
