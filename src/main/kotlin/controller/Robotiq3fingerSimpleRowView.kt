/*
 * Shows one editable row for a gripper output signal. The row's FXML layout supplies six text
 * fields, and on creation each field is two-way bound to a matching property of the
 * OutputSignalModel passed in. Typing writes straight to the model, and model changes refresh the
 * row.
 */
package controller

import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.fxml2
import dra.fx.view.BaseFragment
import dra.wci.model.model.OutputSignalModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.TextField

class Robotiq3fingerSimpleRowView : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemInterfaceRobotiq3fingerRowView.fxml")

    val index by param<Int>()
    val readyState by param<SimpleBooleanProperty>()
    /**
     * init reads this parameter directly, so every row must be created with an outputSignal.
     */
    val outputSignal by param<OutputSignalModel>()

    private val outputSignalNameField: TextField by fxid()
    private val outputSignalGraspPositionField: TextField by fxid()
    private val outputSignalReleasePositionField: TextField by fxid()
    private val outputSignalSpeedField: TextField by fxid()
    private val outputSignalForceField: TextField by fxid()
    private val outputSignalOperationMode: TextField by fxid()

    init {
        // When bound, each field takes the model's current value, so existing signal data appears
        // without a separate load step.
        outputSignalNameField.textProperty().bindBidirectional(outputSignal.name)
        outputSignalOperationMode.textProperty().bindBidirectional(outputSignal.operationMode)

        outputSignalGraspPositionField.textProperty().bindBidirectional(outputSignal.graspPosition)
        // The positive-integer input rule is applied only to the four numeric fields; the name and
        // mode fields accept free text.
        outputSignalGraspPositionField.applyPositiveIntegerOnlyField()

        outputSignalReleasePositionField.textProperty().bindBidirectional(outputSignal.releasePosition)
        outputSignalReleasePositionField.applyPositiveIntegerOnlyField()

        outputSignalSpeedField.textProperty().bindBidirectional(outputSignal.speed)
        outputSignalSpeedField.applyPositiveIntegerOnlyField()

        outputSignalForceField.textProperty().bindBidirectional(outputSignal.force)
        outputSignalForceField.applyPositiveIntegerOnlyField()
    }
}
