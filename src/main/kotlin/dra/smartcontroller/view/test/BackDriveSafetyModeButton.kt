/*
 * Turns a given button into a test control for entering BackDrive safety mode: it sets the label,
 * attaches a click handler that sends the mode request through the client, then applies the
 * test-view style.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.fx.actionFx
import javafx.scene.control.Button

class BackDriveSafetyModeButton(private val owner: TestingViewButtons) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            // The (3,0) in the label is text only.
            text = "BackDrive SafetyMode (3,0)"
            actionFx {
                // third parameter left at its default
                owner.owner.owner.owner.owner.io.engine.client.sendSetSafetyMode(SafetyModeType.BACK_DRIVE, SafetySubState.ENTER)
            }
            TestingView.applyStyle(owner.owner.owner.owner.owner, this)
        }
    }
}
