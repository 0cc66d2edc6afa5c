/*
 * Shows the inverter connection error popup. The message depends on the robot state and model, and
 * the power-off button is relabeled on Windows and triggers a remote power-off through a new
 * FooterView.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.view.BaseView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.StackPane
import tornadofx.get
import tornadofx.visibleWhen

class InverterErrorPopup : BaseView() {
    override val root : Parent by fxml("/fxml/popup/RobotInverterConnectErrorPopupView.fxml")
    private val robotInfo : RobotInfoController by inject()
    private val btnPowerOff : Button by fxid()
    private val infoStackPane: StackPane by fxid()
    private val infoLabel : Label by fxid()

    init {
        // In UPDATE state the model A flag picks between two messages. In any other state, non-A
        // models get a third message and model A keeps the label text from the FXML.
        infoLabel.text = if(robotInfo.robotStatus.value == RobotState.UPDATE){
            if(!Furcation.isRobotModelAProperty().value) messages["W_TP_02363_01"] else messages["W_TP_02362_01"]
        } else {
            if(!Furcation.isRobotModelAProperty().value) messages["W_TP_01428_01"] else infoLabel.text
        }
        if (Furcation.isWindows()) btnPowerOff.text = messages["W_TP_00121_01"]
        btnPowerOff.actionFx { FooterView().remotePowerOffEachOS() }
        // The pane tracks the model A property live, while the label text is chosen only once,
        // here in init.
        infoStackPane.visibleWhen(Furcation.isRobotModelAProperty())
    }
}
