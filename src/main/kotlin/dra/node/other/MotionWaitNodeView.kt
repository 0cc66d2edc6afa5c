/*
 * Shows a JavaFX form, loaded from FXML, for editing a motion-wait node through an injected view
 * model. Three radio buttons pick the wait type, and each type enables only its own inputs: a
 * seconds field, a state combo box, or a progress slider with a text field. Edits stay in the
 * model until the confirm button is pressed. That button is enabled only while the model is dirty,
 * and it commits the model and calls onConfirm, unless a time is invalid, which shows a warning
 * popup instead.
 */
package dra.node.other

import dra.common.template
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.twoDecimalPlace
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.Parent
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen

class MotionWaitNodeView : BaseView(), NodePropertyView {
    private val popupView by inject<PopupView>()
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMotionWaitView.fxml")
    val node: MotionWaitNode by param()
    /**
     * Runs only after the model has been committed.
     */
    val onConfirm: () -> Unit by param()
    private val model: MotionWaitNodeViewModel by inject()
    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    private val waitGroup = ToggleGroup()
    private val waitTime: RadioButton by fxid()
    private val waitState: RadioButton by fxid()
    private val waitProgress: RadioButton by fxid()
    private val secField: TextField by fxid()
    private val states: ComboBox<MotionWaitNode.MotionWaitState> by fxid()
    private val progress: Slider by fxid()
    private val progressText: TextField by fxid()

    override fun confirmButton(): Button {
        return confirm
    }

    override fun onDock() {
        super.onDock()
        // Runs on every dock, so the form reopens scrolled to the top.
        fxViewScroll.vvalue = 0.0
    }

    init {
        // Each binding is true for one wait type only, so one input group is enabled at a time; a
        // null wait type enables none.
        val isTime = model.waitType.booleanBinding { it == MotionWaitNode.MotionWaitType.TIME }
        val isState = model.waitType.booleanBinding { it == MotionWaitNode.MotionWaitType.STATE }
        val isProgress = model.waitType.booleanBinding { it == MotionWaitNode.MotionWaitType.PROGRESS }
        val progressMin = SimpleObjectProperty(0.0)
        val progressMax = SimpleObjectProperty(100.0)

        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.actionFx() {
            when (model.waitType.value) {
                MotionWaitNode.MotionWaitType.TIME -> {
                    // The null check runs first, so the range test never sees null; for example,
                    // 600.00 passes, while 600.01 keeps the form open and shows the warning.
                    if (model.sec.value != null &&
                        model.sec.value in 0.00..600.00
                    ) {
                        model.commit()
                        onConfirm()
                    } else {
                        val str = template["MSG_PROG_VAL_017"]
                        popupView.warningMessage(str)
                    }
                }

                else -> {
                    model.commit()
                    onConfirm()
                }
            }
        }

        // Each radio button stores its wait type as its value, and the group binding below uses
        // that value to map the selection to and from model.waitType.
        waitTime.setValue(MotionWaitNode.MotionWaitType.TIME)
        waitTime.toggleGroup = waitGroup
        waitState.setValue(MotionWaitNode.MotionWaitType.STATE)
        waitState.toggleGroup = waitGroup
        waitProgress.setValue(MotionWaitNode.MotionWaitType.PROGRESS)
        waitProgress.toggleGroup = waitGroup
        waitGroup.bind(model.waitType)

        secField.enableWhen(isTime)
        secField.bind(model.sec)
        secField.applyTwoDecimalPlaceField()

        states.enableWhen(isState)
        // Every enum constant is offered, in declaration order.
        states.items = MotionWaitNode.MotionWaitState.values().toList().asObservable()
        states.bind(model.state)
        states.applySidePopup("State")

        progress.enableWhen(isProgress)
        // The slider range is fixed at 0 to 100.
        progress.minProperty().bind(progressMin)
        progress.maxProperty().bind(progressMax)
        @Suppress("UNCHECKED_CAST")
        progress.bind(model.progress as ObservableValue<Number>)

        progressText.enableWhen(isProgress)
        // The text is filled once from the model's progress when the view is built; it is not
        // bound to it.
        progressText.text = model.progress.value.twoDecimalPlace()
        progressText.applyTwoDecimalPlaceField(progress)
    }
}
