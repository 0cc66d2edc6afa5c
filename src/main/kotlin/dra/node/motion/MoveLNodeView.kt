/*
 * Builds the property panel for a linear-move (MoveL) task node by loading FXML and filling its
 * panes with sub-views bound to the MoveL view model and the welding view model. The constructor
 * wires the panes that stay for the view's lifetime and enables the confirm button when either
 * model has unsaved changes. onDock then turns the welding and vision advanced options on or off,
 * registers the coordinate listener, caps the translational velocity and commits the pose model.
 * onUndock clears the panes rebuilt on each dock and removes the listener. validateWeldingValues
 * checks welding text fields, first for number format and then against the limits of the selected
 * welding machine, and stops at the first failure after showing a warning popup.
 */
package dra.node.motion

import dra.common.template
import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.PopupView
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.SettingInterface
import dra.engine.IoController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.fx.actionFx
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
import javafx.beans.property.Property
import dra.node.advanced.VisionJobVariable
import java.util.UUID
import tornadofx.get
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.getChildList
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.isDouble
import tornadofx.managedWhen
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.show
import tornadofx.visibleWhen

/**
 * As a NodePropertyView it exposes the confirm button, as a DetachListener it unregisters its
 * coordinate listener, and as a CockpitPoseHandlerListener it holds the handler that links cockpit
 * pose buttons to confirm and the pose view.
 */
class MoveLNodeView : BaseView(), NodePropertyView, DetachListener, CockpitPoseHandlerListener {

    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    internal val motionController: MotionController by inject()
    /**
     * Hold-to-run timer: it plays while the move-to control is pressed and stops on release, so
     * the robot moves only while the control is held.
     */
    internal val heartBeatTransition: HoldToRun by inject()
    internal val robotInfo: RobotInfoController by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMoveLView.fxml")
    val node: MoveLNode by param()
    val onConfirm: () -> Unit by param()
    internal val model: MoveLNodeViewModel by inject()
    internal val weldingModel: MoveLWeldingItemViewModel by inject()
    internal val moveAttributeModel: MoveAttributeModel by inject()

    internal val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    internal val annotation: TextField by fxid()
    private val coordinatePane: Parent by fxid()
    private val positionPane: Parent by fxid()
    private val posePane: Parent by fxid()
    internal val speedPane: Parent by fxid()
    private val operatingModePane: Parent by fxid()
    private val radiusPane: Parent by fxid()
    private val blendingModePane: Parent by fxid()
    private val advancedOptionPane: Parent by fxid()

    /**
     * Assigned in init. onDock uses it to show the variable's position, and it is also passed to
     * the cockpit pose button handler.
     */
    private val motionPoseWithControlView: MotionPoseWithControlView
    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler
    /**
     * Built once at construction, but docked on every onDock. It is added to the advanced pane
     * only while the vision option is enabled.
     */
    private val advancedOptionVisionView: AdvancedOptionVisionView =
        AdvancedOptionVisionView(node, model.isUseVision, model.visionJobVariable as Property<VisionJobVariable?>)
    private val advancedOptionWeldingView: AdvancedOptionWeldingView =
        AdvancedOptionWeldingView()

    override fun confirmButton(): Button = confirm

    private val canConfirm: BooleanBinding

    /**
     * The same instance is added to the coordinate in onDock and removed in detach, so removal
     * finds the listener that was registered.
     */
    private val coordinateChangeListener =
        CoordinateChangeListener(
            model.position,
            model.availablePoses,
            model.availablePoseKeys,
            model.userCoordinateId as Property<UUID?>,
        ) {
            // A coordinate change commits the pose model so the converted pose becomes its new
            // baseline, and the coordinate becomes the script's ref (coordinateSelectItem).
            model.poseModel.commit()
            MoveLCoordinateChangeListener(this)() as List<Pair<PoseItemViewModel, Property<String?>>>
        }

