/*
 * Edits one MoveB motion node through an FXML form that writes into MoveBNodeViewModel, plus
 * MoveBWeldingItemViewModel for the arc-welding settings. The init block wires the confirm button,
 * the annotation field, the add-L/add-C segment buttons and the speed, position and operating-mode
 * subviews once per instance. onDock builds the coordinate and advanced-option views, registers
 * the coordinate listener and clamps the velocity; onUndock clears those panes and calls detach,
 * so docking again does not stack children or listeners. Confirm commits the main model, and
 * commits the welding model only when it is dirty and validateWeldingValues passes. Cockpit button
 * messages move a highlight between the two add-segment buttons and fire the selected one.
 */
package dra.node.motion

import dra.node.advanced.VisionJobVariable
import javafx.beans.property.Property
import dra.common.textfield.applyMotionAnnotationField
import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.SettingInterface
import dra.engine.IoController
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.CockpitType
import dra.engine.communicator.SixButtonsMsg
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.CockpitListener
import dra.node.DetachListener
import dra.node.MoveAttributeModel
import dra.node.NodePropertyView
import dra.node.common.AdvancedOptionView
import dra.node.common.AdvancedOptionVisionView
import dra.node.common.AdvancedOptionWeldingView
import dra.node.common.CoordinateView
import dra.node.common.OperatingModeView
import dra.node.common.PositionView
import dra.node.common.SpeedView
import dra.node.onSixButtons

import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.getChildList
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.isDouble
import tornadofx.managedWhen
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.removeClass
import tornadofx.show
import tornadofx.toggleClass
import tornadofx.visibleWhen

class MoveBNodeView : BaseView(), NodePropertyView, DetachListener, CockpitListener {

    internal val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()
    internal val io: IoController by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMoveBView.fxml")

    /**
     * Node being edited and the callback run after a successful commit, both supplied as view
     * parameters.
     */
    val node: MoveBNode by param()
    val onConfirm: () -> Unit by param()
    override fun confirmButton(): Button = confirm

    internal val model: MoveBNodeViewModel by inject()
    internal val moveAttributeModel: MoveAttributeModel by inject()
    internal val weldingModel: MoveBWeldingItemViewModel by inject()

    internal val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    internal val annotation: TextField by fxid()
    private val coordinatePane: Parent by fxid()
    private val positionPane: Parent by fxid()
    private val addMoveL: Button by fxid()
    private val addMoveC: Button by fxid()
    internal val speedPane: Parent by fxid()
    private val operatingModePane: Parent by fxid()
    private val advancedOptionPane: Parent by fxid()
    /**
     * Built once per view instance, sharing the model's vision properties, so edits made in it
     * land directly in MoveBNodeViewModel; it is bound to the node on each onDock.
     */
    private val advancedOptionVisionView: AdvancedOptionVisionView = AdvancedOptionVisionView(
            node = node,
            isUseVision = model.isUseVision,
            visionJobVariable = model.visionJobVariable as Property<VisionJobVariable?>
    )
    private val advancedOptionWeldingView: AdvancedOptionWeldingView = AdvancedOptionWeldingView()

    /**
     * Pair list of label and value; the coordinate listener empties it on every coordinate change.
     */
    var comboBoxItems: ObservableList<Pair<String, Any>> = mutableListOf<Pair<String, Any>>().asObservable()

    /**
     * Every coordinate change empties comboBoxItems and makes the coordinate the script's ref
     * (coordinateSelectItem). detach removes this same instance, so it must stay a single stored
     * listener.
     */
    private val coordinateChangeListener = ChangeListener<String> { observable, oldValue, newValue ->
        comboBoxItems.clear()
        // The list is cleared before delegating, so the delegate always starts from an empty
        // comboBoxItems; a new delegate object is created per change event.
        MoveBCoordinateChangeListener(this).changed(observable, oldValue, newValue)
    }

