/*
 * Sets up a button labelled HAND_GUIDING: pressing it sets robotStatus, reached five parent links
 * up, to HAND_GUIDING, and that ancestor then styles the button.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import javafx.scene.control.Button
import tornadofx.action

private class HandGuidingButtonInit(val parent: TestingViewButtonsLambda): (Button) -> Unit {
	override fun invoke(button: Button) {
		button.text = "HAND_GUIDING"
		button.action {
			parent.parent.parent.parent.parent.robotInfo.robotStatus.value = RobotState.HAND_GUIDING
		}
		parent.parent.parent.parent.parent.applyStyle(button)
	}
}
