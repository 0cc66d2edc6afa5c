/*
 * Turns a servo change code from the process button into servo on or off commands. A change is
 * ignored unless the process button view is enabled or the flow is at RECOVERY; otherwise it is
 * logged. The command is then sent on the FX thread. Servo on disables backdrive and recovery
 * before sending SET. Servo off is refused with a warning while a process button task runs;
 * otherwise it enables both again before sending servo off.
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

internal class ServoChangeHandler(private val popup: NewProcessButtonPopup) : (Int) -> Unit {
    override fun invoke(servoValue: Int) {
        /**
         *  0. 아무일도 안함
         *  1. 서보온
         *  2. 서보오프
         */
        when (servoValue) {
            // A code of 0 is neither logged nor acted on.
            0 -> Unit
            else -> {
                val onView = popup.robotInfo.processButtonViewEnabled.value
                val onRecoveryView = popup.flow.currentLocation == FlowController.FlowLocation.RECOVERY
                // Outside both the view and RECOVERY, a nonzero code is dropped without being
                // logged.
                if (onView || onRecoveryView) {
                    popup.logger.info(Tag.PACKET.Received, "robotInfo.processButtonServo.onChange - $servoValue")

                    fx {
                        // Codes other than 1 or 2 are logged but match no branch, so nothing is
                        // sent.
                        when (servoValue) {
                            1 -> {
                                popup.buttonController.enableBackdrive.off()
                                popup.buttonController.enableRecovery.off()

                                val client = popup.io.engine.client
                                client.sendSetServoOn(ServoOnType.SET)
                            }
                            2 -> {
                                if (ProcessButtonTaskRunner.isRunning.value) {
                                    popup.popupView.warningMessage(template["MSG_PROG_VAL_111"])
                                } else {
                                    popup.buttonController.enableBackdrive.on()
                                    popup.buttonController.enableRecovery.on()

                                    val client = popup.io.engine.client
                                    // The servo off request is sent with the value 0 as a Short.
                                    client.sendSetServoOff(0.toShort())
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