    init {
        canConfirm = model.poseModel.dirty

        // Initial guess at construction; onDock decides the final speed pane state from
        // isUseWelding.
        if (weldingModel.enableWeldingOption.value) {
            speedPane.hide()
        }

        // The speed settings are replaced by the welding speed while welding is used
        weldingModel.isUseWelding.onChange {
            if (it == true) speedPane.hide() else speedPane.show()
        }

        // True only when the welding model is dirty and the welding option is enabled. For
        // example, a dirty welding model on a node without welding gives false, so it cannot
        // enable confirm.
        val weldingDirty = weldingModel.dirty.booleanBinding {
            it == true && weldingModel.enableWeldingOption.value
        }

        with(confirm) {
            // Edits to either the main model or the enabled welding options are enough to enable
            // confirm.
            enableWhen(model.dirty.or(weldingDirty))
            touchArm()
            // The pose, vision job, speed ranges and welding values are checked; both models are
            // committed, and onConfirm runs, only when all pass.
            actionFx { confirm(it, weldingDirty) }
        }

        with(annotation) {
            bind(model.annotation)
            applyMotionAnnotationField()
        }

        // isArcOn gives the speed view the welding on/off state alongside the velocity,
        // acceleration and time values and their variable names.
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
            isArcOn = weldingModel.isUseWelding,
        )

        positionPane += PositionView(model.position, model.coordinate)

        // Pressing move-to sends the current pose model, as a float list, to moveL and starts the
        // hold-to-run timer. getPoseBlock fills the pose from the current coordinate.
        motionPoseWithControlView = MotionPoseWithControlView(
            node,
            poseType = PoseType.TASK,
            availablePoses = model.availablePoses,
            availablePoseKeys = model.availablePoseKeys,
            positionValue = model.position,
            variableValue = model.variableName as Property<String?>,
            poseValue = model.poseModel,
            isMoveTo = model.isMoveTo,
            getPoseBlock = PoseFromCoordinate(this),
            moveToBlockPressed = {
                motionController.moveL(model.poseModel.toFloatList())
                heartBeatTransition.play()
            },
            moveToBlockReleased = { heartBeatTransition.stop() },
            coordinateSelectItem = model.coordinateSelectItem,
        )
        posePane += motionPoseWithControlView

        operatingModePane += OperatingModeView(model.operatingMode)
        radiusPane += RadiusView(model.radius)
        blendingModePane += BlendingModeView(model.blendingMode)

        // Whether the radius can be edited follows the selected operating mode.
        radiusPane.disableWhen(createRadiusDisableBinding(node, model.operatingMode))

