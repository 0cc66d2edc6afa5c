package dra.smartcontroller.view.setup

import dra.common.template
import dra.fx.fx
import dra.furcation.SmartController
import dra.furcation.configuration

import java.io.File

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

/**
 * Click handler that toasts the content of the version file, or a fallback message when it is missing.
 */
private class VersionUpdateClickHandler<T : Event>(private val view: SetupRobotUpdateView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        val version = configuration[SmartController.versionFile].let {
            // The cast throws for a missing or non-String setting, so no toast is shown then.
            val file = File(it as String)
            if (file.exists()) {
                // The whole file is read as UTF-8, unchanged.
                file.readText()
            } else {
                template["MSG_UPDATE_VAL_001"]
            }
        }
        fx { view.popupView.toast(version) }
    }
}
