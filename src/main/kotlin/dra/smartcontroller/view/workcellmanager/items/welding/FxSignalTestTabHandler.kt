/*
 * Handles a tab selection: when the FX signal test tab is chosen, it passes to fx a view.loading
 * block that sends the view model's five R2M models with true and then its three M2R models with
 * false through view.sendPacket.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.fx.fx
import javafx.scene.control.Tab

internal class FxSignalTestTabHandler(private val view: DigitalWeldingMachineEditView) : (Tab?) -> Unit {

    override fun invoke(selectedTab: Tab?) {
        // Any other tab, or null, matches no branch and sends nothing.
        when (selectedTab) {
            view.fxSignalTestTab                 -> {
                fx {
                    view.loading {


                        // R2M models are sent with the flag set
                        view.sendPacket(view.model.robotProcessControlR2MModel, true)
                        view.sendPacket(view.model.weldingModeR2MModel, true)
                        view.sendPacket(view.model.testSignalR2MModel, true)
                        view.sendPacket(view.model.weldingConditionR2MModel, true)
                        view.sendPacket(view.model.weldingOptionsR2MModel, true)

                        // M2R models are sent with the flag cleared
                        view.sendPacket(view.model.robotProcessControlM2RModel, false)
                        view.sendPacket(view.model.monitoringM2RModel, false)
                        view.sendPacket(view.model.othersM2RModel, false)

                    }
                }
            }
        }
    }
}
