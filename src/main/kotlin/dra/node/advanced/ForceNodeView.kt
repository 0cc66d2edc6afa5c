/*
 * Builds the property panel for a force-control node. Controls from the FXML are each bound to a
 * field of a scoped ForceNodeViewModel, so edits flow into the model, and Confirm sends them
 * through confirmWithRangeCheck. The mode radio buttons drive model.mode, and the pose, direction
 * and relative-mode panes are usable only while that mode is ON. The six pose fields hold force in
 * newtons for X, Y, Z and torque in newton-meters for A, B, C. When Furcation.noFtsAndModelA()
 * holds, the desired-force panes and the A to C direction boxes are hidden, and those boxes are
 * left unbound. All wiring runs once, in init.
 */
package dra.node.advanced

import tornadofx.get
import dra.common.oneDecimalPlace
import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.view.PopupView
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.NewtonMeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import dra.node.OnOff
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.stringBinding

class ForceNodeView : BaseView(), NodePropertyView {

    /**
     * Injected from the same scope as the model, so it is shared with other views in that scope.
     */
    internal val popupView: PopupView by inject(scope)

    /**
     * Every fxid delegate below looks up its control by id in this loaded FXML tree, so each id
     * must exist in that file.
     */
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyForceControlView.fxml", false)
    val onConfirm: () -> Unit by param()

    /**
     * Scoped injection means every view injected with this scope edits the same model instance.
     */
    internal val model: ForceNodeViewModel by inject(scope)

    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    private val modeGroup = ToggleGroup()
    private val modeOn: RadioButton by fxid()
    private val modeOff: RadioButton by fxid()

    internal val label1: Label by fxid()
    internal val label2: Label by fxid()
    internal val label3: Label by fxid()
    internal val label4: Label by fxid()
    internal val label5: Label by fxid()
    internal val label6: Label by fxid()

    private val pose1: UnitField<Newton, TextField> by fxidUnitTextField(Newton)
    private val pose2: UnitField<Newton, TextField> by fxidUnitTextField(Newton)
    private val pose3: UnitField<Newton, TextField> by fxidUnitTextField(Newton)
    private val pose4: UnitField<NewtonMeter, TextField> by fxidUnitTextField(NewtonMeter)
    private val pose5: UnitField<NewtonMeter, TextField> by fxidUnitTextField(NewtonMeter)
    private val pose6: UnitField<NewtonMeter, TextField> by fxidUnitTextField(NewtonMeter)

    private val unit1: Text by fxid()
    private val unit2: Text by fxid()
    private val unit3: Text by fxid()
    private val unit4: Text by fxid()
    private val unit5: Text by fxid()
    private val unit6: Text by fxid()

    private val desiredForceA: AnchorPane by fxid()
    private val desiredForceB: AnchorPane by fxid()
    private val desiredForceC: AnchorPane by fxid()

    private val direction1: CheckBox by fxid()
    private val direction2: CheckBox by fxid()
    private val direction3: CheckBox by fxid()
    private val direction4: CheckBox by fxid()
    private val direction5: CheckBox by fxid()
    private val direction6: CheckBox by fxid()

    private val time: Slider by fxid()
    private val timeMin: Label by fxid()
    private val timeMax: Label by fxid()
    private val timeText: TextField by fxid()

    private val posePane: Parent by fxid()
    private val directionPane: Parent by fxid()
    private val timePane: Parent by fxid()
    private val relativeModePane: Parent by fxid()

    private val relativeMode: CheckBox by fxid()
    private val relativeModeInfo: Button by fxid()

    val contentsRoot: AnchorPane by fxid()

    override fun confirmButton(): Button = confirm

    /**
     * Resets the scroll to the top each time the view is docked, so a reused instance does not
     * open where it was last left.
     */
    override fun onDock() {
        super.onDock()
        fxViewScroll.vvalue = 0.0
    }

