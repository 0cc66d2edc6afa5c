/*
 * Edits one sinusoidal weaving condition through six string properties bound to a
 * WeavingSinusoidalViewModel. loadItem fills them with defaults or with the stored item's values.
 * saveItem rejects a name already used by another weaving item, then adds or updates the record
 * through the engine's work cell manager. deleteItem removes the record. onCommit swaps in a new
 * snapshot built from the current values.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.peripherals.welding.SinusoidalWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.engine.IoController
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel
import java.util.UUID

class WeavingSinusoidalItemViewModel: ItemViewModel<WeavingSinusoidalViewModel>() {
    val io: IoController = find()
    val popupView : PopupView = find()

    /**
     * Each property is bound to one field of the wrapped WeavingSinusoidalViewModel, and onCommit
     * builds a fresh snapshot from these values.
     */
    val conditionName: Property<String> = bind(WeavingSinusoidalViewModel::conditionName )
    val weavingWidth: Property<String> = bind(WeavingSinusoidalViewModel::weavingWidth )
    val period: Property<String> = bind(WeavingSinusoidalViewModel::period )
    val offsetPointY: Property<String> = bind(WeavingSinusoidalViewModel::offsetPointY)
    val offsetPointZ: Property<String> = bind(WeavingSinusoidalViewModel::offsetPointZ)
    val tiltAngle: Property<String> = bind(WeavingSinusoidalViewModel::tiltAngle)

    /**
     * New items always set this false; a loaded item sets it to the inverse of its isReadOnly
     * flag.
     */
    val canDelete = SimpleBooleanProperty(false)

    suspend fun loadItem(itemId:UUID, isNew: Boolean) {

        if (isNew) {
            conditionName.value = "Enter Name"
            weavingWidth.value = "3.000"
            period.value = "0.60"
            offsetPointY.value = "0.000"
            offsetPointZ.value = "0.000"
            tiltAngle.value = "0.00"
            canDelete.value = false
            // Committing straight after the defaults are set makes them the baseline, so a fresh
            // form starts unchanged.
            onCommit()
            return
        }

        val item: SinusoidalWeavingConditionItem? = io.engine
            .workCellManager.childOne(itemId) as? SinusoidalWeavingConditionItem
        // If the id is not found, or the item is not sinusoidal, the properties keep their
        // previous values and onCommit still runs.
        item?.let {
            conditionName.value = item.name
            weavingWidth.value = item.weavingWidth
            period.value = item.period
            offsetPointY.value =  item.offsetPoint.y
            offsetPointZ.value =  item.offsetPoint.z
            tiltAngle.value = item.tiltAngle
            canDelete.value = !item.isReadOnly
        }
        onCommit()
    }

    /**
     * Any HasWeavingType item counts, not only sinusoidal ones, and the item with itemId is
     * skipped. Re-saving with an unchanged name therefore passes, while a name taken by another
     * item shows the warning and returns false.
     */
    suspend fun checkDuplicateName(itemId: UUID): Boolean {
        io.engine.workCellManager.let { manager ->
            val findItem = manager.childAll().firstOrNull {
                it is HasWeavingType && it.id != itemId && (it.name == conditionName.value)
            }

            findItem?.let {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_077"))
                return false
            }
        }
        return true
    }

    suspend fun saveItem(itemId:UUID, saveAs: Boolean = false, isNew: Boolean = false): Boolean {
        if (!checkDuplicateName(itemId)) return false

        // The record is built from the live property values, so edits are saved even if they were
        // never committed.
        val item = SinusoidalWeavingConditionItem(
            itemId,
            conditionName.value,
            weavingWidth = weavingWidth.value,
            period = period.value,
            offsetPoint = PosePoint(y = offsetPointY.value, z = offsetPointZ.value),
            tiltAngle = tiltAngle.value)

        // For save-as or a new item, a newly created WeavingCondition and its name are passed with
        // the record to childAdd. Otherwise the record replaces the stored one through
        // childUpdate.
        if (saveAs || isNew) {
            val weavingCondition = WeavingCondition()
            io.engine.workCellManager.childAdd(
                item, weavingCondition, weavingCondition.name
            )
        }
        else {
            io.engine.workCellManager.childUpdate(item)
        }

        return true
    }

    suspend fun deleteItem(itemId:UUID): Boolean {
        // A missing item is treated as already deleted and returns true.
        val item = io.engine.workCellManager.childOne(itemId) ?: return true
        return io.engine.workCellManager.childRemove(item)
    }

    override fun onCommit() {
        super.onCommit()
        item = WeavingSinusoidalViewModel(
            conditionName.value,
            weavingWidth.value,
            period.value,
            offsetPointY.value,
            offsetPointZ.value,
            tiltAngle.value)
    }
}
