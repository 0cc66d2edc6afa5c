/*
 * Popup fragment built from RestartForWinPopupView.fxml. Its one wired button logs an update
 * shutdown under the system update tag, then closes the primary stage.
 */
package dra.smartcontroller.view.setup

import dra.logger.Tag
import dra.logger.logger
import javafx.scene.Parent
import javafx.scene.control.Button
import tornadofx.Fragment
import tornadofx.action

class RestartForWinPopupView : Fragment() {
    override val root: Parent by fxml("/fxml/popup/RestartForWinPopupView.fxml")
    private val btnShutdown: Button by fxid()

    init {
        btnShutdown.action {
            logger.info(Tag.SYSTEM.Update, "Update shutdown")
            // Closes the application's primary stage, not only this popup.
            this.primaryStage.close()
        }
    }
}
