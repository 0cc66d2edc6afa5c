package dra.smartcontroller.view.test

import javafx.scene.control.Button
import tornadofx.action

/**
 * Sets the shared program-running flag directly; nothing is sent through the client.
 */
class ProgramRunningTrueButton(private val owner: TestingViewButtons) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "Program Running = true"
            action {
                owner.owner.owner.owner.owner.taskInfo.isExecuteProgram.value = true
            }
            TestingView.applyStyle(owner.owner.owner.owner.owner, this)
        }
    }
}
