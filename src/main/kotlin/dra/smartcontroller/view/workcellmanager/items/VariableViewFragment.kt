/*
 * Builds one row of a variable list from an FXML layout, binding its name and value fields to the
 * given VariableModel so edits flow into the model. The isEditView flag controls whether the
 * delete button is shown and whether both fields can be edited, while isSystemVariable changes
 * which confirmation is asked before deleting.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.node.common.VariableModel
import dra.node.common.applyVariableNameField
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.hide
import tornadofx.show
import java.util.UUID

class VariableViewFragment(prefixValue: String, val model: VariableModel,
                           onDelete: ((UUID, Node) -> Unit)?,
                           private val isSystemVariable: SimpleBooleanProperty = SimpleBooleanProperty(false),
                           private val isEditView: SimpleBooleanProperty = SimpleBooleanProperty(false)
) : Fragment() {

    private val popupView: PopupView by inject()

    override val root: Parent by fxml("/fxml/workcellmanager/item/variableViewFragment.fxml")

    private val delete: Button by fxid()
    private val prefix: Label by fxid()
    private val name: TextField by fxid()
    private val value: TextField by fxid()

    init {
        delete.toggleWhen(isEditView)
        delete.touchArm()
        delete.actionFx {
            // With no onDelete handler, pressing delete does nothing; otherwise the handler
            // receives the model id and this row's root node.
            onDelete?.apply {
                // Variables still marked new are removed without confirmation; system variables
                // and ordinary ones each ask with a different message.
                if (model.isNew.value) {
                    this.invoke(model.id, root)
                } else if (isSystemVariable.value) {
                    if (popupView.confirmationOk(template["MSG_TASKWRITER_VAL_011"])) {
                        this.invoke(model.id, root)
                    }
                } else if (popupView.confirmationOk(template["MSG_COM_CFM_003"])) {
                    this.invoke(model.id, root)
                }
            }
        }

        // Outside edit view both fields stay disabled, so the row is read-only.
        name.disableWhen(isEditView.not())
        name.bind(model.name)
        name.applyVariableNameField(prefixValue)

        value.disableWhen(isEditView.not())
        value.bind(model.value)

        // A blank prefix hides the label and widens the name field from 300 to 440.
        if (prefixValue.isNotBlank()) {
            prefix.show()
            prefix.text = prefixValue
            name.prefWidth = 300.0
        } else {
            prefix.hide()
            name.prefWidth = 440.0
        }
    }
}