    init {
        // Uses the welding option's state at construction time; the listener below handles later
        // changes to isUseWelding.
        if (weldingModel.enableWeldingOption.value) {
            speedPane.hide()
        }
        // The speed pane is shown only while welding is not in use, because welding supplies its
        // own speed settings.
        weldingModel.isUseWelding.onChange {
            if (it == true) speedPane.hide() else speedPane.show()
        }

        // Checked once for the starting value and again in the listener below, so either path
        // drops velocity from dirty tracking.
        if (weldingModel.weldingSpeedType.value == WeldingSpeedType.GLOBAL) {
            // with the global speed type, velocity changes do not mark the welding model dirty
            weldingModel.removeVelocityFromDirtyProperty()
        }
        weldingModel.weldingSpeedType.onChange {
            if (it == WeldingSpeedType.GLOBAL) {
                weldingModel.removeVelocityFromDirtyProperty()
            }
        }

        // Wraps the welding model's dirty flag so the confirm action can read it and the enable
        // rule can combine it with the main model's flag.
        val weldingDirty = booleanBinding(weldingModel.dirty) { weldingModel.dirty.value }
        // Confirm stays disabled until either model has an uncommitted change.
        confirm.enableWhen(model.dirty.or(weldingDirty))
        confirm.touchArm()
        confirm.actionFx {
            // Validation runs only when welding values changed; on failure nothing is committed
            // and onConfirm is not called, so the user can correct the input.
            if (weldingDirty.value && !validateWeldingValues()) return@actionFx
            // Order matters: main model first, then the welding model, and only then the callback
            // that closes or advances the editor.
            model.commit()
            if (weldingDirty.value) weldingModel.commit()
            onConfirm()
        }
        annotation.bind(model.annotation)
        annotation.applyMotionAnnotationField()

        // Each click builds a fresh action bound to this view; these two buttons are also the
        // cockpit's selectable targets.
        addMoveL.actionFx { AddLSegmentAction(this@MoveBNodeView)(it) }
        addMoveC.actionFx { AddCSegmentAction(this@MoveBNodeView)(it) }

        // isArcOn lets the speed view follow whether welding is in use.
        speedPane += SpeedView(
                node = node,
                type = model.speedType,
                poseType = node.speedPoseType,
                availableVariables = model.availableVariables,
                availableVariableKeys = model.availableVariableKeys,
                translationalVelocityValue = model.translationalVelocity,
                translationalVelocityVariableName = model.translationalVelocityVariableName,
                translationalAccelerationValue = model.translationalAcceleration,
                translationalAccelerationVariableName = model.translationalAccelerationVariableName,
                rotationalVelocityValue = model.rotationalVelocity,
                rotationalVelocityVariableName = model.rotationalVelocityVariableName,
                rotationalAccelerationValue = model.rotationalAcceleration,
                rotationalAccelerationVariableName = model.rotationalAccelerationVariableName,
                timeValue = model.time,
                isArcOn = weldingModel.isUseWelding
        )
        // Shares model.coordinate with the CoordinateView added in onDock, so choosing a
        // coordinate there also updates the position view.
        positionPane += PositionView(
                model.position,
                model.coordinate
        )
        operatingModePane += OperatingModeView(
                model.operatingMode
        )
    }

    /**
     * Runs on every docking; everything added here is removed again in onUndock.
     */
    override fun onDock() {
        super.onDock()
        advancedOptionVisionView.onDock(node)
        // Only ever switches the welding option on; a node without a welding node leaves the
        // current value unchanged.
        if (node.isIncludeWeldingNode()) {
            weldingModel.enableWeldingOption.value = true
        }

        if (weldingModel.enableWeldingOption.value) {
            advancedOptionWeldingView.onDock(node)
        }

        // Both else branches end with isUseWelding false and the speed pane visible; the pane is
        // hidden only when the option is enabled and welding is in use.
        if (weldingModel.enableWeldingOption.value) {
            if (weldingModel.isUseWelding.value) {
                speedPane.hide()
            } else {
                weldingModel.isUseWelding.value = false
                speedPane.show()
            }
        } else {
            weldingModel.isUseWelding.value = false
            speedPane.show()
        }
        // The advanced pane takes layout space only while at least one advanced option is enabled.
        val binding = model.enableVisionOption.or(weldingModel.enableWeldingOption)
        advancedOptionPane.visibleWhen(binding)
        advancedOptionPane.managedWhen(binding)

        // One AdvancedOptionView is added per enabled option, so with both enabled the pane holds
        // two.
        if (model.enableVisionOption.value) {
            advancedOptionPane += AdvancedOptionView(
                    views = listOf(advancedOptionVisionView)
            )
        }
        if (weldingModel.enableWeldingOption.value) {
            advancedOptionPane += AdvancedOptionView(
                    views = listOf(advancedOptionWeldingView)
            )
        }

        // Recreated on each dock because onUndock clears coordinatePane.
        coordinatePane += CoordinateView(
                model.coordinate,
                node,
                model.coordinateJobId
        )

        // listen for coordinate changes until the view is detached
        model.coordinate.addListener(coordinateChangeListener)

        // Resets the scroll so the form always opens at the top.
        fxViewScroll.vvalue = 0.0

        // Clamps a stored speed above the machine limit, e.g. velocity 300 with mmMaxSpeed 250
        // becomes 250, while 200 is left untouched; definition() must be non-null or this throws.
        if (model.translationalVelocity.value.toDouble() > node.definition()!!.instance.moveAttribute.mmMaxSpeed) {
            model.translationalVelocity.value = node.definition()!!.instance.moveAttribute.mmMaxSpeed
        }
    }

