/*
 * Builds one row of a weaving-condition list from an FXML layout, showing a number, a name, a
 * weaving type and an update time for a child work-cell item. At construction it copies the item's
 * name, read-only flag and weaving type into local properties. It then binds the labels and sets
 * each control's toggle condition from the edit mode, the read-only state and the item's
 * duplicating flag. The view button opens a settings popup chosen by weaving type and reports the
 * outcome through the shared data model's two item lists and its dataUpdated status. Delete and
 * cancel remove the item from both lists and from the work-cell manager, but only after checking
 * that no task file refers to it.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.static_.peripherals.welding.WeavingType
import dra.engine.IoController
import dra.engine.dateTimeFormatter
import dra.engine.repository.TaskRepository
import dra.fx.actionFx
import dra.fx.toggleWhen
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.weavingCircularSettingPopup
import dra.smartcontroller.view.weavingSinusoidalSettingPopup
import dra.smartcontroller.view.weavingTrapezoidalSettingPopup
import dra.smartcontroller.view.weavingZigzagSettingPopup
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import tornadofx.FX
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.stringBinding

/**
 * num is the row's displayed position; editView is negated in the toggle condition of every
 * button, so all three buttons share that one switch.
 */
class WeavingConditionRowFragment(
    editView: Boolean,
    val num: Int,
    item: WeavingConditionCellItem,
    dataModel: WeavingConditionDataModel
) : BaseFragment() {
    // ----------------- ext ----------------------
    override val root: Parent by fxml("/fxml/workcellmanager/PeripheralWeavingConditionListRowView.fxml")
    internal val popupView = find<PopupView>(FX.defaultScope)
    internal val io: IoController by inject()

    private val fxNo: Label by fxid()
    private val fxConditionNameMark: HBox by fxid()
    private val lblConditionName: Label by fxid()
    private val fxConditionName: TextField by fxid()
    private val lblWeavingType: Label by fxid()
    private val lblUpdatedTime: Label by fxid()
    private val btnViewCondition: Button by fxid()
    private val btnDeleteCondition: Button by fxid()
    private val btnCancelCondition: Button by fxid()
    // ----------------- prop ----------------------
    val conditionName = SimpleStringProperty("")
    private val updatedTime = SimpleStringProperty("")
    private val isEditView = SimpleBooleanProperty(editView)
    /**
     * Stays false unless the item implements HasWeavingType; it is read once in init to pick the
     * bookmark style and the time text, not observed afterwards.
     */
    private val isReadOnly = SimpleBooleanProperty(false)
    private val weavingType: SimpleObjectProperty<WeavingType> = SimpleObjectProperty()
    // ----------------- func ----------------------
    init {
        // Must run first, because the bookmark check and setUpdatedTime both read isReadOnly,
        // which this call sets.
        getWeavingItem(item.item)
        // Duplicating rows take the name from the item even when it lacks HasWeavingType.
        if (item.duplicating.value) {
            getDuplicateItemName(item.item)
        }
        setUpdatedTime(item)

        fxNo.text = num.toString()

        if (isReadOnly.value) {
            fxConditionNameMark.styleClass.add("bookmark")
        } else {
            fxConditionNameMark.styleClass.remove("bookmark")
        }
        fxConditionName.toggleWhen(item.duplicating)
        fxConditionName.bind(conditionName)
        lblConditionName.toggleWhen(item.duplicating.not())
        lblConditionName.bind(conditionName)
        lblWeavingType.bind(stringBinding(weavingType) { weavingType.value.message })
        lblUpdatedTime.toggleWhen(item.duplicating.not())
        lblUpdatedTime.bind(updatedTime)

        btnViewCondition.toggleWhen(isEditView.not())
        btnViewCondition.disableWhen(item.duplicating)
        btnViewCondition.actionFx {
            // The when covers all four WeavingType constants, and each opens its own popup with
            // the item id and false.
            val result = when ((item.item as HasWeavingType).weavingType) {
                WeavingType.TRAPEZOIDAL -> popupView.weavingTrapezoidalSettingPopup(item.item.id, false)
                WeavingType.CIRCULAR -> popupView.weavingCircularSettingPopup(item.item.id, false)
                WeavingType.ZIGZAG -> popupView.weavingZigzagSettingPopup(item.item.id, false)
                WeavingType.SINUSOIDAL -> popupView.weavingSinusoidalSettingPopup(item.item.id, false)
            }

            // result is a nullable pair: first is the popup outcome, and second carries the new
            // item's id for SAVEAS. A null result or any other outcome sets NONE.
            when (result?.first) {
                PopupResult.SAVE -> {
                    dataModel.dataUpdated.value = UpdateStatus.UPDATE
                }
                PopupResult.SAVEAS -> {
                    // If SAVEAS returns no id, the handler exits without changing dataUpdated.
                    val uuid = result?.second ?: return@actionFx
                    val workCellManager = io.engine.workCellManager
                    val addedItem = workCellManager.childOne(uuid)
                    // The copied item joins both lists only when it implements HasWeavingType, but
                    // ADD is signalled in either case.
                    if (addedItem is HasWeavingType) {
                        val newItem = WeavingConditionCellItem(
                            addedItem,
                            dataModel.getCreatedTime(addedItem.id),
                            dataModel.getUpdatedTime(addedItem.id)
                        )
                        dataModel.listConditionItems.add(newItem)
                        dataModel.allConditionItems.add(newItem)
                    }
                    dataModel.dataUpdated.value = UpdateStatus.ADD
                }
                PopupResult.DELETE -> {
                    // This path updates only the model lists; this row makes no childRemove call
                    // here.
                    dataModel.listConditionItems.removeIf { it.item == item.item }
                    dataModel.allConditionItems.removeIf { it.item == item.item }
                    dataModel.dataUpdated.value = UpdateStatus.DELETE
                }
                else -> {
                    dataModel.dataUpdated.value = UpdateStatus.NONE
                }
            }
        }

        // The delete button's condition requires the row to be writable, outside edit view and not
        // a pending duplicate.
        btnDeleteCondition.toggleWhen(
            isReadOnly.not()
                .and(isEditView.not())
                .and(item.duplicating.not())
        )
        // canDelete suspends, so actionFx must supply a coroutine context. Nothing changes when a
        // task still uses the item.
        btnDeleteCondition.actionFx {
            if (!canDelete(item.item))
                return@actionFx

            // The lists are pruned and DELETE is signalled before the manager drops the item.
            // isDuplicate is then cleared so a new duplicate can start.
            dataModel.listConditionItems.removeIf { it.item == item.item }
            dataModel.allConditionItems.removeIf { it.item == item.item }
            dataModel.dataUpdated.value = UpdateStatus.DELETE
            val workCellManager = io.engine.workCellManager
            workCellManager.childRemove(item.item)
            dataModel.isDuplicate.value = false
        }

        // The cancel button takes the delete button's place on duplicating rows, so the two never
        // show together.
        btnCancelCondition.toggleWhen(
            isReadOnly.not()
                .and(isEditView.not())
                .and(item.duplicating)
        )
        // Runs the same steps as delete to discard the pending duplicate, including the task-usage
        // check.
        btnCancelCondition.actionFx {
            if (!canDelete(item.item))
                return@actionFx

            dataModel.listConditionItems.removeIf { it.item == item.item }
            dataModel.allConditionItems.removeIf { it.item == item.item }
            dataModel.dataUpdated.value = UpdateStatus.DELETE
            val workCellManager = io.engine.workCellManager
            workCellManager.childRemove(item.item)
            dataModel.isDuplicate.value = false
        }
    }

    private fun getWeavingItem(item: ChildWorkCellItem) {
        if (item is HasWeavingType) {
            isReadOnly.value = item.isReadOnly
            conditionName.value = item.name
            weavingType.value = item.weavingType
        }
    }

    private fun getDuplicateItemName(item: ChildWorkCellItem) {
        conditionName.value = item.name
    }

    private fun setUpdatedTime(item: WeavingConditionCellItem) {
        // The update time is preferred and the created time is the fallback. For example, with
        // updatedTime null, createdTime set and a writable item, the created time is formatted.
        // Read-only items always show an empty string.
        updatedTime.value = when {
            item.updatedTime == null -> {
                when {
                    item.createdTime != null -> when {
                        isReadOnly.value.not() -> dateTimeFormatter.format(item.createdTime)
                        else -> ""
                    }
                    else -> ""
                }
            }
            isReadOnly.value.not() -> dateTimeFormatter.format(item.updatedTime)
            else -> ""
        }
    }

    /**
     * Looks up the task files that reference the item id. If any exist, it shows a warning popup
     * listing their names and returns false. An empty list returns true.
     */
    internal suspend fun canDelete(item: ChildWorkCellItem): Boolean {
        // 削除対象のweabingが実行ファイルで使用されていないことを確認
        val taskFileList = TaskRepository.findByChildWorkcellItemId(item.id)

        when {
            taskFileList.isEmpty() -> Unit
            else -> {
                val title = messages["W_TP_01122_01"]
                val content = messages["W_TP_01123_01"]
                val fileNameList = taskFileList.map { it.name }
                popupView.customListItemWarningPopup(
                    title, content,
                    fileNameList
                )
                return false
            }
        }
        return true
    }
}
