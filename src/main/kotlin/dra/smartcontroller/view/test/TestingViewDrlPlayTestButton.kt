/*
 * Turns a given Button into a "DRL Play Test" button whose action sends three requests through the
 * view's engine client, and then applies the view's style.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotExecModeType
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.drcf.client.packet.SaveMode
import dra.fx.actionFx

import javafx.scene.control.Button

@Suppress("UNUSED", "ClassName")
class TestingViewDrlPlayTestButton(private val view: TestingView) : (Button) -> Unit {
    override fun invoke(button: Button) {
        button.text = "DRL Play Test"
        button.actionFx {
            val drl = "# Test DRL"
            // On each click the requests go out in this order: enter MANUAL safety mode, save the
            // fixed DRL text with SaveMode.SAVE, then start the safety program in REAL execution
            // mode.
            view.io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
            view.io.engine.client.sendProgramSave(SaveMode.SAVE, drl)
            view.io.engine.client.sendSafetyProgramStart(RobotExecModeType.REAL)
        }
        view.applyStyle(button)
    }
}
