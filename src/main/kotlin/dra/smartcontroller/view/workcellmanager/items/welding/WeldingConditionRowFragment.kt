/*
 * Shows one welding condition as a list row with its number, name, last-updated time, an error
 * marker and view, delete or cancel buttons. On construction the fx block runs the suspend
 * loaders: it reloads the condition, syncs its stored error flag, fills in the name and time, and
 * sets the machine id that enables viewing. Bindings switch between a label and a text field
 * depending on whether the item is being duplicated. Each button writes its outcome into the
 * shared WeldingConditionDataModel lists and reports the change through dataUpdated.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.engine.dateTimeFormatter
import dra.engine.repository.TaskRepository
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.toggleWhen
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.analogWeldingConditionPopup
import dra.smartcontroller.view.digitalWeldingConditionPopup
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.visibleWhen
import java.util.UUID

/**
 * editView hides the view and delete buttons, num is the row number shown in fxNo, and signalType
 * picks the analog or digital popup.
 */
class WeldingConditionRowFragment(
    editView: Boolean,
    val num: Int,
    signalType: SignalType,
    item: WeldingConditionCellItem,
    dataModel: WeldingConditionDataModel
) : BaseFragment() {
    override val root by fxml<Parent>("/fxml/workcellmanager/PeripheralWeldingConditionListRowView.fxml")
    internal val popupView = find<PopupView>()
    internal val io by inject<IoController>(scope)

    private val fxConditionNameMark by fxid<HBox>()
    private val errorPane by fxid<Pane>()
    private val fxNo by fxid<Label>()
    private val lblConditionName by fxid<Label>()
    private val fxConditionName by fxid<TextField>()
    private val lblUpdatedTime by fxid<Label>()
    private val btnViewCondition by fxid<Button>()
    private val btnDeleteCondition by fxid<Button>()
    private val btnCancelCondition by fxid<Button>()

    val conditionName = SimpleStringProperty("")
    private val updatedTime = SimpleStringProperty("")
    private val isEditView = SimpleBooleanProperty(editView)
    private val isReadOnly = SimpleBooleanProperty(false)
    internal val machineId = SimpleObjectProperty<UUID>()
    internal val hasError = SimpleBooleanProperty(false)
    /**
     * Latest copy of the condition from the work cell manager; it stays null for items without
     * HasWeldingType or when the lookup finds nothing, and then updateItemValidState does nothing.
     */
    private val weldingConditionItem = SimpleObjectProperty<ChildWorkCellItem>()

    init {
        // Order matters: getWeldingItem sets weldingConditionItem, hasError and isReadOnly, which
        // updateItemValidState and setUpdatedTime then read; for a duplicating row the name is
        // taken from the passed item.
        fx {
            getWeldingItem(item.item, dataModel)
            updateItemValidState(weldingConditionItem.value)
            if (item.duplicating.value) {
                getDuplicateItemName(item.item)
            }
            setUpdatedTime(item)
        }

        fxNo.text = num.toString()

        errorPane.visibleWhen(hasError)

        // Label and text field are mutually exclusive: a duplicating row shows the text field and
        // any other row the label, and both are bound to conditionName.
        lblConditionName.toggleWhen(item.duplicating.not())
        lblConditionName.bind(conditionName)

        fxConditionName.toggleWhen(item.duplicating)
        fxConditionName.bind(conditionName)

        lblUpdatedTime.toggleWhen(item.duplicating.not())
        lblUpdatedTime.bind(updatedTime)

        btnViewCondition.toggleWhen(isEditView.not())
        // Viewing stays disabled while duplicating, or until getWeldingItem has set machineId.
        btnViewCondition.disableWhen(item.duplicating.or(machineId.isNull))
        btnViewCondition.actionFx {
            val result = when (signalType) {
                SignalType.ANALOG -> popupView.analogWeldingConditionPopup(
                    machineId.value,
                    item.item.id,
                    false,
                    hasError.value
                )
                SignalType.DIGITAL -> popupView.digitalWeldingConditionPopup(
                    machineId.value,
                    item.item.id,
                    false,
                    hasError.value
                )
            }

            // The popup returns a pair whose first element is the outcome; a null result or any
            // other outcome records NONE.
            when (result?.first) {
                PopupResult.SAVE -> {
                    // SAVE reloads the condition so the row holds the saved values, then reports
                    // UPDATE.
                    getConditionItem(item.item)
                    dataModel.dataUpdated.set(UpdateStatus.UPDATE)
                }
                PopupResult.SAVEAS -> {
                    // For SAVEAS the second element is the new item's id; it is looked up, wrapped
                    // with its created and updated times if it has a welding type, and appended to
                    // both lists, and ADD is reported even when the lookup returns nothing.
                    if (result?.second == null) return@actionFx

                    val addedItem = io.engine.workCellManager.childOne(result?.second as UUID)
                    if (addedItem != null && addedItem is HasWeldingType) {
                        val newItem = WeldingConditionCellItem(
                            addedItem,
                            dataModel.getCreatedTime((addedItem).id),
                            dataModel.getUpdatedTime((addedItem).id)
                        )
                        dataModel.listConditionItems.add(
                            newItem
                        )
                        dataModel.allConditionItems.add(newItem)
                    }
                    dataModel.dataUpdated.set(UpdateStatus.ADD)
                }
                PopupResult.DELETE -> {
                    // Removes the row from both lists by item equality; unlike the delete button,
                    // this branch does not call childRemove.
                    dataModel.listConditionItems.removeIf { conditionItem ->
                        conditionItem.item == item.item
                    }
                    dataModel.allConditionItems.removeIf { conditionItem ->
                        conditionItem.item == item.item
                    }
                    dataModel.dataUpdated.set(UpdateStatus.DELETE)
                }
                else -> dataModel.dataUpdated.set(UpdateStatus.NONE)
            }
        }

        // Delete appears only for writable, non-duplicating rows outside edit view, while cancel
        // appears only for writable duplicating rows.
        btnDeleteCondition.toggleWhen(isReadOnly.not().and(item.duplicating.not()).and(isEditView.not()))
        btnDeleteCondition.actionFx {
            // Nothing changes when canDelete refuses; otherwise the row leaves both lists, DELETE
            // is reported, the item is removed from the work cell manager and isDuplicate is
            // cleared.
            if (!canDelete(item.item)) return@actionFx

            dataModel.listConditionItems.removeIf { conditionItem ->
                conditionItem.item == item.item
            }
            dataModel.allConditionItems.removeIf { conditionItem ->
                conditionItem.item == item.item
            }
            dataModel.dataUpdated.set(UpdateStatus.DELETE)
            io.engine.workCellManager.childRemove(item.item)
            dataModel.isDuplicate.set(false)
        }

        btnCancelCondition.toggleWhen(isReadOnly.not().and(item.duplicating))
        btnCancelCondition.actionFx {
            // Cancel performs the same removal as delete, discarding the duplicate that is being
            // created.
            if (!canDelete(item.item)) return@actionFx

            dataModel.listConditionItems.removeIf { conditionItem ->
                conditionItem.item == item.item
            }
            dataModel.allConditionItems.removeIf { conditionItem ->
                conditionItem.item == item.item
            }
            dataModel.dataUpdated.set(UpdateStatus.DELETE)
            io.engine.workCellManager.childRemove(item.item)
            dataModel.isDuplicate.set(false)
        }
    }

    internal suspend fun getConditionItem(item: ChildWorkCellItem) {
        weldingConditionItem.value =
            io.engine.workCellManager.childOne(item.id)
    }

    /**
     * Items without HasWeldingType only receive the machine id; otherwise the item is reloaded and
     * its read-only flag, name, bookmark style and error flag are copied into the row. In both
     * paths machineId comes from the data model's enabled welding machine.
     */
    internal suspend fun getWeldingItem(
        item: ChildWorkCellItem,
        dataModel: WeldingConditionDataModel
    ) {
        if (item == null || item !is HasWeldingType) {
            machineId.value =
                (dataModel.enabledWeldingMachine.value as WorkcellItem).id
            return
        } else {
            getConditionItem(item)
        }

        // If the reload finds nothing, machineId stays unset and the view button remains disabled.
        val item = weldingConditionItem.value ?: return
        isReadOnly.set((item as HasWeldingType).isReadOnly)
        conditionName.value = item.name
        if (isReadOnly.value) {
            fxConditionNameMark.styleClass.add("bookmark")
        } else {
            fxConditionNameMark.styleClass.remove("bookmark")
        }
        hasError.set(item.hasError)
        machineId.value =
            (dataModel.enabledWeldingMachine.value as WorkcellItem).id
    }

    /**
     * Shows updatedTime, falling back to createdTime when there is no update; read-only items, and
     * items with neither time, show an empty string. For example, with updatedTime null,
     * createdTime set and a writable item, the formatted createdTime is shown.
     */
    private fun setUpdatedTime(item: WeldingConditionCellItem) {
        updatedTime.value = when {
            item.updatedTime == null -> {
                if (item.createdTime != null) {
                    if (!isReadOnly.value) dateTimeFormatter.format(item.createdTime) else ""
                } else {
                    ""
                }
            }
            else -> {
                if (isReadOnly.value) "" else dateTimeFormatter.format(item.updatedTime)
            }
        }
    }

    /**
     * A non-null item is cast to HasWeldingType, and the row's hasError is written back through
     * childUpdate only when the two flags differ, so an unchanged flag causes no write.
     */
    internal suspend fun updateItemValidState(item: ChildWorkCellItem?) {
        if (item != null && (item as HasWeldingType).hasError != hasError.value) {
            item.hasError = hasError.value
            io.engine.workCellManager.childUpdate(item)
        }
    }

    private fun getDuplicateItemName(item: ChildWorkCellItem) {
        conditionName.value = item.name
    }

    /**
     * Returns true when no task file refers to the item id; otherwise it shows a warning popup
     * listing those task files' names and returns false.
     */
    internal suspend fun canDelete(item: ChildWorkCellItem): Boolean {
        val taskFileList = TaskRepository.findByChildWorkcellItemId(item.id)
        if (taskFileList.isEmpty()) {
            return true
        } else {
            val title = messages["W_TP_01122_01"]
            val content = messages["W_TP_01123_01"]
            popupView.customListItemWarningPopup(
                title, content, taskFileList.map { taskFile -> taskFile.name }
            )
            return false
        }
    }
}
