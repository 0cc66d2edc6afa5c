/*
 * Runs the popup's loading wrapper around two steps in order: first the condition item is loaded
 * into the model, then the machine's list view is built.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.UUID

class DigitalWeldingConditionSettingPopupLoader(private val popup: DigitalWeldingConditionSettingPopup, private val machineId: UUID, private val itemId: UUID, private val isNew: Boolean) {
    suspend fun invoke() {
        popup.loading {
            popup.model.loadItem(machineId, itemId, isNew)
            popup.makeListView(machineId)
        }
    }
}
