/*
 * Provides the property editor for a MoveC node, built from the TaskPropertyMoveCView FXML and
 * tied to MoveCNodeViewModel, MoveAttributeModel and MoveCWeldingItemViewModel. The init block
 * builds the panes that live for the whole view: speed, position, both pose controls, operating
 * mode, radius and blending. It also binds the text fields and radio buttons and wires the confirm
 * button. Each onDock adds the coordinate view and the advanced-option views and registers the
 * coordinate listener, while onUndock clears those panes and removes the listener, so docks and
 * undocks must alternate. validateWeldingValues checks the welding adjustment fields, first that
 * they parse and then that they fall within the limits of the selected analog condition item or of
 * the digital machine's parameter list.
 */
package dra.node.motion

import dra.node.advanced.VisionJobVariable
import java.util.UUID
import javafx.beans.property.Property
import dra.common.template
import dra.common.textfield.applyMotionAnnotationField
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.engine.HelpRepository
import dra.engine.IoController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.helpPopup
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.CockpitPoseHandlerListener
import dra.node.DetachListener
import dra.node.MoveAttributeModel
import dra.node.NodePropertyView
import dra.node.PoseItemViewModel
import dra.node.PoseType
import dra.node.common.AdvancedOptionView
import dra.node.common.AdvancedOptionVisionView
import dra.node.common.AdvancedOptionWeldingView
import dra.node.common.BlendingModeView
import dra.node.common.CoordinateView
import dra.node.common.MotionPoseWithControlView
import dra.node.common.OperatingModeView
import dra.node.common.PositionView
import dra.node.common.RadiusView
import dra.node.common.SpeedView
import dra.node.common.createRadiusDisableBinding
import dra.node.setCockpitPoseButtonSetHandler
import javafx.beans.binding.BooleanBinding
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.getChildList
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.isDouble
import tornadofx.managedWhen
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.show
import tornadofx.toProperty
import tornadofx.visibleWhen

/**
 * NodePropertyView is served by confirmButton, DetachListener by detach, and
 * CockpitPoseHandlerListener by the cockpitPoseButtonSetHandler field.
 */
class MoveCNodeView : BaseView(), NodePropertyView, DetachListener, CockpitPoseHandlerListener {
    internal val popupView: PopupView by inject()
    internal val motionController: MotionController by inject()
    internal val heartBeatTransition: HoldToRun by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val io: IoController by inject()

    /**
     * Every fxid field below is looked up in this loaded FXML root, so the ids must match the
     * FXML.
     */
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMoveCView.fxml")

    /**
     * The init block reads node right away, so this parameter must be supplied when the view is
     * created.
     */
    val node: MoveCNode by param()
    val onConfirm: () -> Unit by param()
    internal val model: MoveCNodeViewModel by inject()
    internal val moveAttributeModel: MoveAttributeModel by inject()
    internal val weldingModel: MoveCWeldingItemViewModel by inject()
    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    internal val annotation by fxid<TextField>()
    private val angle1 by fxid<TextField>()
    private val angle2 by fxid<TextField>()
    private val coordinatePane: Parent by fxid()
    private val positionPane: Parent by fxid()
    private val posePane1: Parent by fxid()
    private val posePane2: Parent by fxid()
    private val speedPane: Parent by fxid()
    private val operatingModePane: Parent by fxid()
    private val radiusPane: Parent by fxid()
    private val blendingModePane: Parent by fxid()
    private val advancedOptionPane: Parent by fxid()
    /**
     * The group is created in code, not in the FXML; init assigns the three orientation radio
     * buttons to it.
     */
    private val radioGroup = ToggleGroup()
    private val radioTeaching: RadioButton by fxid()
    private val radioFixed: RadioButton by fxid()
    private val radioRadial: RadioButton by fxid()
    private val orientationInfo: Button by fxid()
    val contentsRoot: AnchorPane by fxid()

    /**
     * These vals have no initializer, so the init block must assign each of them exactly once.
     */
    private val motionPoseWithControlView1: MotionPoseWithControlView
    private val motionPoseWithControlView2: MotionPoseWithControlView
    private val advancedOptionVisionView: AdvancedOptionVisionView
    private val advancedOptionWeldingView: AdvancedOptionWeldingView
    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler
    private val canConfirm: BooleanBinding
    private val coordinateChangeListener: CoordinateChangeListener

