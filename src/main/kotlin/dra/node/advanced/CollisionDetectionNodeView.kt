/*
 * A TornadoFX property panel edits a collision-detection setting held in an injected view model.
 * The setting is a control mode, picked with three radio buttons, and a sensitivity, set with a
 * slider and a text field. The buttons share one toggle group bound to the model's mode, and the
 * slider's range and value are bound to the model's min, max and sensitivity properties. Confirm
 * is enabled only while the model has uncommitted changes that pass the range check; pressing it
 * commits the model and then calls the onConfirm callback passed in as a parameter.
 */
package dra.node.advanced

import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.ControlMode
import dra.node.NodePropertyView
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import tornadofx.action
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.stringBinding

class CollisionDetectionNodeView : BaseView(), NodePropertyView {
    override val root by fxml<Parent>("/fxml/common/task/TaskPropertyCollisionDetectionView.fxml")
    val onConfirm by param<() -> Unit>()

    private val model by inject<CollisionDetectionNodeViewModel>()

    private val fxViewScroll by fxid<ScrollPane>()
    private val confirm by fxid<Button>()

    private val modeGroup = ToggleGroup()
    private val modeOn by fxid<RadioButton>()
    private val modeChange by fxid<RadioButton>()
    private val modeOff by fxid<RadioButton>()

    private val sensitivityPane by fxid<Parent>()
    private val sensitivity by fxid<Slider>()
    private val sensitivityMin by fxid<Label>()
    private val sensitivityMax by fxid<Label>()
    private val sensitivityText by fxid<TextField>()

    init {
        // A null mode is invalid, and OFF skips the range check. In ON and CHANGE a null
        // sensitivity counts as 0, so with min 10 and max 100 a value of 0 or 150 disables Confirm
        // while 50 passes.
        val valid = booleanBinding(model.mode, model.sensitivity) {
            if (this.value == null) {
                return@booleanBinding false
            }

            if (this.value == ControlMode.ON) {
                val min = model.sensitivityMin.value
                val max = model.sensitivityMax.value
                val it = model.sensitivity.value?.toInt() ?: 0
                if ((min > it) || (max < it)) {
                    return@booleanBinding false
                }
            }
            if (this.value == ControlMode.CHANGE) {
                val min = model.sensitivityMin.value
                val max = model.sensitivityMax.value
                val it = model.sensitivity.value?.toInt() ?: 0
                if ((min > it) || (max < it)) {
                    return@booleanBinding false
                }
            }

            true
        }

        confirm.enableWhen(model.dirty.and(valid))
        confirm.touchArm()
        confirm.action {
            // The commit runs before the callback, so onConfirm sees the committed values.
            model.commit()
            onConfirm.invoke()
        }

        // Each button is given its mode and joined to one group before the group is bound to
        // model.mode.
        modeOn.setValue(ControlMode.ON)
        modeOn.toggleGroup = modeGroup
        modeChange.setValue(ControlMode.CHANGE)
        modeChange.toggleGroup = modeGroup
        modeOff.setValue(ControlMode.OFF)
        modeOff.toggleGroup = modeGroup
        modeGroup.bind(model.mode)

        sensitivity.minProperty().bind(model.sensitivityMin)
        sensitivity.maxProperty().bind(model.sensitivityMax)
        @Suppress("UNCHECKED_CAST")
        sensitivity.bind(model.sensitivity as ObservableValue<Number>)

        // The range labels show the bound limits with an " N.m" suffix, for example "100 N.m".
        sensitivityMin.bind(model.sensitivityMin.stringBinding { "$it N.m" })
        sensitivityMax.bind(model.sensitivityMax.stringBinding { "$it N.m" })

        // The text field is filled once from the current sensitivity and then tied to the slider.
        sensitivityText.text = model.sensitivity.value.toInt().toString()
        sensitivityText.applyPositiveIntegerOnlyField(sensitivity)

        // In OFF mode the whole sensitivity pane is disabled.
        sensitivityPane.disableWhen(booleanBinding(model.mode) { value == ControlMode.OFF })
    }

    override fun confirmButton() = confirm

    override fun onDock() {
        super.onDock()

        // The scroll position returns to the top each time the view is docked.
        fxViewScroll.vvalue = 0.0
    }
}
