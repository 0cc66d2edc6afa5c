/*
 * Builds one row for an output signal from an FXML layout, with controls found by fx:id and data
 * passed in as fragment parameters. At construction it binds the name label and four text fields
 * to the output signal model's matching properties in both directions. Each text field then gets
 * the shared two-decimal field setup.
 */
package controller

import dra.common.view.fxml2
import dra.dsl.workcell.InputOutputSignals
import dra.fx.view.BaseFragment
import dra.wci.model.model.OutputSignalModel
import dra.wci.model.model.applyWCMTwoDecimalPlaceField
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField

class RobotiqRowView: BaseFragment() {

    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemInterfaceRobotiqRowView.fxml")

    val index: Int by param()
    val readyState: SimpleBooleanProperty by param()
    val outputSignal: OutputSignalModel by param()
    val robotiqSignals: InputOutputSignals by param()

    private val outputSignalNameField: Label by fxid()
    private val outputSignalGraspField: TextField by fxid()
    private val outputSignalReleaseField: TextField by fxid()
    private val outputSignalSpeedField: TextField by fxid()
    private val outputSignalForceField: TextField by fxid()

    init {

        // bindBidirectional first copies the model value into the control. The cast throws at
        // construction if a model property is not a Property.
        outputSignalNameField.textProperty().bindBidirectional(outputSignal.name as Property<String>)
        outputSignalGraspField.textProperty().bindBidirectional(outputSignal.graspPosition as Property<String>)
        outputSignalGraspField.applyWCMTwoDecimalPlaceField()
        outputSignalReleaseField.textProperty().bindBidirectional(outputSignal.release as Property<String>)
        outputSignalReleaseField.applyWCMTwoDecimalPlaceField()
        outputSignalSpeedField.textProperty().bindBidirectional(outputSignal.speed as Property<String>)
        outputSignalSpeedField.applyWCMTwoDecimalPlaceField()
        outputSignalForceField.textProperty().bindBidirectional(outputSignal.force as Property<String>)
        outputSignalForceField.applyWCMTwoDecimalPlaceField()

    }

}
