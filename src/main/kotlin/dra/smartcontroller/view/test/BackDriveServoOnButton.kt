package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.scene.control.Button

class BackDriveServoOnButton(val owner: TestingViewButtons) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "BackDrive ServoOn"
            actionFx {
                // Goes through statusController rather than calling the client directly like the
                // other buttons here.
                owner.owner.owner.owner.owner.statusController.servoOnToSet()
            }
            TestingView.applyStyle(owner.owner.owner.owner.owner, this)
        }
    }
}
