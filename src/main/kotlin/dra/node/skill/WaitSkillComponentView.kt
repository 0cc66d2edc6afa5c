/*
 * Builds the property editor for a wait skill node from FXML and binds its controls to a
 * WaitSkillNodeModel. The init block first normalises the node's stored signal, then creates the
 * model, a validity binding and a CommitValidator. The validity binding covers the model's wait
 * type, seconds, signal and on/off properties. The confirm button and confirm(commit) both call
 * that same validator. The confirm button is enabled only while the model is dirty and valid, and
 * the radio buttons choose which of the two panes is active.
 */
package dra.node.skill

import javafx.scene.input.MouseEvent
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.setValue
import dra.fx.touchArm
import dra.node.Definition
import dra.node.OnOff
import dra.node.Signal
import dra.node.SkillComponentNodeView
import dra.node.modbusSingalNameMigration
import dra.node.other.WaitNode
import dra.node.signalStringConverter
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide

class WaitSkillComponentView(node: WaitSkillNode, val signals: List<Signal>, isDisabled: Boolean, isDeprecated: Boolean) :
    SkillComponentNodeView() {

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyWaitView.fxml", false)

    override val fxComponentView: Node by fxid()

    val confirm: Button by fxid()

    val waitGroup = ToggleGroup()
    val waitTime: RadioButton by fxid()
    val waitInput: RadioButton by fxid()

    val secField: TextField by fxid()

    val fxSignals: ComboBox<Signal> by fxid()

    val onOff: ComboBox<OnOff> by fxid()

    val fxAddButton: Button by fxid()

    val waitTimePane: Parent by fxid()

    val waitInputPane: Parent by fxid()

    val definition: Definition

    /**
     * True exactly when the confirm button is enabled, that is while the model is dirty and valid.
     */
    override val canConfirm: BooleanBinding

    private val _confirm: (Boolean) -> List<String>

    init {
        // Throws if the node has no definition; the definition is later used to build the signal
        // combo box's string converter.
        definition = node.definition()!!
        canConfirm = confirm.disabledProperty().not()

        node.signal?.run {
            // The migrated name is written onto the node's own signal before the membership check
            // below, so that check compares the migrated signal.
            name = modbusSingalNameMigration(node.signal!!.name)
            // Clear the selected signal if it is no longer among the available signals
            signals.firstOrNull { it == node.signal } ?: run {
                node.signal = null
            }
        }

        // A hidden or disabled node still builds every binding; it only shows neither the root nor
        // the component view.
        if (!node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }

        fxAddButton.hide()

        val model = WaitSkillNodeModel(this, node)

        val valid = booleanBinding(model.waitType,
            model.sec,
            model.signal,
            model.onOff,
            op = WaitSkillNodeValid(model)
        )

        _confirm = CommitValidator(model)

        fxComponentView.disable(isDeprecated, true)

        confirm.enableWhen(model.dirty.and(valid))

        confirm.touchArm()

        confirm.actionFx(ConfirmActionHandler(_confirm, model, valid))

        waitTime.setValue(WaitNode.WaitType.TIME)
        waitTime.toggleGroup = waitGroup

        waitInput.setValue(WaitNode.WaitType.INPUT)
        waitInput.toggleGroup = waitGroup

        waitGroup.bind(model.waitType)

        secField.bind(model.sec)
        // Passes 0.0 and 600.0 as the field's bounds.
        secField.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(600.0))

        // Signals whose type is multiple Modbus are left out of the choices, so such a signal
        // cannot be picked here.
        fxSignals.items = signals.filter { !it.type.isMultipleModbus() }.asObservable()
        fxSignals.bind(model.signal)
        fxSignals.applySidePopup(messages["W_TP_00716_01"])
        fxSignals.converter = signalStringConverter(definition)
        fxSignals.onMouseClicked = ComboBoxItemsHandler<MouseEvent>(fxSignals)

        onOff.items = OnOff.values().toList().asObservable()
        onOff.bind(model.onOff)
        onOff.applySidePopup(messages["W_TP_01918_01"])

        waitTimePane.disableWhen(model.waitType.booleanBinding(op = NotTimeType))
        waitInputPane.disableWhen(model.waitType.booleanBinding(op = NotInputType))
    }

    /**
     * Runs the same CommitValidator that the confirm button's handler uses, passing commit through
     * unchanged.
     */
    override fun confirm(commit: Boolean): List<String> {
        return _confirm(commit)
    }
}
