/*
 * Extension functions on PopupView that find the open popups of one type, DrlUserPopup or
 * CobosolPopupView, and pass a close, show, hide or continue call to each of them.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView
import dra.drcf.client.packet.SafetyStopType
import dra.fx.fx
import dra.smartcontroller.view.setup.cobosol.CobosolPopupView

/**
 * The safetyStopType, which may be null, is passed unchanged to every DrlUserPopup.
 */
suspend fun PopupView.closeDrlUserPopups(safetyStopType: SafetyStopType?) {
    popups.filterIsInstance<DrlUserPopup>().forEach { it.forceClose(safetyStopType) }
}

//For DRL user
fun PopupView.showDrlUserPopups() {
    popups.filterIsInstance<DrlUserPopup>().forEach { it.popupShow() }
}

fun PopupView.resumeDrlUserPopups() {
    // Each popupContinue call is wrapped in fx, while show and hide call their popups directly.
    popups.filterIsInstance<DrlUserPopup>().forEach { fx { it.popupContinue() } }
}

fun PopupView.hideDrlUserPopups() {
    popups.filterIsInstance<DrlUserPopup>().forEach { it.popupHide() }
}

suspend fun PopupView.closeCoboSolPopup() {
    popups.filterIsInstance<CobosolPopupView>().forEach { it.forceClose() }
}

suspend fun PopupView.weakCloseCoboSolPopup() {
    popups.filterIsInstance<CobosolPopupView>().forEach { it.weakForceClose() }
}
