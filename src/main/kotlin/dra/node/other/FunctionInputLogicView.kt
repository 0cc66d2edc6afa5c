/*
 * Builds one row of a function-input logic editor: an operator combo box and a logic combo box
 * tied to a LogicModel, plus a delete button. Edits and deletion go back to the caller through the
 * constructor callbacks, keyed by the model's id.
 */
package dra.node.other

import dra.common.combobox.applySidePopup
import dra.drcf.client.packet.FunctionInputOperatorType
import dra.drcf.client.packet.FunctionInputType
import dra.fx.actionFx
import dra.fx.touchArm
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.ObservableList
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.layout.HBox
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.hide
import java.util.UUID
import dra.common.view.PopupView
import tornadofx.Fragment

class FunctionInputLogicView(
        val index: Int,
        changeLogics: (UUID, FunctionInputOperatorType, FunctionInputType) -> Unit,
        val logics: LogicModel,
        onDelete: (UUID, Node) -> Unit,
        isConfirm: SimpleBooleanProperty,
        private val isInstallationVariable: Boolean = false,
        confirmChecker: ((LogicModel) -> Unit)? = null
) : Fragment() {

    private val popupView: PopupView by inject(scope)

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyFunctionInputLogicView.fxml")

    private val functionInputOperatorTypeValues: ObservableList<FunctionInputOperatorType> = FunctionInputOperatorType.values().toList().asObservable()
    private val functionInputTypeValues: ObservableList<FunctionInputType> = FunctionInputType.values().toList().asObservable()

    private val delete: Button by fxid()

    private val hiddenArea : HBox by fxid()

    internal val operator: ComboBox<FunctionInputOperatorType> by fxid()
    internal val logic: ComboBox<FunctionInputType> by fxid()

    init {
        // Only the first row, index 0, hides hiddenArea; every later row shows it.
        if (index == 0) {
            hiddenArea.hide()
        }
        delete.touchArm()
        delete.actionFx {
            // Passes root with the model id, so the callback can remove both this row's node and
            // its data.
            onDelete(logics.id, root)
        }

        operator.actionFx {
            // Sends both current values, not only the changed one, so the callback always gets the
            // full operator and logic pair.
            changeLogics(logics.id, operator.value, logic.value)
        }
        // Binding keeps the combo selection and the model's operator property in step.
        operator.bind(logics.operator)
        operator.items = functionInputOperatorTypeValues
        operator.applySidePopup(messages["W_TP_00717_01"])

        logic.actionFx {
            changeLogics(logics.id, operator.value, logic.value)
        }
        logic.bind(logics.logic)
        logic.items = functionInputTypeValues
        logic.applySidePopup(messages["W_TP_00717_01"])
    }
}
