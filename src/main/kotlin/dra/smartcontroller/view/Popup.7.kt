/*
 * Extension functions on PopupView that each open one kind of popup through showPopup, using the
 * floating pusher for the loading and duplicate-signal dialogs and the full pusher for the rest.
 * The update and restore flows first close every open popup and set the screensaver ignore flag;
 * the restart flows also hide the main view's header status.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView
import dra.furcation.Furcation
import dra.furcation.GlobalStateType
import dra.furcation.SmartController.cobosol
import dra.furcation.configuration
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.setup.RestartForWinPopupView
import dra.smartcontroller.view.setup.RobotUpdateMonitoringPopup
import dra.smartcontroller.view.setup.RobotUpdatePowerRestartView
import dra.smartcontroller.view.setup.cobosol.CobosolController
import dra.smartcontroller.view.setup.cobosol.CobosolPopupView
import dra.smartcontroller.view.setup.cobosol.CobosolTaskInfo
import dra.smartcontroller.view.setup.modbus.DuplicatedSignalPopup
import dra.smartcontroller.view.setup.modbus.LoadingPopup
import javafx.beans.property.SimpleBooleanProperty

/**
 * Returns whatever Boolean showPopup yields; initResult is handed to LoadingPopup unchanged.
 */
suspend fun PopupView.loadingPopup(initResult: SimpleBooleanProperty): Boolean {
    return showPopup(floatingContainerPusher) { LoadingPopup(it, initResult) }
}

/**
 * The three lists default to empty, so callers may pass only the title, content and type.
 */
suspend fun PopupView.duplicatedSignalPopup(
    title: String,
    content: String,
    popupType: String,
    nameList: List<String> = listOf(),
    typeList: List<String> = listOf(),
    addressList: List<String> = listOf()
): Boolean {
    return showPopup(floatingContainerPusher) {
        DuplicatedSignalPopup(it, title, content, popupType, nameList, typeList, addressList)
    }
}

suspend fun PopupView.cobosolPopup(data: List<CobosolTaskInfo>, otherClose: Boolean = false) {
    // On Windows the popup is skipped unless the cobosolDevelopment setting is true; on other
    // platforms it is always shown.
    if (Furcation.isWindows() && !configuration[cobosol.cobosolDevelopment]) {
        return
    }
    if (otherClose) closeAllPopups()

    // Reuse the existing Cobosol view when one has already been created
    val view = CobosolController.view.value
    when (view) {
        null -> showPopup(fullContainerPusher) { CobosolPopupView(it, data) }
        else -> showPopup(fullContainerPusher) {
            // An already showing view is handed back as is; otherwise getCobosolPopupView builds
            // content for the new pusher argument.
            if (view.isShowing.value) view
            else view.getCobosolPopupView(it)
        }
    }
}

suspend fun PopupView.robotUpdateRestartPopup(isWindows: Boolean) {
    closeAllPopups()
    // The flag is set here and is not cleared anywhere in these functions.
    Screensaver.ignoreScreenSaver.set(true)

    val mainView = find<MainView>()
    mainView.hideHeaderStatusView()

    // The view is chosen by the isWindows argument, not by Furcation.isWindows().
    showPopup<Unit>(fullContainerPusher, true) {
        if (isWindows) {
            RestartForWinPopupView()
        } else {
            RobotUpdatePowerRestartView()
        }
    }
}

suspend fun PopupView.robotUpdateMonitoringPopup(taskType: GlobalStateType, toBeVersion: String) {
    closeAllPopups()
    Screensaver.ignoreScreenSaver.set(true)

    // Unlike the restart popups, the header status view is left visible.
    showPopup(fullContainerPusher) { RobotUpdateMonitoringPopup(it, taskType, toBeVersion) }
}

suspend fun PopupView.systemRestoreRestartPopup() {
    closeAllPopups()
    Screensaver.ignoreScreenSaver.set(true)

    val mainView = find<MainView>()
    mainView.hideHeaderStatusView()

    // Shows the power-restart view on every platform, without the extra true argument.
    showPopup<Unit>(fullContainerPusher) {
        RobotUpdatePowerRestartView()
    }
}