    override fun confirmButton(): Button = confirm

    /**
     * Runs on every dock, so anything it adds to a pane must be cleared by onUndock.
     */
    override fun onDock() {
        super.onDock()
        advancedOptionVisionView.onDock(node)

        // A node that includes a welding node switches the welding option on; nothing in this
        // method switches it back off.
        if (node.isIncludeWeldingNode()) {
            weldingModel.enableWeldingOption.value = true
        }
        if (weldingModel.enableWeldingOption.value) {
            advancedOptionWeldingView.onDock(node)
        }

        // The speed pane is hidden only when the welding option is on and welding is in use. In
        // every other case isUseWelding is left false and the pane is shown.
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

        // The advanced pane is shown and takes layout space only while the vision or the welding
        // option is true.
        advancedOptionPane.visibleWhen(model.enableVisionOption.or(weldingModel.enableWeldingOption))
        advancedOptionPane.managedWhen(model.enableVisionOption.or(weldingModel.enableWeldingOption))

        if (model.enableVisionOption.value) {
            // An AdvancedOptionView is added on every dock, and onUndock clears
            // advancedOptionPane.
            advancedOptionPane += AdvancedOptionView(listOf(advancedOptionVisionView))
        }

        if (weldingModel.enableWeldingOption.value) {
            advancedOptionPane += AdvancedOptionView(listOf(advancedOptionWeldingView))
        }

        // Coordinate View
        coordinatePane += CoordinateView(
            model.coordinate, node, model.coordinateJobId)

        // Add pose change listener
        model.coordinate.addTransformTaskPoseListener(coordinateChangeListener)

        // Each dock starts the form scrolled to the top.
        fxViewScroll.vvalue = 0.0

        // The velocity is clamped to the workcell maximum. For example, 300 with mmMaxSpeed 250
        // becomes 250, while 200 stays as it is.
        if ((model.translationalVelocity.value as Number).toDouble() > node.definition()!!.instance.moveAttribute.mmMaxSpeed) {
            model.translationalVelocity.value = node.definition()!!.instance.moveAttribute.mmMaxSpeed
        }
        // Both pose views reload their positions from the variable names before the two poses are
        // committed.
        motionPoseWithControlView1.setPosition(model.variableName1.value as String?)
        motionPoseWithControlView2.setPosition(model.variableName2.value as String?)
        model.pose1.commit()
        model.pose2.commit()
    }

    /**
     * Removes the listener that onDock adds; onUndock calls this, so each dock leaves exactly one
     * registration.
     */
    override fun detach() {
        model.coordinate.removeTransformTaskPoseListener(coordinateChangeListener)
    }

    /**
     * Only the panes filled in onDock are cleared; the panes built in init keep their content
     * across docks.
     */
    override fun onUndock() {
        super.onUndock()
        coordinatePane.getChildList()?.clear()
        advancedOptionPane.getChildList()?.clear()
        detach()
    }