    init {
        // The slider range is fixed at 0.0 to 1.0. These two properties feed the slider bounds,
        // both range labels and the range check on confirm.
        val timeMinValue = SimpleObjectProperty<Double>(0.0)
        val timeMaxValue = SimpleObjectProperty<Double>(1.0)

        // Confirm is enabled only while the model has uncommitted edits. The time and, with mode
        // ON, each force are range-checked before the commit, so the callback sees checked values.
        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        // confirmWithRangeCheck takes Number properties, and these are Double properties. The
        // unchecked cast works because generic types are erased at runtime.
        @Suppress("UNCHECKED_CAST")
        confirm.actionFx {
            confirmWithRangeCheck(timeMinValue as SimpleObjectProperty<Number>,
                timeMaxValue as SimpleObjectProperty<Number>)
        }

        // Tags each radio button with its OnOff value, so the group binding can match the selected
        // button to model.mode in both directions.
        modeOn.setValue(OnOff.ON)
        modeOn.toggleGroup = modeGroup
        modeOff.setValue(OnOff.OFF)
        modeOff.toggleGroup = modeGroup
        modeGroup.bind(model.mode)

        label1.text = "X"
        label2.text = "Y"
        label3.text = "Z"
        label4.text = "A"
        label5.text = "B"
        label6.text = "C"

        // The first three fields are forces in newtons. Each binding keeps its field and its model
        // pose value in sync.
        pose1.applyDecimalPlaceField()
        pose1.bind(model.pose.pose1)
        pose2.applyDecimalPlaceField()
        pose2.bind(model.pose.pose2)
        pose3.applyDecimalPlaceField()
        pose3.bind(model.pose.pose3)

        // The last three fields are torques in newton-meters, matching the unit each field was
        // declared with.
        pose4.applyDecimalPlaceField()
        pose4.bind(model.pose.pose4)
        pose5.applyDecimalPlaceField()
        pose5.bind(model.pose.pose5)
        pose6.applyDecimalPlaceField()
        pose6.bind(model.pose.pose6)

        // The unit labels take their symbols from the same unit objects that the fields use, so
        // the label and the field unit cannot drift apart.
        unit1.text = Newton.symbol
        unit2.text = Newton.symbol
        unit3.text = Newton.symbol
        unit4.text = NewtonMeter.symbol
        unit5.text = NewtonMeter.symbol
        unit6.text = NewtonMeter.symbol

        if (Furcation.noFtsAndModelA()) {
            desiredForceA.hide()
        }
        if (Furcation.noFtsAndModelA()) {
            desiredForceB.hide()
        }
        if (Furcation.noFtsAndModelA()) {
            desiredForceC.hide()
        }

        direction1.bind(model.directionPose1)
        direction2.bind(model.directionPose2)
        direction3.bind(model.directionPose3)
        // When the box is hidden it is never bound, so model.directionPose4 keeps whatever value
        // it already has. The same applies to boxes 5 and 6.
        if (Furcation.noFtsAndModelA()) {
            direction4.hide()
        } else {
            direction4.bind(model.directionPose4)
        }

        if (Furcation.noFtsAndModelA()) {
            direction5.hide()
        } else {
            direction5.bind(model.directionPose5)
        }

        if (Furcation.noFtsAndModelA()) {
            direction6.hide()
        } else {
            direction6.bind(model.directionPose6)
        }

        time.minProperty().bind(timeMinValue)
        time.maxProperty().bind(timeMaxValue)
        // model.time is cast so the slider value can bind to it as a Number.
        time.bind(model.time as ObservableValue<Number>)

        // The label shows the value, a space, then the message text. With a minimum of 0.0 it
        // reads "0.0" followed by that text, and it updates if the bound ever changes.
        val timeMinText =
                timeMinValue.stringBinding { "${timeMinValue.value} ${messages["W_TP_00711_01"]}" }
        timeMin.bind(timeMinText)

        val timeMaxText =
                timeMaxValue.stringBinding { "${timeMaxValue.value} ${messages["W_TP_00711_01"]}" }
        timeMax.bind(timeMaxText)

        // Seeded once from the model's current time, formatted to one decimal place. After that,
        // the field is linked to the slider.
        timeText.text = model.time.value.oneDecimalPlace()
        timeText.applyOneDecimalPlaceField(time)

        // Each pane is disabled for any mode other than ON, including a null mode. Values stay in
        // the model while the pane is disabled.
        posePane.disableWhen(model.mode.booleanBinding { it != OnOff.ON })
        directionPane.disableWhen(model.mode.booleanBinding { it != OnOff.ON })
        relativeModePane.disableWhen(model.mode.booleanBinding { it != OnOff.ON })

        relativeMode.bind(model.relativeMode)

        // The help entry is looked up by its key. The popup is anchored to contentsRoot and takes
        // its title from the localized message.
        val help = HelpRepository.tw("Relative Mode")
        val s = messages["W_TP_01533_01"]
        relativeModeInfo.helpPopup(contentsRoot, s, help)
    }
}
