/*
 * Opens the analog or digital condition popup, chosen by the data model's signal type, for the
 * enabled welding machine and a freshly generated item id. On SAVE, the item is fetched back by
 * that id from the work cell manager. If it has a welding type, it is wrapped with its created and
 * updated times, added to both condition lists, and announced by setting the update status to ADD.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellItem
import dra.smartcontroller.view.analogWeldingConditionPopup
import dra.smartcontroller.view.digitalWeldingConditionPopup

import java.util.UUID

import javafx.event.ActionEvent

class AddConditionHandler(private val view: WeldingConditionView) {
    suspend fun onAction(event: ActionEvent) {
        val itemId = UUID.randomUUID()
        // signalType must be non-null and enabledWeldingMachine must be a WorkcellItem, or this
        // line throws.
        val result = when (view.dataModel.signalType.value!!) {
            SignalType.ANALOG -> {
                view.popupView.analogWeldingConditionPopup(
                    (view.dataModel.enabledWeldingMachine.value as WorkcellItem).id,
                    itemId,
                    true,
                    false
                )
            }

            SignalType.DIGITAL -> {
                view.popupView.digitalWeldingConditionPopup(
                    (view.dataModel.enabledWeldingMachine.value as WorkcellItem).id,
                    itemId,
                    true,
                    false
                )
            }
        }

        // A null result, or any answer other than SAVE, leaves both lists untouched.
        if (result?.first == PopupResult.SAVE) {
            val workCellManager = view.io.engine.workCellManager
            workCellManager.childOne(itemId)?.let { addedItem ->
                if (addedItem is HasWeldingType) {
                    val item = WeldingConditionCellItem(
                        item = addedItem,
                        createdTime = view.dataModel.getCreatedTime(addedItem.id),
                        updatedTime = view.dataModel.getUpdatedTime(addedItem.id)
                    )
                    view.dataModel.listConditionItems.add(item)
                    view.dataModel.allConditionItems.add(item)
                    view.dataModel.dataUpdated.value = UpdateStatus.ADD
                }
            }
        }
    }
}
