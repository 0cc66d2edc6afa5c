/*
 * Checks the grasp and release port selections, then drives them as control box digital outputs.
 * run warns and stops if either port is unselected or both are the same. Otherwise it switches the
 * grasp port off, then the release port off, and finally turns the grasp port on, suspending 15 ms
 * between writes.
 */
package controller

import dra.common.template
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.drcf.client.packet.StateOnOff
import java.time.Duration
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

class GraspReleaseSequence(
    private val view: zimmerGEP2000EditView
) {
    suspend fun run(event: ActionEvent) {
        if (view.outputPortGraspCb.value == null) {
            view.popupView.warningMessage("A mandatory field is missing.")
            return
        }

        if (view.outputPortReleaseCb.value == null) {
            view.popupView.warningMessage("A mandatory field is missing.")
            return
        }

        // Identical ports are rejected with a message looked up by key, not with the fixed
        // missing-field text.
        if (view.outputPortGraspCb.value == view.outputPortReleaseCb.value) {
            view.popupView.warningMessage(template.get("MSG_COM_VAL_036"))
            return
        }

        // Port numbers are shown 1-based; the controller expects 0-based indices
        view.io.engine.client.sendSetOutputWithType(
            IoPosition.CONTROL_BOX,
            DigitalOutputDivision.OUTPUT,
            IoType.DIGITAL,
            ((view.outputPortGraspCb.value as String).toInt() - 1).toShort(),
            StateOnOff.OFF
        )
        // Suspends without blocking, so the release write goes out at least 15 ms after the grasp
        // write.
        delay(Duration.ofMillis(15))

        view.io.engine.client.sendSetOutputWithType(
            IoPosition.CONTROL_BOX,
            DigitalOutputDivision.OUTPUT,
            IoType.DIGITAL,
            ((view.outputPortReleaseCb.value as String).toInt() - 1).toShort(),
            StateOnOff.OFF
        )
        delay(Duration.ofMillis(15))

        // Example: grasp "3" and release "4" are written as index 2 Off and index 3 Off, then
        // index 2 On, leaving only the grasp line on.
        view.io.engine.client.sendSetOutputWithType(
            IoPosition.CONTROL_BOX,
            DigitalOutputDivision.OUTPUT,
            IoType.DIGITAL,
            ((view.outputPortGraspCb.value as String).toInt() - 1).toShort(),
            StateOnOff.ON
        )
    }
}
