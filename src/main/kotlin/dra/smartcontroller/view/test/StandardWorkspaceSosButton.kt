/*
 * Adds a button to the receiving Parent whose actionFx handler sets the shared TestingView robot
 * safety state to STANDARD_WORKSPACE_SOS, then applies TestingView's styling.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx
import javafx.scene.Parent
import tornadofx.button

fun Parent.StandardWorkspaceSosButton(testingView: TestingView) = button {

    text = "11.STANDARD_WORKSPACE_SOS"

    actionFx {
        testingView.robotInfo.robotSafetyState.value = SafetyStateMode.STANDARD_WORKSPACE_SOS
    }

    testingView.applyStyle(this)
}
