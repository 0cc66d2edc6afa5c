/*
 * Backs an editor form for one zigzag weaving condition. Its string properties are bound to a
 * WeavingZigzagViewModel item and are filled either with defaults or from a stored
 * ZigzagWeavingConditionItem, then committed. Saving first rejects a name already used by another
 * HasWeavingType child. It then builds an item from the current property values and either adds it
 * under a new WeavingCondition or updates the existing child. loadItem ends by replacing the
 * backing item with one built from the loaded values.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.ZigzagWeavingConditionItem
import dra.engine.IoController
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel
import java.util.UUID

class WeavingZigzagItemViewModel : ItemViewModel<WeavingZigzagViewModel>() {

    val io = find<IoController>()
    val popupView = find<PopupView>()

    val conditionName: Property<String> = bind(WeavingZigzagViewModel::conditionName)
    val weavingWidth: Property<String> = bind(WeavingZigzagViewModel::weavingWidth)
    val period: Property<String> = bind(WeavingZigzagViewModel::period)
    val offsetPointY: Property<String> = bind(WeavingZigzagViewModel::offsetPointY)
    val offsetPointZ: Property<String> = bind(WeavingZigzagViewModel::offsetPointZ)
    val tiltAngle: Property<String> = bind(WeavingZigzagViewModel::tiltAngle)

    /**
     * False for new items and for stored items marked read-only; set only by loadItem.
     */
    val canDelete = SimpleBooleanProperty(false)

    suspend fun loadItem(itemId: UUID, isNew: Boolean) {
        if (isNew) {
            conditionName.value = "Enter Name"
            weavingWidth.value = "3.000"
            period.value = "0.60"
            offsetPointY.value = "0.000"
            offsetPointZ.value = "0.000"
            tiltAngle.value = "0.00"
            canDelete.value = false
        } else {
            val workCellManager = io.engine.workCellManager
            val item = workCellManager.childOne(itemId)

            // If the id does not resolve to a zigzag item, the fields keep their previous values,
            // but onCommit still runs below.
            if (item is ZigzagWeavingConditionItem) {
                conditionName.value = item.name
                weavingWidth.value = item.weavingWidth
                period.value = item.period
                // Only the y and z of the offset point are loaded here, and saveItem builds its
                // PosePoint from these two alone.
                offsetPointY.value = item.offsetPoint.y
                offsetPointZ.value = item.offsetPoint.z
                tiltAngle.value = item.tiltAngle
                canDelete.value = !item.isReadOnly
            }
        }
        onCommit()
    }

    private suspend fun checkDuplicateName(itemId: UUID): Boolean {
        val workCellManager = io.engine.workCellManager
        // The name is checked against every weaving-type child, not only zigzag ones. The edited
        // item is excluded by id, so re-saving under its own name passes, while taking another
        // item's name shows the warning and returns false.
        val duplicate = workCellManager.childAll().find { it is HasWeavingType && it.id != itemId && it.name == conditionName.value }
        return if (duplicate != null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_077"])
            false
        } else {
            true
        }
    }

    suspend fun saveItem(itemId: UUID, saveAs: Boolean = false, isNew: Boolean = false): Boolean {
        if (!checkDuplicateName(itemId)) return false
        val item = ZigzagWeavingConditionItem(
            id = itemId,
            name = conditionName.value,
            weavingWidth = weavingWidth.value,
            period = period.value,
            offsetPoint = PosePoint(y = offsetPointY.value, z = offsetPointZ.value),
            tiltAngle = tiltAngle.value
        )
        // New and save-as items go under a freshly constructed WeavingCondition, passed along with
        // that parent's name; otherwise the child with this id is updated in place.
        if (saveAs || isNew) {
            val weavingCondition = WeavingCondition()
            val workCellManager = io.engine.workCellManager
            workCellManager.childAdd(item, weavingCondition, weavingCondition.name)
        } else {
            val workCellManager = io.engine.workCellManager
            workCellManager.childUpdate(item)
        }
        return true
    }

    suspend fun deleteItem(itemId: UUID): Boolean {
        val item = io.engine.workCellManager.childOne(itemId)
        // An id that resolves to no item counts as a successful delete.
        if (item != null) {
            val workCellManager = io.engine.workCellManager
            return workCellManager.childRemove(item)
        }

        return true
    }

    override fun onCommit() {
        super.onCommit()
        // Rebuilds the backing item from the current property values.
        item = WeavingZigzagViewModel(conditionName.value, weavingWidth.value, period.value, offsetPointY.value, offsetPointZ.value, tiltAngle.value)
    }
}
