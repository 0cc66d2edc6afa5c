/*
 * Turns an Int change into servo on or off requests, acting only when the process button view is
 * enabled or the flow is at RECOVERY. The value is logged before the work moves to the FX thread.
 * Only 1 and 2 are handled; any other nonzero code is logged and then ignored.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.drcf.client.packet.ServoOnType
import dra.extenstion.off
import dra.extenstion.on
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.view.FlowController

internal class ProcessButtonPopup7(private val popup: ProcessButtonPopup) : (Int) -> Unit {

    override fun invoke(value: Int) {
        // Zero is neither logged nor acted on.
        if (value == 0) {
            return
        }

        val onView = popup.robotInfo.processButtonViewEnabled.value
        val onRecoveryView = popup.flow.currentLocation.value == FlowController.FlowLocation.RECOVERY

        if (onView || onRecoveryView) {
            popup.logger.info(Tag.PACKET.Received, "robotInfo.processButtonServo.onChange - $value")
            fx {
                when (value) {
                    1 -> {
                        // Backdrive and recovery controls are switched off before servo on is
                        // requested.
                        popup.buttonController.enableBackdrive.off()
                        popup.buttonController.enableRecovery.off()
                        popup.io.engine.client.sendSetServoOn(ServoOnType.SET)
                    }
                    2 -> {
                        // Servo off is refused while ProcessButtonTaskRunner reports running: a
                        // warning is shown and the controls stay as they are.
                        if (ProcessButtonTaskRunner.isRunning.value) {
                            popup.popupView.warningMessage(template["MSG_PROG_VAL_111"])
                            return@fx
                        }
                        popup.buttonController.enableBackdrive.on()
                        popup.buttonController.enableRecovery.on()
                        popup.io.engine.client.sendSetServoOff(0)
                    }
                }
            }
        }
    }
}
