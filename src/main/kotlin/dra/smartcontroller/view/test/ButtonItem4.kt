/*
 * Sets up a button whose click asks the engine client to set the INITIAL safety mode with the
 * COMPLETE sub-state.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.fx.actionFx

import javafx.scene.control.Button

class ButtonItem4(private val view: TestingView) {
    operator fun invoke(button: Button) {
        button.text = "initial, complete 5, 2"
        button.actionFx {
            // Only the request is sent here, and no robot-info flag is changed locally.
            view.io.engine.client.sendSetSafetyMode(SafetyModeType.INITIAL, SafetySubState.COMPLETE)
        }
        view.applyStyle(button)
    }
}
