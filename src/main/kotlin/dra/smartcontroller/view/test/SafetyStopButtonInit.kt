/*
 * Labels a button SAFETY_STOP, makes pressing it call testChangeForceSafetyStop five parent links
 * up, and applies that ancestor's style to it.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Button
import tornadofx.action

private class SafetyStopButtonInit(val parent: TestingViewButtonsLambda): (Button) -> Unit {
	override fun invoke(button: Button) {
		button.text = "SAFETY_STOP"
		button.action {
			parent.parent.parent.parent.parent.testChangeForceSafetyStop()
		}
		parent.parent.parent.parent.parent.applyStyle(button)
	}
}
