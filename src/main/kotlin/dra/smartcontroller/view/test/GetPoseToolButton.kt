/*
 * Sets up a test-view button that copies the robot's task pose, as text, into the given field
 * whenever it is clicked.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Button
import javafx.scene.control.TextField
import tornadofx.action

private class GetPoseToolButton(private val view: TestingView, private val poseLabel: TextField) : ((Button) -> Unit) {
    override fun invoke(button: Button) {
        button.text = "Get Pose - Tool"
        button.action {
            // Read at click time, not at setup, so the field is refreshed on every press.
            poseLabel.text = view.robotInfo.taskPose.toString()
        }
        view.applyStyle(button)
    }
}
