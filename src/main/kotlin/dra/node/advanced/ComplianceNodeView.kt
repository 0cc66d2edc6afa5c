/*
 * Provides a compliance-control property panel: the user picks a control mode (ON, CHANGE or OFF)
 * with radio buttons, enters six stiffness values and sets a time on a slider, all bound to the
 * injected ComplianceNodeViewModel. A validity binding keeps the confirm button enabled only while
 * the model is dirty and the inputs are complete for the chosen mode. Pressing confirm
 * range-checks the six values in order, then either commits the model and calls onConfirm or shows
 * a warning naming the first value out of range. The stiffness and time panes are disabled while
 * the mode is OFF.
 */
package dra.node.advanced

import dra.common.oneDecimalPlace
import dra.common.template
import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.view.PopupView
import dra.engine.unit.extensions.NewtonMeterPerRadian
import dra.engine.unit.extensions.NewtonPerMeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.ControlMode
import dra.node.NodePropertyView
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.Button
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
import tornadofx.get
import tornadofx.hide
import tornadofx.stringBinding

class ComplianceNodeView : BaseView(), NodePropertyView {

    private val popupView: PopupView by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyComplianceControlView.fxml")

    /**
     * Callback supplied by the opener; it runs only after every range check passes and the model
     * has been committed.
     */
    val onConfirm: () -> Unit by param()

    private val model: ComplianceNodeViewModel by inject()

    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()

    /**
     * Created in code rather than taken from FXML; the three radio buttons join it in init, so
     * only one mode can be selected at a time, and the group is then bound to model.mode.
     */
    private val modeGroup = ToggleGroup()
    private val modeOn: RadioButton by fxid()
    private val modeChange: RadioButton by fxid()
    private val modeOff: RadioButton by fxid()

    /**
     * Their texts are set in init to the axis names, and each one is reused in the confirm warning
     * to name the field that failed.
     */
    private val label1: Label by fxid()
    private val label2: Label by fxid()
    private val label3: Label by fxid()
    private val label4: Label by fxid()
    private val label5: Label by fxid()
    private val label6: Label by fxid()

    /**
     * These panes are hidden when Furcation.noFtsAndModelA() returns true.
     */
    private val stiffnessRx: AnchorPane by fxid()
    private val stiffnessRy: AnchorPane by fxid()
    private val stiffnessRz: AnchorPane by fxid()

    /**
     * The first three fields use NewtonPerMeter and the last three use NewtonMeterPerRadian; in
     * init each is bound to the model.pose property with the same number.
     */
    private val pose1: UnitField<NewtonPerMeter, TextField> by fxidUnitTextField(NewtonPerMeter)
    private val pose2: UnitField<NewtonPerMeter, TextField> by fxidUnitTextField(NewtonPerMeter)
    private val pose3: UnitField<NewtonPerMeter, TextField> by fxidUnitTextField(NewtonPerMeter)
    private val pose4: UnitField<NewtonMeterPerRadian, TextField> by fxidUnitTextField(NewtonMeterPerRadian)
    private val pose5: UnitField<NewtonMeterPerRadian, TextField> by fxidUnitTextField(NewtonMeterPerRadian)
    private val pose6: UnitField<NewtonMeterPerRadian, TextField> by fxidUnitTextField(NewtonMeterPerRadian)

    private val unit1: Text by fxid()
    private val unit2: Text by fxid()
    private val unit3: Text by fxid()
    private val unit4: Text by fxid()
    private val unit5: Text by fxid()
    private val unit6: Text by fxid()

    private val time: Slider by fxid()
    private val timeMin: Label by fxid()
    private val timeMax: Label by fxid()
    private val timeText: TextField by fxid()

    private val posePane: Parent by fxid()
    private val timePane: Parent by fxid()

