/*
 * Edits a Nudge item's input force and delay time through two unit text fields loaded from FXML
 * and bound to string properties. The init block sets each field's default value, decimal places
 * and allowed range, with the force range depending on the robot model. On dock, the properties
 * are loaded from the item being edited, and newItem is bound to a copy of that item carrying the
 * current values. Validation stops on a blank force or delay with a warning popup, while the save
 * hook always proceeds.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.Second
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyOneDecimalPlaceField
import dra.engine.unit.extensions.applyTwoDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.furcation.Furcation
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import org.funktionale.either.Disjunction
import tornadofx.nonNullObjectBinding

class NudgeEditView : BaseWorkcellItemEditView<Nudge>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/item/nudgeEditView.fxml")

    private val popupView: PopupView by inject(scope)

    private val fxInputForce: UnitField<Newton, TextField> by fxidUnitTextField(Newton)
    private val fxInputForceUnit: Label by fxid()

    private val fxDelayTime: UnitField<Second, TextField> by fxidUnitTextField(Second)
    private val fxDelayTimeUnit: Label by fxid()

    /**
     * Defaults match the lower bounds applied below, 15 for model H and 10 otherwise, so a new
     * entry starts at the minimum force.
     */
    private val inputForce = if (Furcation.isRobotModelH()) SimpleStringProperty("15") else SimpleStringProperty("10")
    private val delayTime = SimpleStringProperty("2.0")

    init {

        fxInputForce.bind(inputForce)

        if (Furcation.isRobotModelH()) {
            fxInputForce.applyTwoDecimalPlaceField(SimpleObjectProperty(15.0), SimpleObjectProperty(50.0))
        } else {
            fxInputForce.applyTwoDecimalPlaceField(SimpleObjectProperty(10.0), SimpleObjectProperty(50.0))
        }

        fxInputForceUnit.text = Newton.symbol

        fxDelayTime.bind(delayTime)
        // The delay allows 0.0 to 30.0 seconds with one decimal; allowZero lets an immediate
        // nudge, delay 0.0, be entered.
        fxDelayTime.applyOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(30.0), allowZero = true)
        fxDelayTimeUnit.text = Second.symbol
    }

    override fun onDock() {
        super.onDock()
        // The flag is cleared before loading values, because the binding below sets it true each
        // time it computes a new item.
        workspaceController.isChange.set(false)

        inputForce.value = parameter.item.inputForce
        delayTime.value = parameter.item.delayTime

        // Any change to either property produces a fresh copy of the original item with both
        // values replaced.
        newItem.bind(nonNullObjectBinding(inputForce, delayTime) {
            workspaceController.isChange.set(true)
            Disjunction.right(
                parameter.item.copy(
                    inputForce = inputForce.value,
                    delayTime = delayTime.value
                )
            )
        })

    }

    override suspend fun onBeforeSave(isNew: Boolean, item: Nudge): Boolean {
        return true
    }

    override suspend fun onBeforeValidate(isNew: Boolean, item: Nudge): Boolean {
        // A field cleared by the user leaves a null or blank string, which would otherwise be
        // copied into the saved item.
        if (inputForce.value.isNullOrBlank()) {
            popupView.warningMessage("inputForce 가 빈값이면 안된다는 메시지 코드")
            return false
        }

        if (delayTime.value.isNullOrBlank()) {
            popupView.warningMessage("delayTime 가 빈값이면 안된다는 메시지 코드")
            return false
        }
        return true
    }
}
