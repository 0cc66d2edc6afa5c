/*
 * Adds fragments to the PopupView's special-message container and removes them again, filtering
 * additions and cascading the stacked popups. push first has the SideView close its popups through
 * fx. It then drops most fragments while an EmergencyStopPopup is open, refuses a second
 * SafetyStopPopup and keeps only one PowerOffPopupForRestore. After each push or pop,
 * arrangePopups offsets the children diagonally.
 */
package dra.common.view

import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger

import tornadofx.AnchorPaneConstraint
import tornadofx.Fragment

class SpecialMessagePusher(private val popupView: PopupView) : ContainerPusher {
    override fun push(fragment: Fragment) {
        // Close any popups open in the side view
        fx {
            popupView.find<SideView>().closePopups()
        }

        // While any EmergencyStopPopup is shown, only PowerOffPopup and the two transfer-control
        // popups get through; anything else is logged and discarded, not queued.
        if (popupView.popups.count { it is EmergencyStopPopup } > 0 &&
            fragment !is PowerOffPopup &&
            fragment !is TransferControlPopupWithdraw &&
            fragment !is TransferControlPopupRequest
        ) {
            logger.warn(
                Tag.UI.Popup,
                "EmergencyStopPopup Count: ${popupView.popups.count { it is EmergencyStopPopup }}, " +
                    "Push 대기 중인 Popup: $fragment, 해당 Popup 예외 처리"
            )
            return
        }

        // A second SafetyStopPopup is ignored, so at most one is ever stacked here.
        if (popupView.popups.count { it is SafetyStopPopup } > 0 && fragment is SafetyStopPopup) {
            logger.warn(Tag.UI.Popup, "Already have SafetyStopPopup. Not push")
            return
        }

        when (fragment) {
            is PowerOffPopupForRestore -> {
                // A duplicate PowerOffPopupForRestore is skipped silently, yet arrangePopups below
                // still runs.
                if (popupView.popups.filterIsInstance<PowerOffPopupForRestore>().size <= 0) {
                    popupView.addContainer(popupView.fxPaneSpMsgContainer, fragment)
                }
            }
            else -> {
                popupView.addContainer(popupView.fxPaneSpMsgContainer, fragment)
            }
        }
        arrangePopups()
    }

    override fun pop(fragment: Fragment) {
        // Offsets are computed before removal, so the remaining children keep the spacing they had
        // while the removed one was still counted.
        arrangePopups()
        popupView.removeContainer(popupView.fxPaneSpMsgContainer, fragment)
    }

    fun arrangePopups() {
        val children = popupView.fxPaneSpMsgContainer.children
        children.forEachIndexed { index, child ->
            AnchorPaneConstraint().apply {
                // The last child sits at 0,0 and each earlier one steps 15 further out; with three
                // children the offsets are 30, 15 and 0.
                leftAnchor = 15 * (children.size - 1 - index)
                topAnchor = 15 * (children.size - 1 - index)
            }.applyToNode(child)
        }
    }
}