    init {

        // Fixed at 0.0 and 1.0 here; they drive the slider bounds, the min and max labels, and the
        // time range check in the validity binding.
        val timeMinValue = SimpleObjectProperty(0.0)
        val timeMaxValue = SimpleObjectProperty(1.0)

        // Recomputes whenever the mode, the time or any of the six pose properties changes.
        val valid = booleanBinding(
                model.mode,
                model.time,
                model.pose.pose1,
                model.pose.pose2,
                model.pose.pose3,
                model.pose.pose4,
                model.pose.pose5,
                model.pose.pose6) {
            // A null mode is never valid; OFF falls through to the final branch and is always
            // valid, whatever the time and pose values are.
            when (model.mode.value) {
                null -> {
                    false
                }
                ControlMode.ON,
                ControlMode.CHANGE -> {
                    when {
                        model.time.value == null -> {
                            false
                        }
                        else -> {
                            val min = timeMinValue.value
                            val max = timeMaxValue.value
                            // For example, a time of 0.5 lies within 0.0..1.0 and passes on to the
                            // pose checks, while 1.5 makes the binding false.
                            val time = model.time.value ?: 0.0
                            when {
                                time !in min..max -> {
                                    false
                                }
                                else -> {
                                    when {
                                        // This checks only that each value is present; numeric
                                        // ranges are checked when confirm is pressed.
                                        model.pose.pose1.value == null -> {
                                            false
                                        }
                                        model.pose.pose2.value == null -> {
                                            false
                                        }
                                        model.pose.pose3.value == null -> {
                                            false
                                        }
                                        model.pose.pose4.value == null -> {
                                            false
                                        }
                                        model.pose.pose5.value == null -> {
                                            false
                                        }
                                        model.pose.pose6.value == null -> {
                                            false
                                        }
                                        else -> {
                                            true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    true
                }
            }
        }

        // Both conditions must hold: unchanged or incomplete input leaves the button disabled.
        confirm.enableWhen(model.dirty.and(valid))
        confirm.touchArm()
        // The checks run from pose1 to pose6, and the first failure stops the sequence. The
        // translational values must lie in 0..20000 and the rotational values in 0..1000, bounds
        // included. For example, pose2 = 25000 shows MSG_COM_VAL_006 with "Y", 0.0 and 20000.0,
        // and nothing is committed. These checks do not look at the mode, so a null value fails
        // them even when the mode is OFF.
        confirm.actionFx {
            if (model.pose.pose1.value != null
                    && (model.pose.pose1.value as Number).toDouble() >= 0
                    && (model.pose.pose1.value as Number).toDouble() <= 20000) {
                if (model.pose.pose2.value != null
                        && (model.pose.pose2.value as Number).toDouble() >= 0
                        && (model.pose.pose2.value as Number).toDouble() <= 20000) {
                    if (model.pose.pose3.value != null
                            && (model.pose.pose3.value as Number).toDouble() >= 0
                            && (model.pose.pose3.value as Number).toDouble() <= 20000) {
                        if (model.pose.pose4.value != null
                                && (model.pose.pose4.value as Number).toDouble() >= 0
                                && (model.pose.pose4.value as Number).toDouble() <= 1000) {
                            if (model.pose.pose5.value != null
                                    && (model.pose.pose5.value as Number).toDouble() >= 0
                                    && (model.pose.pose5.value as Number).toDouble() <= 1000) {
                                if (model.pose.pose6.value != null
                                        && (model.pose.pose6.value as Number).toDouble() >= 0
                                        && (model.pose.pose6.value as Number).toDouble() <= 1000) {
                                    // The commit comes first, so the callback sees the committed
                                    // values.
                                    model.commit()
                                    onConfirm()
                                } else {
                                    popupView.warningMessage(template["MSG_COM_VAL_006", label6.text, 0.0.toString(), 1000.0.toString()])
                                }
                            } else {
                                popupView.warningMessage(template["MSG_COM_VAL_006", label5.text, 0.0.toString(), 1000.0.toString()])
                            }
                        } else {
                            popupView.warningMessage(template["MSG_COM_VAL_006", label4.text, 0.0.toString(), 1000.0.toString()])
                        }
                    } else {
                        popupView.warningMessage(template["MSG_COM_VAL_006", label3.text, 0.0.toString(), 20000.0.toString()])
                    }
                } else {
                    popupView.warningMessage(template["MSG_COM_VAL_006", label2.text, 0.0.toString(), 20000.0.toString()])
                }
            } else {
                popupView.warningMessage(template["MSG_COM_VAL_006", label1.text, 0.0.toString(), 20000.0.toString()])
            }
        }

        // Each button is given its ControlMode value before it joins the group, so that binding
        // the group to model.mode can relate the selected button to a mode.
        modeOn.setValue(ControlMode.ON)
        modeOn.toggleGroup = modeGroup

        modeChange.setValue(ControlMode.CHANGE)
        modeChange.toggleGroup = modeGroup

        modeOff.setValue(ControlMode.OFF)
        modeOff.toggleGroup = modeGroup

        modeGroup.bind(model.mode)

        // The labels are set in code, and these same texts appear in the confirm warnings.
        label1.text = "X"
        label2.text = "Y"
        label3.text = "Z"
        label4.text = "Rx"
        label5.text = "Ry"
        label6.text = "Rz"

        // Each rotational stiffness pane is hidden under its own identical check.
        if (Furcation.noFtsAndModelA()) {
            stiffnessRx.hide()
        }
        if (Furcation.noFtsAndModelA()) {
            stiffnessRy.hide()
        }
        if (Furcation.noFtsAndModelA()) {
            stiffnessRz.hide()
        }

        // Each field is bound to its model property and then given decimal-place formatting.
        pose1.bind(model.pose.pose1)
        pose1.applyDecimalPlaceField()
        pose2.bind(model.pose.pose2)
        pose2.applyDecimalPlaceField()
        pose3.bind(model.pose.pose3)
        pose3.applyDecimalPlaceField()
        pose4.bind(model.pose.pose4)
        pose4.applyDecimalPlaceField()
        pose5.bind(model.pose.pose5)
        pose5.applyDecimalPlaceField()
        pose6.bind(model.pose.pose6)
        pose6.applyDecimalPlaceField()

        // The unit captions follow each field's unit type: N/m-style for X, Y and Z, and
        // N·m/rad-style for Rx, Ry and Rz.
        unit1.text = NewtonPerMeter.symbol
        unit2.text = NewtonPerMeter.symbol
        unit3.text = NewtonPerMeter.symbol
        unit4.text = NewtonMeterPerRadian.symbol
        unit5.text = NewtonMeterPerRadian.symbol
        unit6.text = NewtonMeterPerRadian.symbol

        // The slider range follows the two bound properties rather than values from the FXML.
        time.minProperty().bind(timeMinValue)
        time.maxProperty().bind(timeMaxValue)
        // The cast lets the slider bind to model.time as an ObservableValue<Number>. The compiler
        // cannot verify it, which is why the warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        time.bind(model.time as ObservableValue<Number>)

        // Each label shows its bound followed by the localized unit text, for example "0.0" plus
        // the W_TP_00711_01 message, and updates if the bound changes.
        timeMin.bind(stringBinding(timeMinValue) { "${timeMinValue.value} ${messages["W_TP_00711_01"]}" })
        timeMax.bind(stringBinding(timeMaxValue) { "${timeMaxValue.value} ${messages["W_TP_00711_01"]}" })

        // The text is seeded once from the current model time, formatted to one decimal place,
        // before the field is linked to the slider.
        timeText.text = model.time.value.oneDecimalPlace()
        timeText.applyOneDecimalPlaceField(time)

        // Disabling the panes in OFF mode matches the validity binding, which ignores time and
        // pose values in that mode.
        posePane.disableWhen(booleanBinding(model.mode) { value == ControlMode.OFF })
        timePane.disableWhen(booleanBinding(model.mode) { value == ControlMode.OFF })

    }

    /**
     * Exposes the confirm button through NodePropertyView so that the container can reach it.
     */
    override fun confirmButton() = confirm

    /**
     * Scrolls back to the top each time the view is docked, so a reopened panel does not keep the
     * previous scroll position.
     */
    override fun onDock() {
        super.onDock()
        fxViewScroll.vvalue = 0.0
    }

}
