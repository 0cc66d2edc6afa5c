/*
 * Edits one circular weaving condition through string properties bound to a
 * WeavingCircularViewModel item, reading from and writing to the engine's work cell manager.
 * loadItem fills the properties with defaults or from a stored CircularWeavingConditionItem, then
 * commits them. saveItem rejects a name already used by another weaving condition, then adds or
 * updates a CircularWeavingConditionItem built from the properties. deleteItem removes the stored
 * child by id.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.peripherals.welding.CircularWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.engine.IoController

import java.util.UUID

import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty

import tornadofx.ItemViewModel
import tornadofx.find

class WeavingCircularItemViewModel: ItemViewModel<WeavingCircularViewModel> () {

    val io = find<IoController>()
    val popupView = find<PopupView>()

    val conditionName: Property<String>    = bind(WeavingCircularViewModel::conditionName)
    val amplitudeX: Property<String>       = bind(WeavingCircularViewModel::amplitudeX)
    val amplitudeY: Property<String>       = bind(WeavingCircularViewModel::amplitudeY)
    val weavingPeriodX: Property<String>   = bind(WeavingCircularViewModel::weavingPeriodX)
    val weavingPeriodY: Property<String>   = bind(WeavingCircularViewModel::weavingPeriodY)
    val offsetPointY: Property<String>     = bind(WeavingCircularViewModel::offsetPointY)
    val offsetPointZ: Property<String>     = bind(WeavingCircularViewModel::offsetPointZ)
    val tiltAngle: Property<String>        = bind(WeavingCircularViewModel::tiltAngle)

    /**
     * Starts false and stays false for new items; it is set from isReadOnly only when a stored
     * circular condition is loaded.
     */
    val canDelete = SimpleBooleanProperty(false)

    /**
     * If isNew is false and itemId resolves to anything other than a CircularWeavingConditionItem,
     * the properties keep their previous values but are still committed.
     */
    suspend fun loadItem(itemId: UUID, isNew: Boolean) {
        if (isNew) {
            conditionName.value    = "Enter Name"
            amplitudeX.value       = "3.000"
            amplitudeY.value       = "3.000"
            weavingPeriodX.value   = "0.30"
            weavingPeriodY.value   = "0.30"
            offsetPointY.value     = "0.000"
            offsetPointZ.value     = "0.000"
            tiltAngle.value        = "0.00"

            canDelete.value = false
        }else{
            val workCellManager   = io.engine.workCellManager
            val item              = workCellManager.childOne(itemId)

            when (item) {
                is CircularWeavingConditionItem -> {
                    conditionName.value  = item.name
                    // Amplitude supplies x and y, and the offset point supplies y and z, which are
                    // the same coordinates saveItem uses to rebuild them.
                    amplitudeX.value     = item.amplitude.x
                    amplitudeY.value     = item.amplitude.y
                    weavingPeriodX.value = item.weavingPeriodX
                    weavingPeriodY.value = item.weavingPeriodY
                    offsetPointY.value   = item.offsetPoint.y
                    offsetPointZ.value   = item.offsetPoint.z
                    tiltAngle.value      = item.tiltAngle

                    canDelete.value      = !item.isReadOnly
                }
                else -> {
                }
            }
        }
        // Commits the values just set, so the bound item matches what was loaded.
        onCommit()
    }

    // Warns and returns false when another weaving condition already uses this name.
    private suspend fun checkDuplicateName(itemId: UUID): Boolean{

        val workCellManager = io.engine.workCellManager
        val itemList = workCellManager.childAll()
        val item = itemList.firstOrNull {
            // Only HasWeavingType children count, and the edited item is excluded by id, so
            // re-saving under its own name passes.
            when (it) { is HasWeavingType -> (it.id != itemId) && (it.name == conditionName.value); else -> false}
        }

        if (item != null) {
            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_077")); return false
        }
        return true
    }

    suspend fun saveItem(itemId: UUID, saveAs: Boolean = false, isNew: Boolean = false): Boolean{

        // When the name clashes, nothing is written and the caller gets false after the warning.
        if (!checkDuplicateName(itemId)) return false

        val name        = conditionName.value
        val amplitude   = PosePoint(x = amplitudeX.value, y = amplitudeY.value)
        val period      = weavingPeriodX.value
        val offset      = PosePoint(y = offsetPointY.value, z = offsetPointZ.value)
        val angle       = tiltAngle.value

        val newItem = CircularWeavingConditionItem(id = itemId, name = name, amplitude = amplitude, weavingPeriodX = period, weavingPeriodY = weavingPeriodY.value, offsetPoint = offset, tiltAngle = angle)
        val workCellManager = io.engine.workCellManager
        // A save-as or new item is added with a fresh WeavingCondition and that condition's name;
        // otherwise the stored child with this id is replaced.
        if (saveAs || isNew) {
            val newCondition = WeavingCondition()
            workCellManager.childAdd(newItem, newCondition, newCondition.name)
        }else{
            workCellManager.childUpdate(newItem)
        }

        return true
    }

    suspend fun deleteItem(itemId: UUID): Boolean{
        // An id with no stored child counts as already deleted and returns true.
        val item = io.engine.workCellManager.childOne(itemId) ?: return true
        return io.engine.workCellManager.childRemove(item)
    }

    override fun onCommit() {
        super.onCommit()
        // After the base commit, item becomes a new WeavingCircularViewModel built from the
        // current property values in constructor order.
        item = WeavingCircularViewModel(conditionName.value, amplitudeX.value, amplitudeY.value, weavingPeriodX.value, weavingPeriodY.value, offsetPointY.value, offsetPointZ.value, tiltAngle.value)
    }
}
