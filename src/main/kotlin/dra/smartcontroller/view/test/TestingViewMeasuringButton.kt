/*
 * Turns a given Button into a "Measuring" button whose action sets the view's safety mode info to
 * MEASURING, and then applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import dra.fx.actionFx

import javafx.scene.control.Button

@Suppress("UNUSED", "ClassName")
class TestingViewMeasuringButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "Measuring"
        button.actionFx {
            view.robotInfo.safetyModeInfo.value = SafetyModeType.MEASURING
        }
        view.applyStyle(button)
    }
}
