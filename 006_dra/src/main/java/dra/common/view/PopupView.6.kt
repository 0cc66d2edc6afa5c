package dra.common.view

import tornadofx.Fragment
import tornadofx.View

class PopupView : View() {

    private val popups: List<Fragment>

    /**
     * 닫혀있는 팝업이 될때까지 기다리지 않고, 즉시 닫음
     */
    suspend fun closeUserInputPopups() {
        // Force-closes every match; does nothing when getPopups() holds none of this type.
        getPopups().filterIsInstance<UserInputPopup>().forEach { it.forceClose() }
    }

    /**
     * 닫혀있는 OkPopup 창이 될때까지 기다리지 않고, 즉시 닫음
     */
    suspend fun closeOkPopups() {
        getPopups().filterIsInstance<OkPopup>().forEach { it.forceClose() }
    }

    /**
     * 닫혀있는 SafetyMessageMastering 창이 될때까지 기다리지 않고, 즉시 닫음
     */
    suspend fun closeSafetyMessageMasteringPopups() {
        getPopups().filterIsInstance<SafetyMessageMasteringPopup>().forEach { it.forceClose() }
    }

    suspend fun closeSafetyStopPopups() {
        getPopups().filterIsInstance<SafetyStopPopup>().forEach { it.forceClose() }
    }

    suspend fun closeSafetyStopEmergencyPopups() {
        getPopups().filterIsInstance<SafetyStopEmergencyPopup>().forEach { it.forceClose() }
    }

    suspend fun isOpenedSafetyStopEmergencyPopups(): Boolean {
        return getPopups().filterIsInstance<SafetyStopEmergencyPopup>().size > 0
    }

    suspend fun closeTackWeldingPopups() {
        getPopups().filterIsInstance<TackWeldingPopup>().forEach { it.forceClose() }
    }

    /**
     * 1개라도 존재하면 true, 1개도 존재하지 않으면 false
     */
    fun isExistTackWeldingPopup(): Boolean {
        return getPopups().filterIsInstance<TackWeldingPopup>().isNotEmpty()
    }

    fun isExistVariablePopups(): Boolean {
        // Reads the popups list directly, unlike the other methods here, which go through
        // getPopups().
        return popups.any {
            // Matching is on the toString() text, not the type, so a popup counts only if its
            // string form contains one of these two names.
            it.toString().contains("SystemVariablePopup") || it.toString().contains("GlobalVariablePopup")
        }
    }

}
