/*
 * Shows one editable row for an output signal by loading its layout from an FXML resource and
 * taking its data as fragment parameters. The init block ties each text field to the matching
 * OutputSignalModel property in both directions, so typing edits the model and model changes
 * update the row. Release, speed and force also get the two-decimal field setup.
 */
package controller

import dra.common.view.fxml2
import dra.dsl.workcell.InputOutputSignals
import dra.fx.view.BaseFragment
import dra.wci.model.model.OutputSignalModel
import dra.wci.model.model.applyWCMTwoDecimalPlaceField
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.TextField

class weissRoboticsGripKitCrRowView : BaseFragment() {
override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemInterfaceWeissGripkitWSGRowView.fxml")
    val index: Int by param()
    val readyState: SimpleBooleanProperty by param()
    val outputSignal: OutputSignalModel by param()
    val inputOutputSignals: InputOutputSignals by param()

    private val outputSignalNameField: TextField by fxid()
    private val outputSignalReleaseField: TextField by fxid()
    private val outputSignalSpeedField: TextField by fxid()
    private val outputSignalForceField: TextField by fxid()

    init {
        // A bidirectional bind first copies the model's current value into the field, so the row
        // opens showing the existing signal data.
        outputSignalNameField.textProperty().bindBidirectional(outputSignal.name)
        outputSignalReleaseField.textProperty().bindBidirectional(outputSignal.release)
        outputSignalReleaseField.applyWCMTwoDecimalPlaceField()
        outputSignalSpeedField.textProperty().bindBidirectional(outputSignal.speed)
        outputSignalSpeedField.applyWCMTwoDecimalPlaceField()
        outputSignalForceField.textProperty().bindBidirectional(outputSignal.force)
        outputSignalForceField.applyWCMTwoDecimalPlaceField()
    }
}
