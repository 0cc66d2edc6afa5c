/*
 * Asks for confirmation before powering off the interface board when the power button reports
 * PUSH; null and any other mode are ignored. The shared isOpenPowerOffPopup flag keeps repeated
 * PUSH events from opening more than one popup at a time.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.PowerButtonOperatingMode
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.fx.fx
import kotlin.jvm.internal.Ref

internal class PowerButtonListener(
    private val view: MainView,
    private val isOpenPowerOffPopup: Ref.BooleanRef
) : (PowerButtonOperatingMode?) -> Unit {
    override fun invoke(mode: PowerButtonOperatingMode?) {
        mode?.let {
            when (it) {
                PowerButtonOperatingMode.PUSH -> {
                    fx {
                        // The flag is set before the popup opens and cleared after powerOff()
                        // returns, whatever the answer was.
                        if (!isOpenPowerOffPopup.element) {
                            isOpenPowerOffPopup.element = true
                            // The power-off request is sent only on a true result.
                            if (view.popupView.powerOff()) {
                                view.io.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, PowerManageType.POWER_OFF)
                            }
                            isOpenPowerOffPopup.element = false
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}