        cockpitPoseButtonSetHandler = setCockpitPoseButtonSetHandler(confirm, arrayOf(motionPoseWithControlView))
    }

    /**
     * Runs on each show. The welding state must be settled first, because the advanced pane and
     * the speed pane both depend on it.
     */
    override fun onDock() {
        super.onDock()

        advancedOptionVisionView.onDock(node)
        // A node that includes a welding node turns the welding option on and loads its values
        // into the welding view.
        if (node.isIncludeWeldingNode()) {
            weldingModel.enableWeldingOption.value = true
            advancedOptionWeldingView.onDock(node)
        }

        // The speed pane stays hidden only when the welding option is enabled and welding is in
        // use. Every other case shows the speed settings.
        if (weldingModel.enableWeldingOption.value) {
            if (weldingModel.isUseWelding.value) {
                speedPane.hide()
            } else {
                weldingModel.isUseWelding.value = false
                speedPane.show()
            }
        } else {
            // Without the welding option, welding is forced off, so the welding speed cannot
            // replace the regular speed.
            weldingModel.isUseWelding.value = false
            speedPane.show()
        }

        // Visible and managed together, so the pane takes no layout space when neither vision nor
        // welding is enabled.
        advancedOptionPane.visibleWhen(model.enableVisionOption.or(weldingModel.enableWeldingOption))
        advancedOptionPane.managedWhen(model.enableVisionOption.or(weldingModel.enableWeldingOption))

        // These are added on every dock; onUndock clears the pane so they do not pile up on
        // re-dock.
        if (model.enableVisionOption.value) {
            advancedOptionPane += AdvancedOptionView(listOf(advancedOptionVisionView))
        }

        if (weldingModel.enableWeldingOption.value) {
            advancedOptionPane += AdvancedOptionView(listOf(advancedOptionWeldingView))
        }

        // Rebuilt on each dock and cleared in onUndock, like the advanced options.
        coordinatePane += CoordinateView(
            model.coordinate,
            node,
            model.coordinateJobId,
        )
        model.coordinate.addTransformTaskPoseListener(coordinateChangeListener)

        // Reset scrolling to the top each time the view is shown.
        fxViewScroll.vvalue = 0.0

        (model.translationalVelocity.value as Number).let {
            val definition = node.definition()!!

            if (it.toDouble() > definition.instance.moveAttribute.mmMaxSpeed) {
                model.translationalVelocity.value = definition.instance.moveAttribute.mmMaxSpeed
            }
        }

        // Shows the pose of the selected variable name, or none when the name is null.
        motionPoseWithControlView.setPosition(model.variableName.value as String?)

        // Commits after setPosition so the pose loaded on dock becomes the pose model's baseline.
        model.poseModel.commit()
    }

    /**
     * Also runs from onUndock, so the coordinate stops notifying this view once it is hidden.
     */
    override fun detach() {
        model.coordinate.removeTransformTaskPoseListener(coordinateChangeListener)
    }

    /**
     * Clears the dock-built children so the next onDock can add them fresh.
     */
    override fun onUndock() {
        super.onUndock()
        coordinatePane.getChildList()?.clear()
        advancedOptionPane.getChildList()?.clear()
        detach()
    }

    /**
     * Stage one checks format only and skips blank fields. Voltage and wire-feed speed must be
     * numbers above 0, and the Y and Z offsets only need to be numbers. Stage two checks ranges
     * from the welding machine. It returns true when nothing fails, and it is suspend because each
     * warning popup is awaited.
     */
    internal suspend fun validateWeldingValues(): Boolean {
        weldingModel.weldingAdjVoltage.value.let { voltage ->
            if (voltage.isNotBlank()) {
                if (!voltage.isDouble()) {
                    popupView.warningMessage(template["MSG_PROG_VAL_096"])
                    return false
                } else {
                    // For example, "0" or "-1.5" is rejected with the field's name, while "12.5"
                    // passes on to the range check.
                    if (voltage.toDouble() <= 0.0) {
                        popupView.warningMessage(template["MSG_COM_VAL_012", messages["W_TP_00941_01"]])
                        return false
                    }
                }
            }
        }

        weldingModel.weldingAdjWFSpeed.value.let { wfSpeed ->
            if (wfSpeed.isNotBlank()) {
                if (!wfSpeed.isDouble()) {
                    popupView.warningMessage(template["MSG_PROG_VAL_096"])
                    return false
                } else {
                    if (wfSpeed.toDouble() <= 0.0) {
                        popupView.warningMessage(template["MSG_COM_VAL_012", messages["W_TP_02220_01"]])
                        return false
                    }
                }
            }
        }

        // Offsets have no sign limit: zero and negative values pass as long as they parse as
        // numbers.
        weldingModel.weldingAdjOffsetY.value.let { offsetY ->
            if (offsetY.isNotBlank() && !offsetY.isDouble()) {
                popupView.warningMessage(template["MSG_PROG_VAL_096"])
                return false
            }
        }

        weldingModel.weldingAdjOffsetZ.value.let { offsetZ ->
            if (offsetZ.isNotBlank() && !offsetZ.isDouble()) {
                popupView.warningMessage(template["MSG_PROG_VAL_096"])
                return false
            }
        }

        val definition = node.definition()!!

        // Uses the first selected workcell that has a welding machine. When there is none, all
        // range checks below are skipped.
        val welding =
            definition
                .instance
                .selectedEnableWorkcells
                .find { it is HasWeldingMachine } as? HasWeldingMachine

        val isDigitalWelding = welding?.signalType == SignalType.DIGITAL

        // Finds the child workcell item whose id matches the chosen welding condition. If there is
        // no match, the analog checks and the digital job-number check are skipped.
        val childWorkCellItem =
            welding?.let {
                definition.instance.selectedChildWorkcellItem.find { it.id == weldingModel.weldingConditionItem.value }
            }
        var setting: SettingInterface? = null

        if (welding != null && childWorkCellItem != null) {
            when {
                !isDigitalWelding -> {
                    weldingModel.weldingAdjVoltage.value.let { voltage ->
                        if (voltage.isNotBlank()) {
                            childWorkCellItem as AnalogWeldingConditionItem

                            if (!checkMinMax(
                                    voltage.toDouble(),
                                    childWorkCellItem.voltageMin.toDouble(),
                                    childWorkCellItem.voltageMax.toDouble(),
                                    messages["W_TP_00941_01"],
                                )) {
                                return false
                            }
                        }
                    }

                    weldingModel.weldingAdjWFSpeed.value.let { wfSpeed ->
                        if (wfSpeed.isNotBlank()) {
                            childWorkCellItem as AnalogWeldingConditionItem

                            if (!checkMinMax(
                                    wfSpeed.toDouble(),
                                    childWorkCellItem.wfSpeedMin.toDouble(),
                                    childWorkCellItem.wfSpeedMax.toDouble(),
                                    messages["W_TP_02220_01"],
                                )) {
                                return false
                            }
                        }
                    }
                }
                else -> {
                    // Digital machines keep their limits in a settings list. Job number is checked
                    // here, and the other parameters are checked below through the same setting.
                    setting = (welding as DigitalWeldingMachine).weldingConditionR2M

                    weldingModel.jobNumber.value.let { jobNumber ->
                        if (jobNumber.isNotBlank()) {
                            if (!checkSetting(setting, "Job Number", jobNumber)) {
                                return false
                            }
                        }
                    }
                }
            }
        }

        // setting is set only on the digital path, so these parameter checks run only for digital
        // machines. Wire-feed speed is checked here a second time, now against the machine's
        // range.
        setting?.let { setting ->
            weldingModel.synergicId.value.let { synergicId ->
                if (synergicId.isNotBlank()) {
                    if (!checkSetting(setting, "Synergic ID", synergicId)) {
                        return false
                    }
                }
            }

            weldingModel.weldingAdjWFSpeed.value.let { wfSpeed ->
                if (wfSpeed.isNotBlank()) {
                    if (!checkSetting(setting, "WFSpeed", wfSpeed)) {
                        return false
                    }
                }
            }

            weldingModel.voltageCorrection.value.let { voltageCorrection ->
                if (voltageCorrection.isNotBlank()) {
                    if (!checkSetting(setting, "Voltage Correction", voltageCorrection)) {
                        return false
                    }
                }
            }

            weldingModel.dynamicCorrection.value.let { dynamicCorrection ->
                if (dynamicCorrection.isNotBlank()) {
                    if (!checkSetting(setting, "Dynamic Correction", dynamicCorrection)) {
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * Inclusive range check. For example, with min 10 and max 30, a value of 30 passes and 30.1
     * shows a warning with both limits. If either limit is null, it returns false without a popup.
     */
    private suspend fun checkMinMax(
        value: Double,
        min: Double?,
        max: Double?,
        name: String,
    ): Boolean {
        return if (min != null && max != null) {
            if (value in min..max) {
                true
            } else {
                popupView.warningMessage(template["MSG_COM_VAL_006", name, min.toString(), max.toString()])
                false
            }
        } else {
            false
        }
    }

    /**
     * Looks up the machine parameter by its exact name, and the value must parse as a number. If
     * no parameter has that name, both limits are null and checkMinMax rejects the value with no
     * message. For example, "12" against a Job Number parameter of 1..99 passes.
     */
    private suspend fun checkSetting(
        setting: SettingInterface,
        name: String,
        value: String,
    ): Boolean {
        val welding = setting.parameters.find { it.name == name }
        if (!value.isDouble()) {
            popupView.warningMessage(template["MSG_PROG_VAL_096"])
            return false
        }
        return checkMinMax(value.toDouble(), welding?.min?.toDouble(), welding?.max?.toDouble(), name)
    }
}
