/*
 * Edits a MoveSX node's properties by binding FXML panes to the injected view models and adding
 * sub-views for speed, position, operating mode, velocity option, coordinate and the vision and
 * welding advanced options. The init blocks wire listeners and the fixed sub-views once. onDock
 * adds the per-docking children and the coordinate listener, and onUndock clears them and
 * detaches, so each dock must be matched by an undock. The speed pane is hidden while welding is
 * enabled and in use. validateWeldingValues checks the welding entries in a fixed order and warns
 * on the first one that fails.
 */
package dra.node.motion

import dra.node.advanced.VisionJobVariable
import javafx.beans.property.Property
import dra.common.template
import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.CockpitType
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
import dra.node.common.VelocityOptionView
import dra.node.onSixButtonsGetPose

import javafx.beans.value.ChangeListener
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

/**
 * Acts as the node's property panel, a detach target and a cockpit listener. The cockpit pose
 * callback presses the add-waypoint button.
 */
class MoveSXNodeView : BaseView(), NodePropertyView, DetachListener, CockpitListener {
    private val cockpit: CockpitController by inject()

    internal val popupView: PopupView by inject()

    internal val loading: LoadingView by inject()

    internal val io: IoController by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMoveSXView.fxml")

    /**
     * Supplied by the caller through TornadoFX params when the view is opened; every sub-view and
     * action reads this node.
     */
    val node: MoveSXNode by param()
    val onConfirm: () -> Unit by param()

    /**
     * Injected scoped components, shared with the confirm and add-segment actions through this
     * view's internal members.
     */
    internal val model: MoveSXNodeViewModel by inject()
    internal val weldingModel: MoveSXWeldingItemViewModel by inject()
    internal val moveAttributeModel: MoveAttributeModel by inject()

    internal val fxViewScroll: ScrollPane by fxid()

    private val confirm: Button by fxid()

    internal val annotation: TextField by fxid()

    private val coordinatePane: Parent by fxid()
    private val positionPane: Parent by fxid()

    private val addWaypoint: Button by fxid()

    internal val speedPane: Parent by fxid()
    private val operatingModePane: Parent by fxid()
    private val velocityOptionPane: Parent by fxid()
    private val advancedOptionPane: Parent by fxid()

    private val advancedOptionVisionView: AdvancedOptionVisionView
    private val advancedOptionWeldingView: AdvancedOptionWeldingView

    var comboBoxItems = mutableListOf<Pair<String, Any?>>().asObservable()

    override fun confirmButton(): Button = confirm

    init {
        // Gives the vision view the model's own isUseVision and visionJobVariable properties, so
        // its edits land directly in the model. The unchecked cast only widens the declared type.
        advancedOptionVisionView = AdvancedOptionVisionView(node, model.isUseVision, model.visionJobVariable as Property<VisionJobVariable?>)

        advancedOptionWeldingView = AdvancedOptionWeldingView()
    }

    /**
     * Makes the coordinate the script's ref (coordinateSelectItem), then revalidates without moving
     * focus, so changing the coordinate does not pull focus to an invalid field.
     */
    private val coordinateChangeListener: ChangeListener<String> = ChangeListener { observable, oldValue, newValue ->
        MoveSXCoordinateChangeListener<String>(this).changed(observable, oldValue, newValue)
        model.validate(focusFirstError = false)
    }

