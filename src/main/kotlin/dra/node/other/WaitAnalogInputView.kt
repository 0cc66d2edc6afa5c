/*
 * Builds one editable row for a wait-on-analog-input condition from an FXML layout and binds each
 * control to a field of the given WaitAnalogInputViewModel. The signal list reloads from
 * SharedInstance whenever its box is clicked. Deleting the row hands its id and root back to the
 * caller.
 */
package dra.node.other

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.node.Definition
import dra.node.SharedInstance
import dra.node.Signal
import dra.node.signalStringConverter
import java.util.UUID
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import tornadofx.Fragment
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.observableListOf

class WaitAnalogInputView(val waitInput: WaitAnalogInputViewModel, onDelete: (UUID, Node) -> Unit, definition: Definition) : Fragment() {

    private val popupView: PopupView by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyWaitAnalogInputsView.fxml")
    private val fxDeleteButton: Button by fxid()

    private val fxOperator: ComboBox<WaitNode.OperatorType> by fxid()
    private val Analogsignals: ComboBox<Signal> by fxid()
    private val AnalogCmp: ComboBox<String> by fxid()
    private val AnalogsignalValue: TextField by fxid()

    private val CmpType: ObservableList<String> = observableListOf("<",">")
    private val CmpUnit: ObservableList<String> = observableListOf("mA","V")

    init {
        // The caller gets both the model id and this row's root node, so it can drop the entry and
        // remove the row from its parent.
        fxDeleteButton.actionFx { onDelete(waitInput.id.value, root) }

        fxOperator.apply {
            items = WaitNode.OperatorType.values().toList().asObservable()
            bind(waitInput.operator)

            applySidePopup(messages["W_TP_01917_01"])
        }

        Analogsignals.apply {
            items = waitInput.signals
            bind(waitInput.signal)

            applySidePopup(messages["W_TP_00716_01"])
            converter = signalStringConverter(definition)
            // Reload the available input signals each time the box is clicked
            setOnMouseClicked {
                // Refresh must run first, because setAll takes whatever wait_inputSignals holds at
                // that moment; reversing the order would show the previous list.
                SharedInstance.refreshSignal()
                waitInput.signals.setAll(SharedInstance.wait_inputSignals)
            }

        }


        AnalogCmp.apply {
            // Only "<" and ">" are offered here, and the choice goes to operator2, kept apart from
            // the operator chosen in fxOperator.
            items = CmpType
            bind(waitInput.operator2)
            applySidePopup("Operator")
        }



        AnalogsignalValue.apply {
            bind(waitInput.value)
            // Passes 0.0 and 20.0 as fixed property values that this field helper is configured
            // with.
            applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(20.0))
        }

    }

}
