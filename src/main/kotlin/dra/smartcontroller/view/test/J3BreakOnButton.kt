package dra.smartcontroller.view.test

import dra.drcf.client.packet.BackDriveTarget
import dra.drcf.client.packet.StateOnOff
import dra.fx.actionFx
import javafx.scene.control.Button

class J3BreakOnButton(val owner: TestingViewButtons) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "J3 Break On"
            actionFx {
                // Every click sends the same ON request for J3; this button keeps no state and
                // never sends OFF.
                owner.owner.owner.owner.owner.io.engine.client.sendSetBreak(BackDriveTarget.J3, StateOnOff.ON)
            }
            TestingView.applyStyle(owner.owner.owner.owner.owner, this)
        }
    }
}
