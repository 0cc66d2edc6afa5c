/*
 * Adds a button to the receiving Parent whose actionFx handler sets the shared TestingView robot
 * safety state to COLLISION_OFF_RUN, then applies TestingView's styling.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx
import javafx.scene.Parent
import tornadofx.button

fun Parent.CollisionOffRunButton(testingView: TestingView) = button {

    text = "15.COLLISION_OFF_RUN"

    actionFx {
        testingView.robotInfo.robotSafetyState.value = SafetyStateMode.COLLISION_OFF_RUN
    }

    testingView.applyStyle(this)
}
