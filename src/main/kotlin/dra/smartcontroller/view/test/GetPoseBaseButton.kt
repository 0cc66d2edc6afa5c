/*
 * Sets up a test-view button that puts the robot's current joint pose, as text, into the given
 * field on each click.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Button
import javafx.scene.control.TextField
import tornadofx.action

private class GetPoseBaseButton(private val view: TestingView, private val poseLabel: TextField) : ((Button) -> Unit) {
    // 각 축 위치 출력 버튼
    override fun invoke(button: Button) {
        button.text = "Get Pose - Base"
        button.action {
            // The pose is read inside the handler, so each press shows the value at that moment.
            poseLabel.text = view.robotInfo.jointPose.toString()
        }
        view.applyStyle(button)
    }
}
