/*
 * Adds a button to the receiving Parent whose actionFx handler sets the TestingView's robot safety
 * state to COLLABORATIVE_WORKSPACE_SOS; it is styled through TestingView.applyStyle.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx
import javafx.scene.Parent
import tornadofx.button

fun Parent.CollaborativeWorkspaceSosButton(testingView: TestingView) = button {

    text = "13.COLLABORATIVE_WORKSPACE_SOS"

    actionFx {
        testingView.robotInfo.robotSafetyState.value = SafetyStateMode.COLLABORATIVE_WORKSPACE_SOS
    }

    testingView.applyStyle(this)
}
