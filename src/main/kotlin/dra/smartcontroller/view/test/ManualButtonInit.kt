/*
 * Sets up a test button that, when clicked, asks the testing view's engine client to send a
 * set-safety-mode request for MANUAL with sub-state ENTER, then applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.fx.actionFx
import javafx.scene.control.Button

class ManualButtonInit (private val scope: ButtonsScope) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "manual, enter 0, 0"
        button.actionFx {
            scope.controls.row.panel.testingView.io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
        }
        scope.controls.row.panel.testingView.applyStyle(button)
    }
}
