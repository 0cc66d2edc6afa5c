/*
 * Inside a loading block, fetches data, shows page 1, then sets the machine label and buttons by
 * whether a welding machine is enabled.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.WorkcellItem
import tornadofx.get

internal suspend fun WeldingConditionView.loadDock() {
    loading {
        dataModel.getData(io)
        // Runs after getData so page 1 is built from freshly loaded data.
        query.invoke(1)
        enabledWeldingMachine.value = (dataModel.enabledWeldingMachine.value != null)
        disableButtonStatus(!enabledWeldingMachine.value)
        lblMachineName.text = if (dataModel.enabledWeldingMachine.value != null)
            (dataModel.enabledWeldingMachine.value as WorkcellItem).name
        else
            messages["W_TP_02034_01"]
        controller.openingWeldingCondition.value = false
    }
}
