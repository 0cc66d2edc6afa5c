/*
 * Edits a user-input node's settings in a form whose controls are bound to a scoped view model,
 * and commits the model only when the confirm handler's checks pass. The four radio buttons share
 * one toggle group bound to the model's variable type, and that type also decides whether the
 * true/false text box is usable. On confirm, the checks run in order: boolean texts (only for
 * BOOL), message, variable name, then keyword validity. The first failure shows a popup warning
 * and stops the handler. On success it writes three system properties, commits the model, then
 * calls onConfirm.
 */
package dra.node.advanced

import tornadofx.get
import dra.common.Keyword
import dra.common.template
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import dra.node.common.applyVariableNameField
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.VBox
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen

class UserInputNodeView : BaseView(), NodePropertyView {

    private val popupView: PopupView by inject(scope)

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyUserInputView.fxml")

    val onConfirm: () -> Unit by param()

    private val model: UserInputNodeViewModel by inject(scope)

    private val confirm: Button by fxid()

    private val typeGroup = ToggleGroup()
    private val typeInt: RadioButton by fxid()
    private val typeFloat: RadioButton by fxid()
    private val typeString : RadioButton by fxid()
    private val typeBool : RadioButton by fxid()

    private val booleanTableVBox : VBox by fxid()

    private val typeBoolTrueText : TextField by fxid()
    private val typeBoolFalseText : TextField by fxid()

    private val message : TextField by fxid()
    private val variableName : TextField by fxid()

    init {

        // The button stays disabled until some bound field differs from the model's committed
        // state.
        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.actionFx {
            // Blank true/false texts are rejected only when BOOL is selected; for INT, FLOAT or
            // STRING they pass unchecked.
            if(model.variableType.value == UserInputNode.VariableType.BOOL) {
                if (model.textBoolTrue.value.isNullOrBlank() || model.textBoolFalse.value.isNullOrBlank()) {
                    val warning = template.get("MSG_COM_VAL_005", messages["W_TP_02041_01"])
                    popupView.warningMessage(warning)
                    return@actionFx
                }
            }
            if(model.message.value.isNullOrBlank()) {
                popupView.warningMessage(template.get("MSG_COM_VAL_005", "Description"))
                return@actionFx
            }
            if(model.variableName.value.isNullOrBlank()) {
                val warning = template.get("MSG_COM_VAL_005", messages["W_TP_00925_01"])
                popupView.warningMessage(warning)
                return@actionFx
            }

            if(!Keyword.validate(model.variableName.value)){
                popupView.warningMessage(template.get("MSG_COM_VAL_056"))
                return@actionFx
            }

            // These lines run only after every check has returned without warning, so the stored
            // variable name is non-blank and has passed Keyword.validate.
            System.setProperty("SmartController.userInputPopup.userInputBoolTrueText", model.textBoolTrue.value)
            System.setProperty("SmartController.userInputPopup.userInputBoolFalseText", model.textBoolFalse.value)
            System.setProperty("SmartController.userInputPopup.userInputVariableName", model.variableName.value)
            // commit pushes the edited values into the model before onConfirm runs, so the caller
            // sees the confirmed values.
            model.commit()
            onConfirm()
        }

        typeInt.setValue(UserInputNode.VariableType.INT)
        typeInt.toggleGroup = typeGroup
        typeFloat.setValue(UserInputNode.VariableType.FLOAT)
        typeFloat.toggleGroup = typeGroup
        typeString.setValue(UserInputNode.VariableType.STRING)
        typeString.toggleGroup = typeGroup
        typeBool.setValue(UserInputNode.VariableType.BOOL)
        typeBool.toggleGroup = typeGroup

        // Binding comes after every radio has its value and group, so the current model type can
        // select its matching button.
        typeGroup.bind(model.variableType)

        // For example, choosing INT makes the binding true and disables the true/false fields.
        booleanTableVBox.disableWhen(model.variableType.booleanBinding {
             it != UserInputNode.VariableType.BOOL
        })

        typeBoolTrueText.bind(model.textBoolTrue)
        typeBoolFalseText.bind(model.textBoolFalse)

        message.bind(model.message)
        variableName.bind(model.variableName)

        variableName.applyVariableNameField()
    }

    override fun confirmButton(): Button = confirm

}
