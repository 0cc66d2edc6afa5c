/*
 * The item is loaded into the model first, and only after that finishes are the auto-calculated
 * values and then the min/max values set.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.UUID

internal suspend fun AnalogWeldingConditionSettingPopup.loadItemAndSetup(
    machineId : UUID, itemId : UUID,
    isNew : Boolean
){
    this.model.loadItem(
        machineId = machineId,
        itemId = itemId,
        isNew = isNew
    )

    // Set auto calculate values
    this.setAutoCalcValues()

    this.setMinMaxValues()
}
