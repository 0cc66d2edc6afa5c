/*
 * Shows one editable row for an output signal in a layout loaded from an FXML resource, with the
 * signal model passed in as a parameter. At construction, the init block links the name label and
 * the grasp, release and force unit fields to the model's properties and labels each field with
 * its unit symbol.
 */
package controller

import dra.common.view.fxml2
import dra.dsl.workcell.InputOutputSignals
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.view.BaseFragment
import dra.wci.model.model.OutputSignalModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.text.Text

class onRobotRGViewRow : BaseFragment(){
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceOnRobotOutputRowView.fxml")

    val index: Int by param()
    val readyState: SimpleBooleanProperty by param()
    val outputSignal: OutputSignalModel by param()
    val inputOutputSignals: InputOutputSignals by param()

    private val outputSignalNameField: Label by fxid()

    /**
     * Grasp and release are both entered in millimetres, while force uses newtons.
     */
    private val outputSignalGraspField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val outputSignalGraspSymbol: Text by fxid()

    private val outputSignalReleaseField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val outputSignalReleaseSymbol: Text by fxid()

    private val outputSignalForceField: UnitField<Newton, TextField> by fxidUnitTextField(Newton)
    private val outputSignalForceSymbol: Text by fxid()

    init{

        // This bidirectional binding keeps the label text and the model name equal whichever side
        // is set.
        outputSignalNameField.textProperty().bindBidirectional(outputSignal.name)

        outputSignalGraspField.bind(outputSignal.graspPosition)
        // Each unit symbol is set once rather than bound, because each field's unit never changes.
        outputSignalGraspSymbol.text = Millimeter.symbol

        outputSignalReleaseField.bind(outputSignal.release)
        outputSignalReleaseSymbol.text = Millimeter.symbol

        outputSignalForceField.bind(outputSignal.force)
        outputSignalForceSymbol.text = Newton.symbol

    }



}
