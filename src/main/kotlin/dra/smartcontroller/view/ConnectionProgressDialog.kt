/*
 * Loads the connect-in-progress popup, where the cancel button shuts down the whole application
 * instead of only closing the dialog.
 */
package dra.smartcontroller.view

import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import javafx.application.Platform
import javafx.scene.Parent
import javafx.scene.control.Button

class ConnectionProgressDialog: BaseView() {

    override val root: Parent by fxml("/fxml/popup/RobotConnectProceedingPopupView.fxml")

    private val cancel: Button by fxid()

    init {
        cancel.touchArm()
        cancel.actionFx {
            Platform.exit()
            System.exit(0)
            // System.exit should not return; if it does, this throw stops the handler from
            // finishing normally.
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        }
    }
}
