package dra.common.view

import tornadofx.View

// Suspending helpers that close each kind of popup. Each one picks out the popups
// of its kind and force-closes them in turn.
class PopupView : View() {

    /**
     * filterIsInstance builds a new list, so the loop never walks the source collection itself;
     * with no matching popups this does nothing.
     */
    suspend fun closeProgramExcute() {
        getPopups().filterIsInstance<ProgramExcutingPopup>().forEach { it.forceClose() }
    }

    suspend fun closeWaitNudgePopups() {
        getPopups().filterIsInstance<WaitNudgePopup>().forEach { it.forceClose() }
    }

    suspend fun closeTransferControlPopups() {
        getPopups().filterIsInstance<TransferControlPopup>().forEach { it.forceClose() }
    }

    suspend fun closeEmergencyStopPopups() {
        getPopups().filterIsInstance<EmergencyStopPopup>().forEach { it.forceClose() }
    }

    suspend fun closeMessagePopups() {
        getPopups().filterIsInstance<MessagePopup>().forEach { it.forceClose() }
    }

    /**
     * Subclasses of PowerOffPopup also match this type filter and get closed here.
     */
    suspend fun closePowerOffPopups() {
        getPopups().filterIsInstance<PowerOffPopup>().forEach { it.forceClose() }
    }

    suspend fun closePowerOffPopupsForRestore() {
        getPopups().filterIsInstance<PowerOffPopupForRestore>().forEach { it.forceClose() }
    }
}