    /**
     * Shows one warning and returns false at the first failing check. It returns true when no
     * field fails, when no enabled workcell has a welding machine, or when no condition item
     * matches the chosen id.
     */
    internal suspend fun validateWeldingValues(): Boolean {
        // The range is inclusive, so 10 passes with min 0 and max 10, while 10.5 shows a warning
        // naming both limits. A missing bound returns false without any warning.
        suspend fun checkMinMax(value: Double, min: Double?, max: Double?, name: String): Boolean {
            if (min == null || max == null) return false
            if (value >= min && value <= max) return true
            popupView.warningMessage(
                template.get("MSG_COM_VAL_006", name, min.toString(), max.toString())
            )
            return false
        }
        // A blank field counts as not set and skips its checks. A non-blank voltage must parse as
        // a number before its sign is tested.
        if (weldingModel.weldingAdjVoltage.value.isNotBlank()) {
            if (!weldingModel.weldingAdjVoltage.value.isDouble()) {
                popupView.warningMessage(
                    template.get("MSG_PROG_VAL_096")
                )
                return false
            }
        }
        // Voltage must be strictly positive, so "0" or "-1.5" is rejected with MSG_COM_VAL_012.
        if (weldingModel.weldingAdjVoltage.value.isNotBlank()) {
            if (weldingModel.weldingAdjVoltage.value.toDouble() <= 0) {
                popupView.warningMessage(
                    template.get("MSG_COM_VAL_012", messages["W_TP_00941_01"])
                )
                return false
            }
        }
        // WF speed gets the same parse check and positivity check as voltage, before any range
        // check.
        if (weldingModel.weldingAdjWFSpeed.value.isNotBlank()) {
            if (!weldingModel.weldingAdjWFSpeed.value.isDouble()) {
                popupView.warningMessage(
                    template.get("MSG_PROG_VAL_096")
                )
                return false
            }
            if (weldingModel.weldingAdjWFSpeed.value.toDouble() <= 0) {
                popupView.warningMessage(
                    template.get("MSG_COM_VAL_012", messages["W_TP_02220_01"])
                )
                return false
            }
        }

        // Offsets Y and Z are only checked for parsing; no sign or range check follows for them.
        if (weldingModel.weldingAdjOffsetY.value.isNotBlank()) {
            if (!weldingModel.weldingAdjOffsetY.value.isDouble()) {
                popupView.warningMessage(
                    template.get("MSG_PROG_VAL_096")
                )
                return false
            }
        }

        if (weldingModel.weldingAdjOffsetZ.value.isNotBlank()) {
            if (!weldingModel.weldingAdjOffsetZ.value.isDouble()) {
                popupView.warningMessage(
                    template.get("MSG_PROG_VAL_096")
                )
                return false
            }
        }

        // Takes the first enabled workcell that has a welding machine; the is-check below also
        // smart-casts it.
        val weldingMachine = node.definition()!!.instance.selectedEnableWorkcells
            .firstOrNull { it is HasWeldingMachine }

        var isDigitalWelding = false
        var hasWeldingMachine = false
        if (weldingMachine != null && weldingMachine is HasWeldingMachine) {
            isDigitalWelding = weldingMachine.signalType == SignalType.DIGITAL
            hasWeldingMachine = true
        } else {
            isDigitalWelding = false
            hasWeldingMachine = false
        }
        // With no welding machine, only the format checks above apply.
        if (!hasWeldingMachine) return true

        // This lookup happens before the analog/digital split, so the digital range checks also
        // run only when a condition item with the chosen id exists.
        val selectedWeldingCondition = node.definition()!!.instance.selectedChildWorkcellItem
            .firstOrNull { it.id == weldingModel.weldingConditionItem.value }
            ?: return true

        // Analog path: voltage and WF speed are checked against the limits stored on the selected
        // AnalogWeldingConditionItem.
        if (!isDigitalWelding) {
            if (weldingModel.weldingAdjVoltage.value.isNotBlank()) {
                val voltageMin = (selectedWeldingCondition as AnalogWeldingConditionItem).voltageMin
                val voltageMax = (selectedWeldingCondition as AnalogWeldingConditionItem).voltageMax
                if (!checkMinMax(
                        weldingModel.weldingAdjVoltage.value.toDouble(),
                        voltageMin.toDouble(),
                        voltageMax.toDouble(),
                        messages["W_TP_00941_01"]
                    )
                ) {
                    return false
                }
            }

            if (weldingModel.weldingAdjWFSpeed.value.isNotBlank()) {
                val wfSpeedMin = (selectedWeldingCondition as AnalogWeldingConditionItem).wfSpeedMin
                val wfSpeedMax = (selectedWeldingCondition as AnalogWeldingConditionItem).wfSpeedMax
                if (!checkMinMax(
                        weldingModel.weldingAdjWFSpeed.value.toDouble(),
                        wfSpeedMin.toDouble(),
                        wfSpeedMax.toDouble(),
                        messages["W_TP_02220_01"]
                    )
                ) {
                    return false
                }
            }

            // The analog path ends here, so the digital fields are never checked for analog
            // machines.
            return true
        }

        // The digital fields must parse before their range checks.
        if (listOf(weldingModel.jobNumber, weldingModel.synergicId, weldingModel.voltageCorrection, weldingModel.dynamicCorrection)
                .any { it.value.isNotBlank() && !it.value.isDouble() }) {
            popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
            return false
        }

        // The digital limits come from the machine's weldingConditionR2M parameters, not from the
        // condition item.
        val weldingConditionParam = (weldingMachine as DigitalWeldingMachine).weldingConditionR2M

        if (weldingModel.jobNumber.value.isNotBlank()) {
            // Parameters are matched by exact name. A missing parameter yields null bounds, which
            // makes checkMinMax fail without a warning.
            val jobNumberParam = weldingConditionParam.parameters.firstOrNull { it.name == "Job Number" }
            if (!checkMinMax(
                    weldingModel.jobNumber.value.toDouble(),
                    jobNumberParam?.min?.toDouble(),
                    jobNumberParam?.max?.toDouble(),
                    "Job Number"
                )
            ) {
                return false
            }
        }

        if (weldingModel.synergicId.value.isNotBlank()) {
            val synergicIdParam = weldingConditionParam.parameters.firstOrNull { it.name == "Synergic ID" }
            if (!checkMinMax(
                    weldingModel.synergicId.value.toDouble(),
                    synergicIdParam?.min?.toDouble(),
                    synergicIdParam?.max?.toDouble(),
                    "Synergic ID"
                )
            ) {
                return false
            }
        }

        // For digital machines, WF speed is range-checked against the "WFSpeed" parameter, after
        // the positivity check above.
        if (weldingModel.weldingAdjWFSpeed.value.isNotBlank()) {
            val wfSpeedParam = weldingConditionParam.parameters.firstOrNull { it.name == "WFSpeed" }
            if (!checkMinMax(
                    weldingModel.weldingAdjWFSpeed.value.toDouble(),
                    wfSpeedParam?.min?.toDouble(),
                    wfSpeedParam?.max?.toDouble(),
                    "WFSpeed"
                )
            ) {
                return false
            }
        }

        if (weldingModel.voltageCorrection.value.isNotBlank()) {
            val voltageCorrectionParam = weldingConditionParam.parameters.firstOrNull { it.name == "Voltage Correction" }
            if (!checkMinMax(
                    weldingModel.voltageCorrection.value.toDouble(),
                    voltageCorrectionParam?.min?.toDouble(),
                    voltageCorrectionParam?.max?.toDouble(),
                    "Voltage Correction"
                )
            ) {
                return false
            }
        }

        if (weldingModel.dynamicCorrection.value.isNotBlank()) {
            val dynamicCorrectionParam = weldingConditionParam.parameters.firstOrNull { it.name == "Dynamic Correction" }
            if (!checkMinMax(
                    weldingModel.dynamicCorrection.value.toDouble(),
                    dynamicCorrectionParam?.min?.toDouble(),
                    dynamicCorrectionParam?.max?.toDouble(),
                    "Dynamic Correction"
                )
            ) {
                return false
            }
        }

        return true
    }

