/*
 * Sets up a testing button; each click writes JOG_HOMMING_SOS into the robotInfo safety state held
 * by the outer view.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx
import javafx.scene.control.Button

internal class JogHommingSosButton(private val outer: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        // The label reads 4.JOG_HOMMING_SOS, the fourth numbered state button.
        button.text = "4.${SafetyStateMode.JOG_HOMMING_SOS.name}"
        actionFx(button) {
            outer.robotInfo.robotSafetyState.value = SafetyStateMode.JOG_HOMMING_SOS
        }
        outer.applyStyle(button)
    }
}
