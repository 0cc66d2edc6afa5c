/*
 * Shows a popup, built from an FXML layout, that places the robot's version and this window's
 * version in two text fields, and closes the caller's stage when the close button is pressed.
 */
package dra.smartcontroller.view

import dra.fx.actionFx
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.stage.Stage

class VersionErrorPopup(
    private val stage: Stage,
    private val robotVersion: String,
    private val windowVersion: String
) : BaseFragment() {
    override val root: Parent by fxml(
        "/fxml/popup/RobotConnectVersionMatchingPopupView.fxml"
    )

    private val robotVersionText by fxid<TextField>()
    private val windowVersionText by fxid<TextField>()
    private val closeButton by fxid<Button>()

    init {
        robotVersionText.text = robotVersion
        windowVersionText.text = windowVersion

        // 关闭按钮事件
        closeButton.actionFx {
            // Closes the stage the caller passed in, so whatever else that stage shows is also
            // closed.
            stage.close()
        }
    }
}