    /**
     * The listener is built before the pose views are assigned; its lambda reads those views only
     * when it runs, after init has finished.
     */
    init {
        advancedOptionVisionView = AdvancedOptionVisionView(node, model.isUseVision, model.visionJobVariable as Property<VisionJobVariable?>)
        advancedOptionWeldingView = AdvancedOptionWeldingView()
        // When the coordinate changes, both pose views reload their positions from the named
        // variables, and the coordinate becomes the script's ref (coordinateSelectItem).
        coordinateChangeListener = CoordinateChangeListener(model.position, model.availablePoses, model.availablePoseKeys, model.userCoordinateId as Property<UUID?>) {
            motionPoseWithControlView1.setPosition(model.variableName1.value as String?)
            motionPoseWithControlView2.setPosition(model.variableName2.value as String?)
            CoordinateChangeAction(this)() as List<Pair<PoseItemViewModel, Property<String?>>>
        }

        canConfirm = model.dirty
        // This is the initial speed-pane state; onDock decides it again, and the onChange below
        // keeps it in step with isUseWelding afterwards.
        if (weldingModel.enableWeldingOption.value == true) {
            speedPane.hide()
        }
        weldingModel.isUseWelding.onChange {
            if (it == true) speedPane.hide() else speedPane.show()
        }

        // region Orientation mode
        radioGroup.apply {
            // setValue gives each button its OrientationMoveC constant, and bind ties the group's
            // selection to model.orientationMode.
            radioTeaching.setValue(OrientationMoveC.TEACHING)
            radioTeaching.toggleGroup = this

            radioFixed.setValue(OrientationMoveC.FIXED)
            radioFixed.toggleGroup = this

            radioRadial.setValue(OrientationMoveC.RADIAL)
            radioRadial.toggleGroup = this

            bind(model.orientationMode)
        }
        // The info button opens the MoveC orientation help inside contentsRoot.
        orientationInfo.helpPopup(
            contentsRoot,
            messages["W_TP_00517_02"],
            HelpRepository.tw("MoveC Orientation")
        )
        // endregion
        val weldingDirty = weldingModel.dirty.booleanBinding { it == true }
        // Confirm is enabled while either the node model or the welding model has unsaved edits;
        // weldingDirty turns the welding flag into a strict true check.
        confirm.enableWhen(model.dirty.or(weldingDirty))
        confirm.touchArm()
        // The checks (angles, poses, vision job, speed ranges, welding values) run first; only
        // when all pass are both models committed and onConfirm called.
        confirm.actionFx { moveCNodeViewActionHandler(it, weldingDirty) }

        annotation.bind(model.annotation)
        annotation.applyMotionAnnotationField()

        // The first angle has only a lower limit, while the second is limited to both minAngle and
        // maxAngle.
        angle1.bind(model.angle1)
        angle1.applyTwoDecimalPlaceField(min = moveAttributeModel.minAngle)

        angle2.bind(model.angle2)
        angle2.applyTwoDecimalPlaceField(min = moveAttributeModel.minAngle, max = moveAttributeModel.maxAngle)

        // The speed view is added once here, and its isArcOn input follows isUseWelding, the same
        // flag that hides this pane.
        speedPane += SpeedView(
            node,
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
        // The position view shares model.position and model.coordinate with the pose views and
        // with the coordinate listener.
        positionPane += PositionView(model.position, model.coordinate)
        // Pressing move-to sends a moveL command with pose1 and starts heartBeatTransition;
        // releasing the button stops it.
        motionPoseWithControlView1 = MotionPoseWithControlView(
            node = node,
            poseLabel = messages["W_TP_00597_01"].toProperty(),
            poseType = PoseType.TASK,
            availablePoses = model.availablePoses,
            availablePoseKeys = model.availablePoseKeys,
            positionValue = model.position,
            variableValue = model.variableName1 as Property<String?>,
            poseValue = model.pose1,
            isMoveTo = model.isMoveTo1,
            getPoseBlock = LoadPose1(this),
            moveToBlockPressed = {
                motionController.moveL(model.pose1.toFloatList())
                heartBeatTransition.play()
            },
            moveToBlockReleased = { heartBeatTransition.stop() },
            coordinateSelectItem = model.coordinateSelectItem
        )
        posePane1 += motionPoseWithControlView1
        // Mirrors the first pose view, using variableName2, pose2, isMoveTo2 and LoadPose2
        // instead.
        motionPoseWithControlView2 = MotionPoseWithControlView(
            node = node,
            poseLabel = messages["W_TP_00598_01"].toProperty(),
            poseType = PoseType.TASK,
            availablePoses = model.availablePoses,
            availablePoseKeys = model.availablePoseKeys,
            positionValue = model.position,
            variableValue = model.variableName2 as Property<String?>,
            poseValue = model.pose2,
            isMoveTo = model.isMoveTo2,
            getPoseBlock = LoadPose2(this),
            moveToBlockPressed = {
                motionController.moveL(model.pose2.toFloatList())
                heartBeatTransition.play()
            },
            moveToBlockReleased = { heartBeatTransition.stop() },
            coordinateSelectItem = model.coordinateSelectItem
        )
        posePane2 += motionPoseWithControlView2
        operatingModePane += OperatingModeView(model.operatingMode)
        radiusPane += RadiusView(model.radius)
        blendingModePane += BlendingModeView(model.blendingMode)

        // The radius pane is enabled or disabled from the node and the chosen operating mode.
        radiusPane.disableWhen(createRadiusDisableBinding(node, model.operatingMode))

        // The cockpit handler covers both pose views, and its confirm condition needs both poses
        // to be non-empty, whatever the dirty state.
        cockpitPoseButtonSetHandler = setCockpitPoseButtonSetHandler(
            confirm = confirm,
            views = arrayOf(motionPoseWithControlView1, motionPoseWithControlView2),
            canConfirm = model.pose1.isNotEmptyPose.and(model.pose2.isNotEmptyPose)
        )
    }

}
