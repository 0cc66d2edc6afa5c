/*
 * Configures a passed-in button whose click overwrites the view's shared robot safety state with
 * AUTO_JOG_HOMMING_MOVE, then styles it.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx
import javafx.scene.control.Button

private class AutoJogHommingMoveButton(
    private val view: TestingView
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "18.AUTO_JOG_HOMMING_MOVE"
        button.actionFx {
            // Only robotSafetyState changes here, and safetyModeInfo is left untouched.
            view.robotInfo.robotSafetyState.value = SafetyStateMode.AUTO_JOG_HOMMING_MOVE
        }
        view.applyStyle(button)
    }
}
