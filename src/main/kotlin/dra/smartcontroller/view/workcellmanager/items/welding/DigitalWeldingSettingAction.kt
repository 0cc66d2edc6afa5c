/*
 * Opens the digital welding machine setting popup in R2M edit mode, passing it the edit view's R2M
 * model, the item's current R2M parameters as the original list, and the model's callbacks for
 * checking duplicate names and managing data addresses.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.smartcontroller.view.digitalWeldingMachineSettingPopup
import javafx.event.ActionEvent

/**
 * Holds the edit view that supplies the popup host, the model and the parameter item read by run.
 */
internal class DigitalWeldingSettingAction(private val editView: DigitalWeldingMachineEditView) {

    /**
     * Declared suspend, so callers must invoke it from a coroutine.
     */
    suspend fun run(event: ActionEvent) {
        // Throws ClassCastException when parameter.item is not a DigitalWeldingMachine; the popup
        // opens in modify mode from the edit view.
        editView.popupView.digitalWeldingMachineSettingPopup(
            isEdit = true,
            isR2M = true,
            interfaceSettingItemModel = editView.model.robotProcessControlR2MModel,
            originItemList = editView.parameter.item.robotProcessControlR2M.parameters,
            checkDuplicate = editView.model.checkDisplayNameDuplicate,
            removeAddr = editView.model.removeUsedDataAddr,
            checkAddr = editView.model.checkAddr,
            setAddr = editView.model.setUsedDataAddr
        )
    }
}
