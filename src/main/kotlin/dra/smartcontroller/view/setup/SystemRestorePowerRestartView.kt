/*
 * Full restart view that loads its layout from the robot update power-restart FXML.
 */
package dra.smartcontroller.view.setup

import dra.fx.view.BaseView

import javafx.scene.Parent


class SystemRestorePowerRestartView: BaseView() {
    override val root: Parent by fxml("/fxml/setup/RobotUpdatePowerRestartView.fxml")
}
