/*
 * Popup view loaded from its FXML layout; its shutdown button logs an update-shutdown message and
 * then closes the primary stage.
 */
package dra.smartcontroller.view.setup

import dra.fx.view.BaseView
import dra.logger.Tag
import javafx.scene.Parent
import javafx.scene.control.Button
import tornadofx.action

class RobotUpdateEndWindowsPopupView : BaseView() {
    override val root: Parent by fxml("/fxml/popup/RestartForWinPopupView.fxml")
    /**
     * Bound by fx:id, so the FXML must define a Button with this id.
     */
    private val btnShutdown: Button by fxid()

    init {
        with(btnShutdown) {
            action {
                logger.info(Tag.SYSTEM.Update, "Update shutdown")
                primaryStage.close()
            }
        }
    }
}
