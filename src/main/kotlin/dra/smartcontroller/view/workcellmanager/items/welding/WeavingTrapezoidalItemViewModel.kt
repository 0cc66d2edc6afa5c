/*
 * Backs an edit form for one trapezoidal weaving condition in the work-cell manager. loadItem
 * fills the bound string properties with defaults or with a stored
 * TrapezoidalWeavingConditionItem, then commits them so the form starts clean. update uses that
 * clean state to choose between an in-place update and a Save As copy. saveItem rejects a name
 * already used by another weaving-type child, then builds the item and adds or updates it.
 * loadItem must run before update, since update reads the itemId and isNew it sets.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.peripherals.welding.TrapezoidalWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.engine.IoController
import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel
import tornadofx.find
import tornadofx.isDirty

class WeavingTrapezoidalItemViewModel() : ItemViewModel<WeavingTrapezoidalViewModel>() {
    /**
     * Both lookups use this view model's scope, so the form shares that scope's IoController and
     * popup.
     */
    val io = find<IoController>(scope)
    val popupView = find<PopupView>(scope)
    val conditionName: Property<String> = bind(WeavingTrapezoidalViewModel::conditionName)
    val weavingPoint1X: Property<String> = bind(WeavingTrapezoidalViewModel::weavingPoint1X)
    val weavingPoint1Y: Property<String> = bind(WeavingTrapezoidalViewModel::weavingPoint1Y)
    val weavingPoint2X: Property<String> = bind(WeavingTrapezoidalViewModel::weavingPoint2X)
    val weavingPoint2Y: Property<String> = bind(WeavingTrapezoidalViewModel::weavingPoint2Y)
    val weavingTime1: Property<String> = bind(WeavingTrapezoidalViewModel::weavingTime1)
    val accTime1: Property<String> = bind(WeavingTrapezoidalViewModel::accTime1)
    val dwellTime1: Property<String> = bind(WeavingTrapezoidalViewModel::dwellTime1)
    val weavingTime2: Property<String> = bind(WeavingTrapezoidalViewModel::weavingTime2)
    val accTime2: Property<String> = bind(WeavingTrapezoidalViewModel::accTime2)
    val dwellTime2: Property<String> = bind(WeavingTrapezoidalViewModel::dwellTime2)
    val offsetPointY: Property<String> = bind(WeavingTrapezoidalViewModel::offsetPointY)
    val offsetPointZ: Property<String> = bind(WeavingTrapezoidalViewModel::offsetPointZ)
    val tiltAngle: Property<String> = bind(WeavingTrapezoidalViewModel::tiltAngle)
    /**
     * Stays false for new conditions and for read-only stored ones, and is true only for a loaded,
     * writable condition.
     */
    val canDelete = SimpleBooleanProperty(false)

    /** The condition loadItem opened, which update() stores. */
    private lateinit var itemId: UUID
    /**
     * Set by loadItem; in update it keeps a renamed new condition from being treated as a Save As.
     */
    private var isNew = false

    /**
     * Load item with given ID to edit
     */
    suspend fun loadItem(itemId: UUID, isNew: Boolean) {
        this.itemId = itemId
        this.isNew = isNew
        if (isNew) {
            // The defaults place the two weaving points symmetrically at Y = +1.5 and -1.5 with X
            // = 0.
            conditionName.value = "Enter Name"

            weavingPoint1X.value = "0.000"
            weavingPoint1Y.value = "1.500"
            weavingPoint2X.value = "0.000"
            weavingPoint2Y.value = "-1.500"
            weavingTime1.value = "0.30"
            accTime1.value = "0.10"
            dwellTime1.value = "0.30"
            weavingTime2.value = "0.30"
            accTime2.value = "0.10"
            dwellTime2.value = "0.30"
            offsetPointY.value = "0.000"
            offsetPointZ.value = "0.000"
            tiltAngle.value = "0.00"
            canDelete.value = false
        }
        else {
            val item = io.engine.workCellManager.childOne(itemId)
            // If the id is missing or names another kind of child, every property keeps whatever
            // it held before.
            if (item is TrapezoidalWeavingConditionItem) {
                conditionName.value = item.name

                weavingPoint1X.value = item.weavingPoint1.x
                weavingPoint1Y.value = item.weavingPoint1.y
                weavingPoint2X.value = item.weavingPoint2.x
                weavingPoint2Y.value = item.weavingPoint2.y
                weavingTime1.value = item.weavingTime1
                accTime1.value = item.accTime1
                dwellTime1.value = item.dwellTime1
                weavingTime2.value = item.weavingTime2
                accTime2.value = item.accTime2
                dwellTime2.value = item.dwellTime2
                offsetPointY.value = item.offsetPoint.y
                offsetPointZ.value = item.offsetPoint.z
                tiltAngle.value = item.tiltAngle

                canDelete.value = !item.isReadOnly
            }
        }
        // Commits the loaded values as the baseline that isDirty compares against later.
        onCommit()
    }

    /**
     * Check for duplicate name
     */
    private suspend fun checkDuplicateName(itemId: UUID): Boolean {
        val items = io.engine.workCellManager.childAll()
        // The condition's own id is skipped, so saving it under its unchanged name is not a clash.
        val item = items.find {
            (it is HasWeavingType) && (it.id != itemId) && (it.name == conditionName.value)
        }
        // True means the name is free; false has already shown the warning popup.
        return if (item == null) {
            true
        }
        else {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_077"])
            false
        }
    }

    /**
     * Save to WorkCell manager
     */
    suspend fun saveItem(itemId: UUID, saveAs: Boolean = false, isNew: Boolean = false): Boolean {
        if (!checkDuplicateName(itemId)) {
            return false
        }

        // Only y and z are given for offsetPoint, so its x comes from PosePoint's own default.
        val item = TrapezoidalWeavingConditionItem(
            id = itemId,
            name = conditionName.value,
            weavingPoint1 = PosePoint(weavingPoint1X.value, weavingPoint1Y.value),
            weavingPoint2 = PosePoint(weavingPoint2X.value, weavingPoint2Y.value),
            weavingTime1 = weavingTime1.value,
            weavingTime2 = weavingTime2.value,
            accTime1 = accTime1.value,
            accTime2 = accTime2.value,
            dwellTime1 = dwellTime1.value,
            dwellTime2 = dwellTime2.value,
            offsetPoint = PosePoint(y = offsetPointY.value, z = offsetPointZ.value),
            tiltAngle = tiltAngle.value
        )
        // A Save As or a new condition is added as a child. Anything else replaces the stored
        // child with the same id.
        if (saveAs || isNew) {
            val weavingCondition = WeavingCondition()
            io.engine.workCellManager.childAdd(item, weavingCondition, weavingCondition.name)
        }
        else {
            io.engine.workCellManager.childUpdate(item)
        }
        return true
    }

    /**
     * Stores the form: a new condition is added and an existing one updated in place; an existing
     * one whose name was changed (Save As) is added as a copy under its new name.
     */
    suspend fun update(): Boolean {
        // For example, loading "A", renaming it to "B" and calling update gives saveAs = true, a
        // fresh random id and a new child "B", while "A" is left unchanged. Keeping the name gives
        // an in-place update of itemId.
        val saveAs = !isNew && conditionName.isDirty
        val id = if (saveAs) UUID.randomUUID() else itemId
        // savedId changes only when the save succeeds, so a rejected duplicate name leaves the
        // previous value.
        return saveItem(id, saveAs, isNew).also { if (it) savedId = id }
    }

    /** The id [update] last stored the form under: the copy's id after a Save As. */
    var savedId: UUID? = null
        private set

    /**
     * Delete from WorkCell Manager
     */
    suspend fun deleteItem(itemId: UUID): Boolean {
        // An id with no stored child counts as already deleted and returns true.
        val item = io.engine.workCellManager.childOne(itemId) ?: return true
        return io.engine.workCellManager.childRemove(item)
    }

    override fun onCommit() {
        super.onCommit()
        // Runs after super.onCommit, so the backing item is rebuilt from the values that were just
        // committed and matches the form.
        item = WeavingTrapezoidalViewModel(conditionName.value, weavingPoint1X.value, weavingPoint1Y.value,
            weavingPoint2X.value, weavingPoint2Y.value, weavingTime1.value, accTime1.value, dwellTime1.value,
            weavingTime2.value, accTime2.value, dwellTime2.value, offsetPointY.value, offsetPointZ.value,
            tiltAngle.value)
    }
}
