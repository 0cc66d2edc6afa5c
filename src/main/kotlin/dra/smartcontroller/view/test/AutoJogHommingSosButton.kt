/*
 * Configures a passed-in button whose click overwrites the view's shared robot safety state with
 * AUTO_JOG_HOMMING_SOS, then styles it.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx
import javafx.scene.control.Button

private class AutoJogHommingSosButton(
    private val view: TestingView
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "17.AUTO_JOG_HOMMING_SOS"
        button.actionFx {
            // The state is set directly, whatever value was held before.
            view.robotInfo.robotSafetyState.value = SafetyStateMode.AUTO_JOG_HOMMING_SOS
        }
        view.applyStyle(button)
    }
}
