/*
 * Adds a TornadoFX button to the receiving Parent, labelled by its mode, whose actionFx handler
 * writes COLLABORATIVE_WORKSPACE_MOVE into the TestingView's robot safety state before styling.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx
import javafx.scene.Parent
import tornadofx.button

fun Parent.CollaborativeWorkspaceMoveButton(testingView: TestingView) = button {

    text = "14.COLLABORATIVE_WORKSPACE_MOVE"

    actionFx {
        testingView.robotInfo.robotSafetyState.value = SafetyStateMode.COLLABORATIVE_WORKSPACE_MOVE
    }

    testingView.applyStyle(this)
}
