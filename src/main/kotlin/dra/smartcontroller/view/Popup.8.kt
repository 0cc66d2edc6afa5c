/*
 * Extension functions on PopupView that open specific popups in the full container and suspend
 * until they finish. The robot-update and connection-error popups first close every open popup,
 * suppress the screensaver and hide the header status view. Import popups return the Boolean
 * result of showPopup, and closeImportPopups force-closes them by type.
 */
package dra.smartcontroller.view

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.database.jooq.enums.TaskType
import dra.furcation.Furcation
import dra.furcation.Os
import dra.smartcontroller.Loader
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.toolsetting.ToolSettingPopup
import java.io.File
import java.util.UUID
import javafx.beans.property.ObjectProperty
import javafx.event.EventTarget
import tornadofx.find
import tornadofx.removeFromParent

/**
 * Because of also, this returns the result of closeAllPopups, not that of the popup shown inside
 * the block.
 */
suspend fun PopupView.robotUpdateProgressPopup() = closeAllPopups().also {
    Screensaver.ignoreScreenSaver.set(true)
    find<MainView>().hideHeaderStatusView()
    showPopup<Unit>(fullContainerPusher) {
        dra.smartcontroller.view.setup.RobotUpdateProgressPopupView()
    }
}

/**
 * Closes popups and the screensaver, enters fullscreen, then strips other views before showing the
 * error popup.
 */
suspend fun PopupView.connectErrorPopup() {
    closeAllPopups()
    Loader.setOnIgnoreARMPopup()
    Screensaver.closeScreensaver().also {
        Screensaver.ignoreScreenSaver.value = true
    }
    find<UiController>().fullscreenMode.value = true

    find<LoadingView>().apply {
        // Hide the loading symbol
        hide()
    }
    find<MainView>().apply {
        // Hide the header status view
        hideHeaderStatusView()
    }

    // Remove ToolSettingPopup if it is present
    (find<ToolSettingPopup>() as EventTarget).removeFromParent()

    showPopup<Unit>(fullContainerPusher, true) {
        ConnectErrorPopup()
    }
}
suspend fun PopupView.importPopup(type: String, file: ObjectProperty<File>): Boolean {
    return showPopup(fullContainerPusher, builder = ImportPopupFactory(file, type))
}

suspend fun PopupView.importDrlPopup(type: String, file: ObjectProperty<File>): Boolean {
    return showPopup(fullContainerPusher, builder = ImportDrlPopupFactory(file, type))
}

// Force-closes the import popups that belong to the current OS
suspend fun PopupView.closeImportPopups() {
    // Linux closes ImportPopup. Windows and every other OS close ImportPopup2.
    when (Furcation.os) {
        // Matches are copied into a list before forceClose runs, so popups is not read lazily
        // while popups are closing.
        Os.LINUX -> popups.asSequence().filterIsInstance<ImportPopup>().toList().forEach {
            it.forceClose()
        }
        Os.WIN -> popups.asSequence().filterIsInstance<ImportPopup2>().toList().forEach {
            it.forceClose()
        }
        else -> popups.asSequence().filterIsInstance<ImportPopup2>().toList().forEach {
            it.forceClose()
        }
    }
}

/**
 * The set is mutable and is handed to the popup together with the popup's own argument.
 */
suspend fun PopupView.multiSelectTaskPopup(taskIds: MutableSet<UUID>, taskType: TaskType): Boolean {
    return showPopup(fullContainerPusher) {
        MultiSelectTaskPopup(it, taskIds, taskType)
    }
}