    /**
     * Removes the exact stored listener instance that onDock added.
     */
    override fun detach() {
        model.coordinate.removeListener(coordinateChangeListener)
    }

    /**
     * Clears the dynamically added panes and drops the coordinate listener so the next onDock
     * starts clean.
     */
    override fun onUndock() {
        super.onUndock()
        coordinatePane.getChildList()?.clear()
        advancedOptionPane.getChildList()?.clear()
        detach()
    }

    override fun resetCockpitState(type: CockpitType, top: Boolean) {
        super.resetCockpitState(type, top)
        when (type) {
            // Index 0 is selected and then every highlight is stripped, so with five buttons the
            // index is reset while no button appears highlighted.
            CockpitType.FiveButtons -> {
                selectCockpitActionButton(0)
                cockpitActionButtons.forEach { it.removeClass("-todo-cockpit-highlight-pose") }
            }
            // top selects addMoveL (index 0); otherwise the last button, addMoveC, is selected.
            CockpitType.SixButtons -> selectCockpitActionButton(
                    index = if (top) 0 else cockpitActionButtons.lastIndex
            )
        }
    }

    /**
     * Returns the value produced by onSixButtons: GetPose fires the selected button and yields
     * false, while Up and Down yield selectCockpitActionButton's result.
     */
    override fun onCockpitPose(msg: CockpitPoseMsg<*>): Boolean {
        return msg.onSixButtons {
            when (it) {
                SixButtonsMsg.Msg.GetPose -> {
                    cockpitActionButtons.getOrNull(cockpitActionButtonIndex)?.fire()
                    false
                }
                // Moving past either end, e.g. Up at index 0 giving -1, leaves the selection
                // unchanged and yields true.
                SixButtonsMsg.Msg.Up -> selectCockpitActionButton(cockpitActionButtonIndex - 1)
                SixButtonsMsg.Msg.Down -> selectCockpitActionButton(cockpitActionButtonIndex + 1)
            }
        }
    }

    /**
     * Stops at the first failing check and returns false, usually after a warning popup; blank
     * fields are skipped, so an all-blank form passes.
     */
    internal suspend fun validateWeldingValues(): Boolean {
        suspend fun checkMinMax(
                value: Double,
                min: Double?,
                max: Double?,
                name: String
        ): Boolean {
            // A missing bound fails silently, with no popup.
            if (min == null || max == null) {
                return false
            }
            // Bounds are inclusive: with min 10 and max 30, a value of 30 passes and 30.5 fails.
            if (!(value >= min && value <= max)) {
                popupView.warningMessage(
                        template.get("MSG_COM_VAL_006", *arrayOf(name, min.toString(), max.toString()))
                )
                return false
            }
            return true
        }

        // Looks up the bounds by exact parameter name; if no parameter has that name the bounds
        // are null, so checkMinMax fails without a message.
        suspend fun checkParam(
                param: SettingInterface,
                name: String,
                value: String
        ): Boolean {
            if (!value.isDouble()) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                return false
            }
            val setting = param.parameters.firstOrNull { it.name == name }
            return checkMinMax(
                    value.toDouble(),
                    setting?.min?.toDouble(),
                    setting?.max?.toDouble(),
                    name
            )
        }

