/*
 * Sets up a test button that, when clicked, has the testing view's engine client send a
 * set-safety-mode request for RECOVERY with sub-state ENTER, then applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.fx.actionFx
import javafx.scene.control.Button

class RecoveryButtonInit (private val scope: ButtonsScope) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "recovery, enter 2, 0"
        button.actionFx {
            scope.controls.row.panel.testingView.io.engine.client.sendSetSafetyMode(SafetyModeType.RECOVERY, SafetySubState.ENTER)
        }
        scope.controls.row.panel.testingView.applyStyle(button)
    }
}
