/*
 * Shows an FXML-loaded property form for a NudgeNode that edits a force in newtons and a delay
 * time through an injected view model. Both fields are bound to model properties, so edits mark
 * the model dirty and enable the confirm button. Pressing it commits the model and then runs the
 * onConfirm callback passed in as a parameter.
 */
package dra.node.advanced

import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.disableProperty
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import tornadofx.action
import tornadofx.bind
import tornadofx.enableWhen

class NudgeNodeView : BaseView(), NodePropertyView {

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyNudgeView.fxml")

    val node: NudgeNode by param()
    val model: NudgeNodeViewModel by inject()
    val onConfirm: () -> Unit by param()

    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    private val inputForceField: UnitField<Newton, TextField> by fxidUnitTextField(Newton)
    private val inputForceFieldSymbol: Label by fxid()
    private val delayTimeField: TextField by fxid()

    override fun confirmButton() = confirm

    var enable = false
    var delayTime: String = ""

    override fun onDock() {
        super.onDock()
        // Scrolls back to the top each time the view is docked, so the form opens at its first
        // field.
        fxViewScroll.vvalue = 0.0
    }


    init {
        delayTimeField.text = model.delayTime.value
        setOf(confirm.disabledProperty())
        setOf(inputForceField.disableProperty())
        setOf(delayTimeField.disableProperty())
        // Confirm stays disabled until an edit makes the model dirty.
        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.action {
            // Commits first, so the callback sees the updated values.
            model.commit()
            onConfirm()
        }
        // The label shows the same unit the force field is built with.
        inputForceFieldSymbol.text = Newton.symbol
        inputForceField.bind(model.inputForce as StringProperty)
        inputForceField.applyDecimalPlaceField()
        delayTimeField.bind(model.delayTime)
    }
}
