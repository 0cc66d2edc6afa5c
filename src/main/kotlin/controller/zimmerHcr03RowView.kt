/*
 * A JavaFX row fragment, loaded from FXML, that shows one output signal's name, teach pose,
 * tolerance, force level and device mode in labels. Callers pass the index, ready flag, signal
 * model, signal set and Modbus settings as params, and an IoController is injected.
 */
package controller

import dra.common.view.fxml2
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.Modbus
import dra.engine.IoController
import dra.fx.view.BaseFragment
import dra.wci.model.model.OutputSignalModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Label

class zimmerHcr03RowView : BaseFragment(){
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemInterfaceZimmerHCR03RowView.fxml")
    val index by param<Int>()
    val readyState by param<SimpleBooleanProperty>()
    /**
     * Must be passed when the fragment is created, because init reads it at once.
     */
    val outputSignal by param<OutputSignalModel>()
    val inputOutputSignals by param<InputOutputSignals>()
    val modbus by param<Modbus>()
    private val io by inject<IoController>()
    private val outputSignalNameField : Label by fxid()
    private val outputSignalTeachPoseField : Label by fxid()
    private val outputSignalToleranceField : Label by fxid()
    private val outputSignalForceField : Label by fxid()
    private val outputSignalDeviceModeField : Label by fxid()

    init {
        // Copies the force level and device mode into their labels before the bindings below are
        // set up.
        outputSignalForceField.textProperty().value = outputSignal.forceLevel.get()
        outputSignalDeviceModeField.textProperty().value = outputSignal.deviceMode.get()
        // bindBidirectional first copies the model value into the label, then keeps both in step
        // on each later change.
        outputSignalNameField.textProperty().bindBidirectional(outputSignal.name)
        outputSignalTeachPoseField.textProperty().bindBidirectional(outputSignal.teachPose)
        outputSignalToleranceField.textProperty().bindBidirectional(outputSignal.tolerance)
        outputSignalDeviceModeField.textProperty().bindBidirectional(outputSignal.deviceMode)
        outputSignalForceField.textProperty().bindBidirectional(outputSignal.forceLevel)
        outputSignalDeviceModeField.textProperty().bindBidirectional(outputSignal.deviceMode)
    }
}