        // Voltage and WF speed, when filled in, must be numeric and strictly positive; 0 is
        // rejected.
        if (weldingModel.weldingAdjVoltage.value.isNotBlank()) {
            if (weldingModel.weldingAdjVoltage.value.isDouble()) {
                if (weldingModel.weldingAdjVoltage.value.toDouble() <= 0.0) {
                    popupView.warningMessage(template.get("MSG_COM_VAL_012", *arrayOf(messages["W_TP_00941_01"])))
                    return false
                }
            } else {
                popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                return false
            }
        }
        if (weldingModel.weldingAdjWFSpeed.value.isNotBlank()) {
            if (weldingModel.weldingAdjWFSpeed.value.isDouble()) {
                if (weldingModel.weldingAdjWFSpeed.value.toDouble() <= 0.0) {
                    popupView.warningMessage(template.get("MSG_COM_VAL_012", *arrayOf(messages["W_TP_02220_01"])))
                    return false
                }
            } else {
                popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                return false
            }
        }
        // Offsets only need to parse as numbers; zero and negative values are accepted.
        if (weldingModel.weldingAdjOffsetY.value.isNotBlank()) {
            if (!weldingModel.weldingAdjOffsetY.value.isDouble()) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                return false
            }
        }
        if (weldingModel.weldingAdjOffsetZ.value.isNotBlank()) {
            if (!weldingModel.weldingAdjOffsetZ.value.isDouble()) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                return false
            }
        }

        // The first enabled workcell that has a welding machine; if none has one, the machine
        // range checks below are skipped and the result is true.
        val weldingMachine = node.definition()!!.instance.selectedEnableWorkcells
                .firstOrNull { it is HasWeldingMachine }
        val isDigitalWelding =
                (weldingMachine as? HasWeldingMachine)?.signalType == SignalType.DIGITAL
        val hasWeldingMachine = weldingMachine is HasWeldingMachine
        if (hasWeldingMachine) {
            // The condition item is matched by id against the selected condition; if none matches,
            // the range checks are skipped.
            val conditionItem = node.definition()!!.instance.selectedChildWorkcellItem
                    .firstOrNull { it.id == weldingModel.weldingConditionItem.value }
            if (conditionItem != null) {
                // Analog machines take their voltage and wire-feed limits from the condition item,
                // which is cast to AnalogWeldingConditionItem.
                if (!isDigitalWelding) {
                    if (weldingModel.weldingAdjVoltage.value.isNotBlank()) {
                        conditionItem as AnalogWeldingConditionItem
                        if (!checkMinMax(
                                        weldingModel.weldingAdjVoltage.value.toDouble(),
                                        conditionItem.voltageMin.toDouble(),
                                        conditionItem.voltageMax.toDouble(),
                                        messages["W_TP_00941_01"]
                                )
                        ) {
                            return false
                        }
                    }
                    // A blank WF speed is the last analog check, so returning here is the same as
                    // passing.
                    if (weldingModel.weldingAdjWFSpeed.value.isBlank()) {
                        return true
                    }
                    conditionItem as AnalogWeldingConditionItem
                    if (!checkMinMax(
                                    weldingModel.weldingAdjWFSpeed.value.toDouble(),
                                    conditionItem.wfSpeedMin.toDouble(),
                                    conditionItem.wfSpeedMax.toDouble(),
                                    messages["W_TP_02220_01"]
                            )
                    ) {
                        return false
                    }
                } else {
                    // Digital machines take their limits from the machine's weldingConditionR2M
                    // parameters, looked up by each field's parameter name.
                    val param = (weldingMachine as DigitalWeldingMachine).weldingConditionR2M
                    if (weldingModel.jobNumber.value.isNotBlank()) {
                        if (!checkParam(param, "Job Number", weldingModel.jobNumber.value)) {
                            return false
                        }
                    }
                    if (weldingModel.synergicId.value.isNotBlank()) {
                        if (!checkParam(param, "Synergic ID", weldingModel.synergicId.value)) {
                            return false
                        }
                    }
                    if (weldingModel.weldingAdjWFSpeed.value.isNotBlank()) {
                        if (!checkParam(param, "WFSpeed", weldingModel.weldingAdjWFSpeed.value)) {
                            return false
                        }
                    }
                    if (weldingModel.voltageCorrection.value.isNotBlank()) {
                        if (!checkParam(param, "Voltage Correction", weldingModel.voltageCorrection.value)) {
                            return false
                        }
                    }
                    if (weldingModel.dynamicCorrection.value.isNotBlank()) {
                        if (!checkParam(param, "Dynamic Correction", weldingModel.dynamicCorrection.value)) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Returns false when the index is valid and the selection moves; returns true and changes
     * nothing when the index is out of range.
     */
    private fun selectCockpitActionButton(index: Int): Boolean {
        if (index in cockpitActionButtons.indices) {
            cockpitActionButtonIndex = index
            // Exactly one button, the selected one, keeps the highlight class.
            cockpitActionButtons.forEachIndexed { i, button ->
                button.toggleClass("-todo-cockpit-highlight-pose", i == index)
            }
            return false
        } else {
            return true
        }
    }

    /**
     * Position in cockpitActionButtons of the button that GetPose fires.
     */
    private var cockpitActionButtonIndex = 0
    /**
     * Fixed order: index 0 is addMoveL and index 1 (lastIndex) is addMoveC.
     */
    private val cockpitActionButtons: List<Button> = listOf(addMoveL, addMoveC)
}
