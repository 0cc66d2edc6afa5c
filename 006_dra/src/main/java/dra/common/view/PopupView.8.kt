package dra.common.view

import tornadofx.View
import tornadofx.removeFromParent

class PopupView : View() {

    // ---------------------------------------------------------
    // open확인
    // ---------------------------------------------------------
    fun isExistLogMessageDetailPopup(): Boolean {
        // True only when at least one such popup is in popups.
        return popups.asSequence().filterIsInstance<LogMessageDetailPopup>().toList().isNotEmpty()
    }

    fun isExistSafetyStopPopups(): Boolean {
        return popups.asSequence().filterIsInstance<SafetyStopPopup>().toList().isNotEmpty()
    }

    // ---------------------------------------------------------
    // close/true
    // ---------------------------------------------------------
    suspend fun trueFrictionCheckMotionPopup() {
        popups.asSequence().filterIsInstance<JointCheckMotionPopup>().toList().forEach {
            it.sendTrue()
        }
    }

    suspend fun closeFrictionCheckMotionPopup() {
        // toList() copies the matches before the loop, so the loop does not walk popups while
        // closePopup runs. With no match nothing happens.
        popups.asSequence().filterIsInstance<JointCheckMotionPopup>().toList().forEach {
            it.closePopup()
        }
    }

    suspend fun closeFrictionAutoMeasurePopup() {
        popups.asSequence().filterIsInstance<JointAutoMeasurePopup>().toList().forEach {
            it.closePopup()
        }
    }

    suspend fun trueFrictionAutoMeasurePopup() {
        popups.asSequence().filterIsInstance<JointAutoMeasurePopup>().toList().forEach {
            it.sendTrue()
        }
    }

    /**
     * Closes check-motion popups, then auto-measure popups, then the warning, then result popups,
     * in that order.
     */
    suspend fun closeFrictionAllPopup() {
        closeFrictionCheckMotionPopup()
        closeFrictionAutoMeasurePopup()

        fxWarning.removeFromParent()
        popups.asSequence().filterIsInstance<JointAutoMeasureResultPopup>().toList().forEach {
            it.closePopup()
        }
    }

    suspend fun comingSoon() {
        infoMessage("Coming soon.")
    }
}
