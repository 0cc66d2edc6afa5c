/*
 * Sets the popup's safety mode by selected tab, inside fx blocks: monitoring and info-message tabs
 * get AUTO, the setup/test tab gets MANUAL and then a welding machine packet.
 */
package dra.smartcontroller.view.task

import dra.drcf.client.packet.SafetyModeType
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.fx.fx

import javafx.scene.control.Tab

internal class TabSelectionHandler(private val popup: DigitalWeldingControlPopup) :
    (Tab?) -> Unit {

    /**
     * Any other tab matches no branch and changes nothing.
     */
    override fun invoke(tab: Tab?) {
        if (tab == popup.tabMonitoring) {
            fx {
                popup.setSafetyMode(SafetyModeType.AUTO)
            }
        } else if (tab == popup.tabSetupTest) {
            // Setup/test needs manual mode and the first enabled digital welding machine
            fx {
                popup.setSafetyMode(SafetyModeType.MANUAL)

                // If no enabled DigitalWeldingMachine exists, null is sent.
                val weldingMachine = popup.io.engine.workCellManager.all()
                    .firstOrNull {
                        it is DigitalWeldingMachine
                                && it.enable
                    }

                popup.weldingController.sendDigitalWeldingMachinePacket(weldingMachine)
            }
        } else if (tab == popup.tabInfoMessage) {
            fx {
                popup.setSafetyMode(SafetyModeType.AUTO)
            }
        }
    }
}
