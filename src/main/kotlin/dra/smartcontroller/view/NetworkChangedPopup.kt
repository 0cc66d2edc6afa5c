/*
 * Shows a popup, built from FXML, whose shutdown button ends the application.
 */
package dra.smartcontroller.view

import dra.fx.view.BaseView
import javafx.application.Platform
import javafx.scene.Parent
import javafx.scene.control.Button
import tornadofx.action
import kotlin.system.exitProcess

class NetworkChangedPopup : BaseView() {
    override val root: Parent by fxml("/fxml/popup/NetworkChangedPopupView.fxml")
    private val btnShutdown: Button by fxid()

    init {
        btnShutdown.action {
            // Platform.exit stops the JavaFX toolkit, and exitProcess(0) then ends the JVM even if
            // other non-daemon threads are still running.
            Platform.exit()
            exitProcess(0)
        }
    }
}
