/*
 * Configures a passed-in button whose click overwrites the view's shared robot safety state with
 * BOOT_UP, then styles it.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx
import javafx.scene.control.Button

private class BootUpButton(
    private val view: TestingView
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "0.BOOT_UP"
        button.actionFx {
            // Each click writes the same value again.
            view.robotInfo.robotSafetyState.value = SafetyStateMode.BOOT_UP
        }
        view.applyStyle(button)
    }
}
