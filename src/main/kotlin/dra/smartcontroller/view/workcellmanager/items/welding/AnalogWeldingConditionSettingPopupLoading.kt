/*
 * Runs the popup's item loading and setup for the given machine and item inside its loading
 * wrapper, passing isNew through unchanged.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.UUID

internal suspend fun AnalogWeldingConditionSettingPopup.analogWeldingConditionSettingPopupLoading(
    machineId: UUID,
    itemId: UUID,
    isNew: Boolean
) {
    loading { loadItemAndSetup(machineId, itemId, isNew) }
}