    init {
        // Applies the initial state once; the onChange below only reacts to later changes of
        // isUseWelding.
        if(weldingModel.enableWeldingOption.value){
            speedPane.hide()
        }

        // With the welding option disabled, this listener leaves the speed pane alone, and onDock
        // shows it instead.
        weldingModel.isUseWelding.onChange {
            if(weldingModel.enableWeldingOption.value) {
                if(it == true) {
                    speedPane.hide()
                }else{
                    speedPane.show()
                }
            }
        }

        // Velocity counts toward welding dirty state only when the speed type is not GLOBAL. The
        // current value is applied here, and each later change switches it.
        if (weldingModel.weldingSpeedType.value == WeldingSpeedType.GLOBAL) {
            weldingModel.removeVelocityFromDirtyProperty()
        }
        weldingModel.weldingSpeedType.onChange {
            when (it) {
                WeldingSpeedType.GLOBAL -> weldingModel.removeVelocityFromDirtyProperty()
                else -> weldingModel.addVelocityToDirtyProperty()
            }
        }

        // Welding changes only count while welding is enabled and in use
        val weldingDirty = weldingModel.dirty.booleanBinding(weldingModel.enableWeldingOption, weldingModel.isUseWelding) {
            if(weldingModel.enableWeldingOption.value &&  weldingModel.isUseWelding.value) {
                it == true
            } else {
                false
            }
        }
        // Either source of changes enables confirm. For example, a welding-only edit enables it
        // only while welding is enabled and in use.
        confirm.enableWhen(model.dirty.or(weldingDirty))
        confirm.touchArm()
        // The segment count, vision job and speed ranges are checked first; segment poses are reset
        // or converted when the position or coordinate changed, then welding values are checked.
        confirm.actionFx { MoveSXConfirmAction(this@MoveSXNodeView, weldingDirty)(it) }

        annotation.bind(model.annotation)
        annotation.applyMotionAnnotationField()

        // Highlights the add-waypoint button only for the six-button cockpit, whose pose message
        // triggers that button through onCockpitPose.
        if (cockpit.type == CockpitType.SixButtons) {
            addWaypoint.toggleClass("-todo-cockpit-highlight-pose", true)
        } else {
            addWaypoint.removeClass("-todo-cockpit-highlight-pose")
        }

        // A new waypoint (at most 50) starts from the default pose of the node's position, and the
        // tree shows it at once.
        addWaypoint.actionFx { AddSegmentAction(this@MoveSXNodeView).handle(it) }


        // Created once at construction, unlike the coordinate and advanced-option views. Each
        // argument is a model property, so speed edits go straight into the model.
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
            timeValue = model.time
        )
        // These panes also keep their views across dock cycles, because onUndock clears only the
        // coordinate and advanced-option panes.
        positionPane += PositionView(model.position, model.coordinate)
        operatingModePane += OperatingModeView(model.operatingMode)
        velocityOptionPane += VelocityOptionView(model.velocityOption)
    }



    /**
     * Order matters here: the welding option flag must be settled before the welding view is
     * docked, the speed pane is toggled, and the advanced panes are filled.
     */
    override fun onDock() {
        super.onDock()

        advancedOptionVisionView.onDock(node)
        // This class only ever sets the flag to true, so once set it stays true for later docks
        // unless something else resets it.
        if(node.isIncludeWeldingNode()){
            weldingModel.enableWeldingOption.value = true
        }

        if (weldingModel.enableWeldingOption.value) {
            advancedOptionWeldingView.onDock(node)
        }

        // When welding is enabled but not in use, the value is reassigned to false anyway. When
        // welding is disabled, isUseWelding is forced to false, so a stale true cannot hide the
        // speed pane or mark welding as dirty.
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

        // Binding both visible and managed makes the pane take no layout space when neither option
        // is enabled.
        advancedOptionPane.visibleWhen(model.enableVisionOption.or(weldingModel.enableWeldingOption))
        advancedOptionPane.managedWhen(model.enableVisionOption.or(weldingModel.enableWeldingOption))
        // Added on every dock. onUndock clears advancedOptionPane, which keeps a redock from
        // showing the option view twice.
        if (model.enableVisionOption.value) {
            advancedOptionPane += AdvancedOptionView(listOf(advancedOptionVisionView))
        }
        if(weldingModel.enableWeldingOption.value) {
            advancedOptionPane += AdvancedOptionView(listOf(advancedOptionWeldingView))
        }
        // Also rebuilt each dock and cleared on undock, so it always starts from the model's
        // current coordinate and job id.
        coordinatePane += CoordinateView(model.coordinate, node, model.coordinateJobId)
        // Removed again in detach, which runs from onUndock. Without that removal, each dock would
        // stack another copy of the listener.
        model.coordinate.addListener(coordinateChangeListener)
        // Scrolls back to the top so every opening starts at the first field.
        fxViewScroll.vvalue = 0.0

        // 선속도 예외처리
        if (model.translationalVelocity.value.toDouble() > node.definition()!!.instance.moveAttribute.mmMaxSpeed) {
            // Clamps the translational velocity to the definition's mmMaxSpeed. For example, with
            // a maximum of 250, a value of 300 becomes 250 and a value of 200 stays. A node
            // without a definition throws here.
            model.translationalVelocity.value = node.definition()!!.instance.moveAttribute.mmMaxSpeed
        }
    }

    /**
     * Also called from onUndock. It only unhooks the coordinate listener.
     */
    override fun detach() {
        model.coordinate.removeListener(coordinateChangeListener)
    }

    override fun onUndock() {
        super.onUndock()

        // Safe calls skip panes that expose no child list.
        coordinatePane.getChildList()?.clear()
        advancedOptionPane.getChildList()?.clear()

        detach()
    }

    /**
     * Each field is checked first for format and sign, then against the range of the selected
     * welding machine and condition. The method returns false with a warning at the first failure,
     * and true when no machine or condition can be found.
     */
    internal suspend fun validateWeldingValues(): Boolean {
        // Checks an inclusive range. For example, with min 10 and max 30, the value 30 passes,
        // while 30.1 fails and shows the range in a warning. If either bound is null, it returns
        // false without any message.
        suspend fun checkMinMax(value: Double, min: Double?, max: Double?, name: String): Boolean {
            if (min != null && max != null) {
                if (value in min..max) {
                    return true
                } else {

                    popupView.warningMessage(
                        template.get("MSG_COM_VAL_006",
                            name, min.toString(), max.toString()))
                    return false
                }
            } else {
                return false
            }
        }

        // Welding Adj Voltage
        if (weldingModel.weldingAdjVoltage.value.isNotBlank()) {
            // A non-blank entry must parse as a double. Blank entries skip every check for that
            // field.
            if (!weldingModel.weldingAdjVoltage.value.isDouble()) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                return false
            }
        }
        if (weldingModel.weldingAdjVoltage.value.isNotBlank()) {
            // Zero and negative values are rejected, so "0" fails with the field's name in the
            // message.
            if (weldingModel.weldingAdjVoltage.value.toDouble() <= 0.0) {
                popupView.warningMessage(
                    template.get(
                        "MSG_COM_VAL_012",
                        messages["W_TP_00941_01"]
                    )
                )
                return false
            }
        }

        // Welding WFSpeed
        if (weldingModel.weldingAdjWFSpeed.value.isNotBlank()) {
            if (!weldingModel.weldingAdjWFSpeed.value.isDouble()) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                return false
            }

            if (weldingModel.weldingAdjWFSpeed.value.toDouble() <= 0.0) {
                popupView.warningMessage(
                    template.get(
                        "MSG_COM_VAL_012",
                        messages["W_TP_02220_01"]
                    )
                )
                return false
            }
        }

        // Welding Adj OffsetY
        if (weldingModel.weldingAdjOffsetY.value.isNotBlank()) {
            // The offsets are only checked for format. They may be negative or zero and get no
            // range check.
            if (!weldingModel.weldingAdjOffsetY.value.isDouble()) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                return false
            }
        }

        // Welding Adj OffsetZ
        if (weldingModel.weldingAdjOffsetZ.value.isNotBlank()) {
            if (!weldingModel.weldingAdjOffsetZ.value.isDouble()) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                return false
            }
        }

        // Takes the first selected enabled workcell that implements HasWeldingMachine, and ignores
        // any others.
        val weldingMachine = node.definition()!!.instance.selectedEnableWorkcells.firstOrNull { it is HasWeldingMachine}
        if (weldingMachine !is HasWeldingMachine) {
           return true // if there is no welding workcell, cannot validate welding adjust values.
        }
        // The signal type decides the path below. Analog uses the condition item's own ranges, and
        // digital uses the machine's named parameters.
        val isDigitalWelding = weldingMachine.signalType == SignalType.DIGITAL
        // Matches the condition by the id stored in the welding model.
        val weldingConditionItem = node.definition()!!.instance.selectedChildWorkcellItem.firstOrNull { it.id == weldingModel.weldingConditionItem.value }
        if (weldingConditionItem == null) {
            return true // if there is no selected welding condition, cannot validate welding adjust values.
        }
        // The cast throws if the matched item is not an AnalogWeldingConditionItem.
        if (!isDigitalWelding) {
            if (weldingModel.weldingAdjVoltage.value.isNotBlank()) {
                weldingConditionItem as AnalogWeldingConditionItem
                val min = weldingConditionItem.voltageMin.toDouble()
                val max = weldingConditionItem.voltageMax.toDouble()
                if (!checkMinMax(weldingModel.weldingAdjVoltage.value.toDouble(), min, max, messages["W_TP_00941_01"])) {
                    return false
                }
            }

            // A blank wire-feed speed ends the analog checks successfully, since voltage was the
            // only other analog field.
            if (weldingModel.weldingAdjWFSpeed.value.isBlank()) {
                return true
            }
            weldingConditionItem as AnalogWeldingConditionItem
            val min = weldingConditionItem.wfSpeedMin.toDouble()
            val max = weldingConditionItem.wfSpeedMax.toDouble()
            return checkMinMax(weldingModel.weldingAdjWFSpeed.value.toDouble(), min, max, messages["W_TP_02220_01"])
        } else {
            // Job number, synergic ID, wire-feed speed, voltage correction and dynamic correction
            // are checked in that order. Each one's bounds come from the parameter with the
            // exactly matching name, and a missing parameter gives null bounds, which fails
            // silently in checkMinMax.
            val digitalWeldingMachine = weldingMachine as DigitalWeldingMachine
            val weldingConditionParam =digitalWeldingMachine.weldingConditionR2M

            if (weldingModel.jobNumber.value.isNotBlank()) {
                if (!weldingModel.jobNumber.value.isDouble()) {
                    popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                    return false
                }
                // The name must match exactly, including case and spaces, or no bounds are found.
                val jobNum = weldingConditionParam.parameters.firstOrNull { it.name == "Job Number" }
                val min = jobNum?.min?.toDouble()
                val max = jobNum?.max?.toDouble()
                if (!checkMinMax(weldingModel.jobNumber.value.toDouble(), min, max, "Job Number")) {
                    return false
                }
            }

            if (weldingModel.synergicId.value.isNotBlank()) {
                if (!weldingModel.synergicId.value.isDouble()) {
                    popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                    return false
                }
                val synergicId = weldingConditionParam.parameters.firstOrNull { it.name == "Synergic ID" }
                val min = synergicId?.min?.toDouble()
                val max = synergicId?.max?.toDouble()
                if (!checkMinMax(weldingModel.synergicId.value.toDouble(), min, max, "Synergic ID")) {
                    return false
                }
            }

            // Its format was already checked in the WFSpeed block above, so only the range is
            // checked here.
            if (weldingModel.weldingAdjWFSpeed.value.isNotBlank()) {
                val wfSpeed = weldingConditionParam.parameters.firstOrNull { it.name == "WFSpeed" }
                val min = wfSpeed?.min?.toDouble()
                val max = wfSpeed?.max?.toDouble()
                if (!checkMinMax(weldingModel.weldingAdjWFSpeed.value.toDouble(), min, max, "WFSpeed")) {
                    return false
                }
            }

            if (weldingModel.voltageCorrection.value.isNotBlank()) {
                if (!weldingModel.voltageCorrection.value.isDouble()) {
                    popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                    return false
                }
                val voltageCorrection = weldingConditionParam.parameters.firstOrNull { it.name == "Voltage Correction" }
                val min = voltageCorrection?.min?.toDouble()
                val max = voltageCorrection?.max?.toDouble()
                if (!checkMinMax(weldingModel.voltageCorrection.value.toDouble(), min, max, "Voltage Correction")) {
                    return false
                }
            }

            // A blank last field means every digital check has passed.
            if (weldingModel.dynamicCorrection.value.isBlank()) {
                return true
            }
            if (!weldingModel.dynamicCorrection.value.isDouble()) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                return false
            }
            val dynamicCorrection = weldingConditionParam.parameters.firstOrNull { it.name == "Dynamic Correction" }
            val min = dynamicCorrection?.min?.toDouble()
            val max = dynamicCorrection?.max?.toDouble()
            return checkMinMax(weldingModel.dynamicCorrection.value.toDouble(), min, max, "Dynamic Correction")
        }
    }

    /**
     * A six-button pose message adds a waypoint exactly as pressing the button would, going
     * through the same action and its limit.
     */
    override fun onCockpitPose(msg: CockpitPoseMsg<*>) = msg.onSixButtonsGetPose {
        addWaypoint.fire()
        false
    }
}
