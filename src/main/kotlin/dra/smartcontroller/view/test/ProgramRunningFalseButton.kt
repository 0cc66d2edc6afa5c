package dra.smartcontroller.view.test

import javafx.scene.control.Button
import tornadofx.action

/**
 * Writes false to the same flag as ProgramRunningTrueButton, so each button undoes the other.
 */
class ProgramRunningFalseButton(private val owner: TestingViewButtons) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "Program Running = false"
            action {
                owner.owner.owner.owner.owner.taskInfo.isExecuteProgram.value = false
            }
            TestingView.applyStyle(owner.owner.owner.owner.owner, this)
        }
    }
}
