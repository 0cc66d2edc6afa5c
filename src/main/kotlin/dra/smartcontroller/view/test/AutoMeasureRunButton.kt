/*
 * Configures a passed-in button whose click overwrites the view's shared robot safety state with
 * AUTO_MEASURE_RUN, then styles it.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx
import javafx.scene.control.Button

private class AutoMeasureRunButton(
    private val view: TestingView
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        // The label is fixed text and does not follow the current state.
        button.text = "16.AUTO_MEASURE_RUN"
        button.actionFx {
            view.robotInfo.robotSafetyState.value = SafetyStateMode.AUTO_MEASURE_RUN
        }
        view.applyStyle(button)
    }
}
