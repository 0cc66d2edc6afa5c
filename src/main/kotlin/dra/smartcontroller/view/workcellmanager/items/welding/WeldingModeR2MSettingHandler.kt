/*
 * Opens the digital welding machine setting popup for the R2M welding mode, passing it the view's
 * R2M model, the item's parameters and four callbacks from the view model for display-name and
 * address checks.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup

import javafx.event.ActionEvent

class WeldingModeR2MSettingHandler(
    private val view: DigitalWeldingMachineEditView,
) {
    /**
     * Each call reads these values fresh from the view, so a changed model or parameter list is
     * picked up on the next invocation.
     */
    suspend operator fun invoke(event: ActionEvent) {
        val popupView = view.popupView
        val weldingModeR2MModel = view.model.weldingModeR2MModel
        val parameters = view.parameter.item.weldingModeR2M.parameters
        val checkDisplayNameDuplicate = view.model.checkDisplayNameDuplicate
        val removeUsedDataAddr = view.model.removeUsedDataAddr
        val checkAddr = view.model.checkAddr
        val setUsedDataAddr = view.model.setUsedDataAddr
        // This name only labels the popup's second argument, which is always true for this
        // handler.
        val isRobotWeldingMode = true
        popupView.digitalWeldingMachineSettingPopup(true, isRobotWeldingMode, weldingModeR2MModel, parameters,
            checkDisplayNameDuplicate, removeUsedDataAddr, checkAddr, setUsedDataAddr)
    }
}
