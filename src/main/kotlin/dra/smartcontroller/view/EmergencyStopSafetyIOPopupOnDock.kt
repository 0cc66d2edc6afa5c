/*
 * Fills the emergency-stop safety IO popup from the work cell's SafetyIo item. The stored values
 * go first into safetyIoDBModel, then into the editable safetyIoModel. Change listeners on the
 * eight editable input properties are attached only after that copy, and they raise canSave.
 * Finally, SafetySetting.isDraft decides whether the popup's listener stays attached to canSave.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.SafetyIoInput
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.wci.model.model.SafetySetting
import tornadofx.onChange

/**
 * As an extension on the popup, itemId, name, ratio, both models, canSave and listener all refer
 * to the popup's own members.
 */
internal suspend fun EmergencyStopSafetyIOPopup.onDockLoad() {
    loading { }

    // Only the first SafetyIo among all work cell items is used. If there is none, firstOrNull
    // yields null and the cast to the non-null SafetyIo type throws, so the work cell must hold
    // one.
    val data = io.engine.workCellManager.all().firstOrNull { it is SafetyIo } as SafetyIo
    itemId = data.id
    name = data.name
    ratio = data.speedReductionRatio
    // safetyIoDBModel keeps the stored assignment of the eight inputs and eight outputs.
    // safetyIoModel, filled from it below, is the copy the listeners watch.
    safetyIoDBModel.inputFunction1.value = data.safetyIo.inputFunction1

    safetyIoDBModel.inputFunction2.value = data.safetyIo.inputFunction2
    safetyIoDBModel.inputFunction3.value = data.safetyIo.inputFunction3
    safetyIoDBModel.inputFunction4.value = data.safetyIo.inputFunction4
    safetyIoDBModel.inputFunction5.value = data.safetyIo.inputFunction5
    safetyIoDBModel.inputFunction6.value = data.safetyIo.inputFunction6
    safetyIoDBModel.inputFunction7.value = data.safetyIo.inputFunction7
    safetyIoDBModel.inputFunction8.value = data.safetyIo.inputFunction8

    safetyIoDBModel.outputFunction1.value = data.safetyIo.outputFunction1
    safetyIoDBModel.outputFunction2.value = data.safetyIo.outputFunction2
    safetyIoDBModel.outputFunction3.value = data.safetyIo.outputFunction3
    safetyIoDBModel.outputFunction4.value = data.safetyIo.outputFunction4
    safetyIoDBModel.outputFunction5.value = data.safetyIo.outputFunction5
    safetyIoDBModel.outputFunction6.value = data.safetyIo.outputFunction6
    safetyIoDBModel.outputFunction7.value = data.safetyIo.outputFunction7
    safetyIoDBModel.outputFunction8.value = data.safetyIo.outputFunction8

    // Copies all sixteen properties one by one from the stored model to the editable model. A
    // property added to the models is not copied unless it is listed here.
    fun syncBindingsFromDB() {
        safetyIoModel.inputFunction1.value = safetyIoDBModel.inputFunction1.value
        safetyIoModel.inputFunction2.value = safetyIoDBModel.inputFunction2.value
        safetyIoModel.inputFunction3.value = safetyIoDBModel.inputFunction3.value
        safetyIoModel.inputFunction4.value = safetyIoDBModel.inputFunction4.value
        safetyIoModel.inputFunction5.value = safetyIoDBModel.inputFunction5.value
        safetyIoModel.inputFunction6.value = safetyIoDBModel.inputFunction6.value
        safetyIoModel.inputFunction7.value = safetyIoDBModel.inputFunction7.value
        safetyIoModel.inputFunction8.value = safetyIoDBModel.inputFunction8.value
        safetyIoModel.outputFunction1.value = safetyIoDBModel.outputFunction1.value
        safetyIoModel.outputFunction2.value = safetyIoDBModel.outputFunction2.value
        safetyIoModel.outputFunction3.value = safetyIoDBModel.outputFunction3.value
        safetyIoModel.outputFunction4.value = safetyIoDBModel.outputFunction4.value
        safetyIoModel.outputFunction5.value = safetyIoDBModel.outputFunction5.value
        safetyIoModel.outputFunction6.value = safetyIoDBModel.outputFunction6.value
        safetyIoModel.outputFunction7.value = safetyIoDBModel.outputFunction7.value
        safetyIoModel.outputFunction8.value = safetyIoDBModel.outputFunction8.value
    }

    // Copy into safetyIoModel before the onChange listeners below are attached, so this initial
    // fill does not mark the assignment changed.
    syncBindingsFromDB()

    // Null values are skipped; each non-null value marks the assignment changed, so Draft can
    // save it.
    fun updateInput(newValue: SafetyIoInput?) {
        // For example, clearing input 3 to null leaves canSave as it was, while choosing any input
        // value sets it. Nothing in this function sets it back to false.
        if (newValue != null) {
            canSave.value = true
        }
    }

    // Only the eight input functions are watched; changes to output functions never mark it.
    safetyIoModel.inputFunction1.onChange { newValue -> updateInput(newValue) }
    safetyIoModel.inputFunction2.onChange { newValue -> updateInput(newValue) }
    safetyIoModel.inputFunction3.onChange { newValue -> updateInput(newValue) }
    safetyIoModel.inputFunction4.onChange { newValue -> updateInput(newValue) }
    safetyIoModel.inputFunction5.onChange { newValue -> updateInput(newValue) }
    safetyIoModel.inputFunction6.onChange { newValue -> updateInput(newValue) }
    safetyIoModel.inputFunction7.onChange { newValue -> updateInput(newValue) }
    safetyIoModel.inputFunction8.onChange { newValue -> updateInput(newValue) }

    // Saving is only tracked while the safety settings are in draft state (Draft is enabled by
    // canSave itself)
    if (SafetySetting.isDraft.value) {
        // Removing before adding keeps the listener attached at most once, even when this load
        // runs again on the same popup.
        canSave.removeListener(listener)
        canSave.addListener(listener)
    } else {
        // Outside draft state the listener is detached, so later changes to canSave do not reach
        // it.
        canSave.removeListener(listener)
    }
}
