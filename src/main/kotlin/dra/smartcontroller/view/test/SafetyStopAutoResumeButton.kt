/*
 * Sets up a taller test button that acts out an auto-resume after a safety stop. In one fx block
 * it closes the waiting and DRL user popups, reopens the user input popups and resumes the
 * program. Only then does it close the safety-stop popups.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.fx.fx
import dra.smartcontroller.view.closeDrlUserPopups
import javafx.scene.control.Button

private class SafetyStopAutoResumeButton(private val view: TestingView) : ((Button) -> Unit) {
    override fun invoke(button: Button) {
        button.text = "Input Signal \nSafety Stop Auto Resume"
        button.actionFx {
            // The steps run in the order written, so the safety-stop popups close only after
            // programResume has been called.
            fx {
                view.popupView.closeWaitNudgePopups()
                view.popupView.closeDrlUserPopups(null)
                view.popupView.showUserInputPopups()
                view.taskInfo.programResume()
                view.popupView.closeSafetyStopPopups()
            }
        }
        // The extra height leaves room for the two-line label made by the newline in the text.
        button.prefHeight = 80.00
        view.applyStyle(button)
    }
}
