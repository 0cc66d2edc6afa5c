package dra.smartcontroller.view

import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.wci.model.model.SafetySetting

// Closes the emergency-stop safety IO view, first applying the draft safety state if there is one.
suspend fun emergencyStopSafetyIOAction(popup: EmergencyStopSafetyIOPopup) {
    if (SafetySetting.isDraft.value) {
        val itemDraft = SafetyIo(popup.itemId)
        popup.io.engine.workCellManager.safetyChangeStatus(popup.itemId, true)
        popup.io.engine.workCellManager.safetyConfirmStatus(popup.itemId, true)
        popup.io.engine.workCellManager.safetyNewItemReset(itemDraft)
        // Cleared only after all three workCellManager calls return; if one throws, the draft flag
        // and view stay set.
        SafetySetting.isDraft.value = false
        popup.robotInfo.emergencyStopSafetyIOViewEnabled.value = false
    } else {
        popup.robotInfo.emergencyStopSafetyIOViewEnabled.value = false
    }
}
