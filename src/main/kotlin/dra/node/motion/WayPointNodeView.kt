/*
 * Property panel for a waypoint motion node that edits it either as a linear move, through modelL
 * and weldingModel, or as a joint move, through modelJ, chosen in the MoveSelect combo box. The
 * init block binds the controls and picks a layout from the current move type, and each MoveSelect
 * action rebuilds that layout. moveLview fills the shared panes with new sub-views, while
 * moveJview reloads modelJ from the node and hides the panes that belong only to the linear move.
 * onDock and onUndock manage the advanced options and the coordinate listener, and detach is
 * always called before that listener is added again. Confirm commits the model for the chosen move
 * type and then calls onConfirm; for Move_L, welding values must pass validation first.
 */
package dra.node.motion

import java.util.UUID
import dra.node.advanced.VisionJobVariable
import javafx.beans.property.Property
import tornadofx.get
import dra.drcf.client.packet.BlendingType2
import dra.drcf.client.packet.MoveType
import dra.engine.communicator.HoldToRun.Msg
import dra.engine.communicator.motion.MoveL
import dra.extenstion.toCoordinateType
import dra.node.PoseItemViewModel
import dra.node.PoseType
import dra.node.common.BlendingModeView
import dra.node.common.CoordinateView
import dra.node.common.MotionPoseWithControlView
import dra.node.common.OperatingModeView
import dra.node.common.PositionView
import dra.node.common.RadiusView
import dra.node.common.SpeedView
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.plusAssign
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.PopupView
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.engine.IoController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.view.BaseView
import dra.node.CockpitPoseHandlerListener
import dra.node.DetachListener
import dra.node.MoveAttributeModel
import dra.node.NodePropertyView
import dra.node.setCockpitPoseButtonSetHandler
import dra.node.common.AdvancedOptionView
import dra.node.common.AdvancedOptionVisionView
import dra.node.common.AdvancedOptionWeldingView
import dra.node.common.createRadiusDisableBinding
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import tornadofx.*

class WayPointNodeView : BaseView(), NodePropertyView, DetachListener, CockpitPoseHandlerListener {
    //<editor-fold desc="moveLView (implementation)" defaultstate="collapsed">
    internal fun moveLview( ) {
        fx {
            // Every pane is emptied before new children are added, so repeated calls (from init
            // and from each Move_L selection) replace the sub-views instead of stacking copies.
            speedPane.getChildList()?.clear()
            positionPane.getChildList()?.clear()
            posePane.getChildList()?.clear()
            operatingModePane.getChildList()?.clear()
            radiusPane.getChildList()?.clear()
            blendingModePane.getChildList()?.clear()
            coordinatePane.getChildList()?.clear()
            // isArcOn is the welding model's isUseWelding property, so the speed inputs follow
            // whether welding is in use.
            speedPane += SpeedView(
                node = node,
                type = modelL.speedType,
                poseType = PoseType.TASK,
                availableVariables = modelL.availableVariables,
                availableVariableKeys = modelL.availableVariableKeys,
                translationalVelocityValue = modelL.translationalVelocity,
                translationalVelocityVariableName = modelL.translationalVelocityVariableName,
                translationalAccelerationValue = modelL.translationalAcceleration,
                translationalAccelerationVariableName = modelL.translationalAccelerationVariableName,
                rotationalVelocityValue = modelL.rotationalVelocity,
                rotationalVelocityVariableName = modelL.rotationalVelocityVariableName,
                rotationalAccelerationValue = modelL.rotationalAcceleration,
                rotationalAccelerationVariableName = modelL.rotationalAccelerationVariableName,
                timeValue = modelL.time,
                isArcOn = weldingModel.isUseWelding,
            )

            // The third argument is a new property fixed to true, not shared with any model.
            positionPane += PositionView(
                modelL.position,
                modelL.coordinate,
                boolean = SimpleBooleanProperty(true)
            )
            // The field is reassigned to an instance whose hold-to-move sends a full MoveL built
            // from position, coordinate and blending mode; anything that took the earlier instance
            // keeps that one.
            motionPoseWithControlView = MotionPoseWithControlView(
                node = node,
                poseType = PoseType.TASK,
                availablePoses = modelL.availablePoses,
                availablePoseKeys = modelL.availablePoseKeys,
                positionValue = modelL.position,
                variableValue = modelL.variableName as Property<String?>,
                poseValue = modelL.poseModel,
                isMoveTo = modelL.isMoveTo,
                getPoseBlock = {},
                moveToBlockPressed = {
                    val motion = MoveL(
                        pose = modelL.poseModel.toFloatList(),
                        moveType = when (modelL.position.value!!) {
                            Position.ABSOLUTE -> MoveType.ABSOLUTE
                            Position.RELATIVE -> MoveType.RELATIVE
                        },
                        coordinateType = modelL.coordinate.value!!.toCoordinateType(),
                        blendingType = when (modelL.blendingMode.value!!) {
                            // The when has no else branch, so it compiles only while DUPLICATE and
                            // OVERRIDE are the only BlendingMode values; each maps to one
                            // BlendingType2 value.
                            BlendingMode.DUPLICATE -> BlendingType2.DUPLICATED
                            BlendingMode.OVERRIDE -> BlendingType2.OVERRIDDEN
                        }
                    )
                    motionController.moveL(motion)
                    heartBeatTransition.update(Msg.Start)
                },
                moveToBlockReleased = { heartBeatTransition.update(Msg.Stop); motionController.stopSlow() },
                coordinateSelectItem = modelL.coordinateSelectItem
            )

            posePane += motionPoseWithControlView
            // setAll drops whatever style classes the accordion already had and leaves exactly
            // these four.
            motionPoseWithControlView.accordion.styleClass.setAll("accordion", "accordion-normal", "move", "-todo-cockpit-highlight-pose")

            operatingModePane += OperatingModeView(modelL.operatingMode)
            radiusPane += RadiusView(modelL.radius)
            blendingModePane += BlendingModeView(modelL.blendingMode)
            coordinatePane += CoordinateView(modelL.coordinate, node, modelL.coordinateJobId)
            // moveJview hides coordinatePane, so switching back to Move_L has to show it again.
            if (!coordinatePane.isVisible) coordinatePane.show()
            // Coordinate changes go to coordinateChangeListener. Any earlier registration is
            // removed first, so the listener is held once.
            detach()
            modelL.coordinate.addTransformTaskPoseListener(coordinateChangeListener)
        }
    }
    //</editor-fold>


    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    internal val motionController: MotionController by inject()
    internal val heartBeatTransition: HoldToRun by inject()
    internal val robotInfo: RobotInfoController by inject()

    // The fxid fields below are looked up by property name in the nodes this FXML file loads.
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMoveView.fxml")
    // Both values are passed in when the view is created; onConfirm runs only after the confirm
    // handler has committed, or when neither move type string matches.
    val node: WayPointNode by param()
    val onConfirm: () -> Unit by param()

    // Both motion models stay injected at the same time, and the layout checks movetype on either
    // one to decide which of them the panel edits.
    internal val modelL: WayPointNodeViewModelL by inject()
    internal val modelJ: WayPointNodeViewModelJ by inject()
    internal val weldingModel: WayPointWeldingItemViewModel by inject()
    internal val moveAttributeModel: MoveAttributeModel by inject()

    internal val fxViewScroll:ScrollPane by fxid()
    internal val confirm: Button by fxid()
    internal val annotation: TextField by fxid()
    internal val annotation2: TextField by fxid()
    private val coordinatePane: Parent by fxid()
    internal val positionPane: Parent by fxid()
    internal val posePane: Parent by fxid()
    internal val speedPane: Parent by fxid()
    // speedPane holds the Move_L speed view and speedPane2 the Move_J one; each layout branch
    // shows one and hides the other.
    internal val speedPane2: Parent by fxid()
    internal val operatingModePane: Parent by fxid()
    internal val radiusPane: Parent by fxid()
    internal val blendingModePane: Parent by fxid()
    // Its visibility and managed flags are bound while Move_L is shown; moveJview unbinds them
    // before hiding, because JavaFX refuses to set a bound property.
    private val advancedOptionPane: Parent by fxid()
    // The property name is the fx:id looked up in the FXML file
    private val MoveSelect: ComboBox<String> by fxid()

    // Built while the fields are initialized, before init runs; its hold-to-move sends only the
    // pose list. moveLview replaces it with the fully configured instance.
    internal var motionPoseWithControlView: MotionPoseWithControlView = MotionPoseWithControlView(
        node = node,
        poseType = PoseType.TASK,
        availablePoses = modelL.availablePoses,
        availablePoseKeys = modelL.availablePoseKeys,
        positionValue = modelL.position,
        variableValue = modelL.variableName as Property<String?>,
        poseValue = modelL.poseModel,
        isMoveTo = modelL.isMoveTo,
        getPoseBlock = {},
        moveToBlockPressed = {
            motionController.moveL(modelL.poseModel.toFloatList())
            heartBeatTransition.update(Msg.Start)
        },
        moveToBlockReleased = { heartBeatTransition.update(Msg.Stop); motionController.stopSlow() }
    )
    // Assigned once at the end of init, after the first layout has been chosen.
    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler

    override fun confirmButton(): Button = confirm

    private val advancedOptionVisionView: AdvancedOptionVisionView =
        AdvancedOptionVisionView(node, modelL.isUseVision, modelL.visionJobVariable as Property<VisionJobVariable?>)
    // The branches compare MoveSelect and the models' movetype against these exact strings.
    private val selectMoveTpye: ObservableList<String> = observableListOf("Move_L","Move_J")
    private val advancedOptionWeldingView: AdvancedOptionWeldingView =
        AdvancedOptionWeldingView()
    // Registered on modelL.coordinate by moveLview and onDock and removed by detach. Its block
    // re-applies the pose view's position from modelL.variableName and returns the pose/property
    // pairs produced by WayPointCoordinateChangeListener for this view.
    private val coordinateChangeListener: CoordinateChangeListener = CoordinateChangeListener(modelL.position, modelL.availablePoses, modelL.availablePoseKeys,
        modelL.userCoordinateId as Property<UUID?>) {
        motionPoseWithControlView.setPosition(modelL.variableName.value)
        WayPointCoordinateChangeListener(this)() as List<Pair<PoseItemViewModel, Property<String?>>>
    }

    // The property initializers above run first, in declaration order, so node, the models and the
    // sub-views already exist here.
    init {
        // With the welding option already enabled, the linear speed pane starts hidden; the Move_L
        // branch further down shows it again.
        if (weldingModel.enableWeldingOption.value) {
            speedPane.hide()
        }
        weldingModel.isUseWelding.onChange { }

        // Welding edits count as dirty only while welding is in use.
        val weldingDirty = booleanBinding(weldingModel.dirty, weldingModel.isUseWelding) {
            (weldingModel.isUseWelding.value && value)
        }
        // If validation fails, the handler returns before any commit and onConfirm is not called.
        // For Move_L, modelL and weldingModel are committed together; for Move_J, only modelJ is
        // committed.
        confirm.actionFx {
            // Only modelL decides the Move_L case here, while the Move_J case accepts either
            // model's movetype.
            if (modelL.movetype.value == "Move_L") {
                if (!validateWeldingValues()) return@actionFx

                modelL.commit()
                weldingModel.commit()

            } else if (modelL.movetype.value == "Move_J" || modelJ.movetype.value=="Move_J") {
                modelJ.commit()
            }


            onConfirm()
        }

        // Each annotation field edits a different model, and only the one for the current move
        // type is shown.
        annotation.bind(modelL.annotation)
        annotation.applyMotionAnnotationField()
        annotation2.bind(modelJ.annotation)
        annotation2.applyMotionAnnotationField()

        MoveSelect.items=selectMoveTpye
        // The combo box value is bound to modelL.movetype, so a selection writes there and leaves
        // modelJ.movetype unchanged.
        MoveSelect.bind(modelL.movetype)
        MoveSelect.applySidePopup("Move Type")

        // Before building a layout, time and speedType are copied from the chosen model into the
        // node. The confirm enable state and the radius disable state are then rebound to that
        // model.
        MoveSelect.actionFx {
            if (MoveSelect.value=="Move_L" ){
                node.time=modelL.time.value
                node.speedType=modelL.speedType.value
                moveLview()
                advancedOptionPane.visibleWhen(modelL.enableVisionOption.or(weldingModel.enableWeldingOption))
                advancedOptionPane.managedWhen(modelL.enableVisionOption.or(weldingModel.enableWeldingOption))
                confirm.enableWhen { modelL.dirty.or(weldingDirty) }
                radiusPane.disableWhen { createRadiusDisableBinding(node, modelL.operatingMode) }
                annotation.show()
                annotation2.hide()
                speedPane.show()
                speedPane2.hide()
            }else if(MoveSelect.value=="Move_J"){
                node.time=modelJ.time.value
                node.speedType=modelJ.speedType.value
                moveJview()
                confirm.enableWhen { modelJ.dirty }
                radiusPane.disableWhen { createRadiusDisableBinding(node, modelJ.operatingMode) }
                annotation.hide()
                annotation2.show()
                speedPane.hide()
                speedPane2.show()
            }
        }
        // Move_L is tested first and either model can trigger it. Example: modelL says Move_J and
        // modelJ says Move_L, which gives the Move_L layout.
        if (modelL.movetype.value=="Move_L" || modelJ.movetype.value=="Move_L"){
            node.time=modelL.time.value
            node.speedType=modelL.speedType.value
            moveLview()
            confirm.enableWhen(modelL.dirty.or(weldingDirty))
            radiusPane.disableWhen(createRadiusDisableBinding(node, modelL.operatingMode))
            annotation.show()
            annotation2.hide()
            speedPane.show()
            speedPane2.hide()
        }else if(modelL.movetype.value=="Move_J" || modelJ.movetype.value=="Move_J"){
            node.time=modelJ.time.value
            node.speedType=modelJ.speedType.value
            moveJview()
            confirm.enableWhen(modelJ.dirty)
            radiusPane.disableWhen(createRadiusDisableBinding(node, modelJ.operatingMode))
            annotation.hide()
            annotation2.show()
            speedPane.hide()
            speedPane2.show()
        }

        // The handler gets confirm, the pose view the field holds at this point, and a binding
        // that is true while either model's pose is not empty.
        cockpitPoseButtonSetHandler = setCockpitPoseButtonSetHandler(confirm, arrayOf(motionPoseWithControlView),
            modelL.poseModel.isNotEmptyPose.or(modelJ.pose.isNotEmptyPose)
            )

    }
    // Clears the same panes as moveLview, plus advancedOptionPane.
    internal fun viewClear(){
        coordinatePane.getChildList()?.clear()
        positionPane.getChildList()?.clear()
        posePane.getChildList()?.clear()
        speedPane.getChildList()?.clear()
        operatingModePane.getChildList()?.clear()
        radiusPane.getChildList()?.clear()
        blendingModePane.getChildList()?.clear()
        advancedOptionPane.getChildList()?.clear()
    }

    // The coordinate listener is removed first, since the Move_J layout has no coordinate pane.
    // rollback then discards uncommitted modelJ edits before variableName and time are reloaded
    // from the node.
    internal fun moveJview() {
        detach()
        fx{
            modelJ.rollback()
            modelJ.variableName.value=node.variableName
            modelJ.time.value=node.time
            if (!positionPane.isVisible) positionPane.show()
            if (!posePane.isVisible) posePane.show()
            if (!speedPane2.isVisible) speedPane2.show()
            if (!operatingModePane.isVisible) operatingModePane.show()
            if (!radiusPane.isVisible) radiusPane.show()
            if (!blendingModePane.isVisible) blendingModePane.show()
            if (!annotation2.isVisible) annotation2.show()
            if (speedPane.isVisible) speedPane.hide()
            // Unbinding must come before hide, because hide sets the visible and managed flags,
            // which JavaFX rejects while they are bound.
            advancedOptionPane.visibleProperty().unbind()
            advancedOptionPane.managedProperty().unbind()
            if (advancedOptionPane.isVisible) advancedOptionPane.hide()
            if (coordinatePane.isVisible) coordinatePane.hide()
            // The vision view is undocked and the velocity clamped only when modelJ itself says
            // Move_J.
            if (modelJ.movetype.value=="Move_J"){
                advancedOptionVisionView.onUndock()
                fxViewScroll.vvalue = 0.0
                // The velocity is clamped to the node's degree limit. Example: with degreeMaxSpeed
                // 180, a velocity of 250 becomes 180 and 120 stays 120. definition() must not be
                // null here.
                if (modelJ.velocity.value > node.definition()!!.instance.moveAttribute.degreeMaxSpeed) modelJ.velocity.value = node.definition()!!.instance.moveAttribute.degreeMaxSpeed

                motionPoseWithControlView.setPosition(modelJ.variableName.value)
                // The pose model is committed right after setPosition, so the value set there is
                // not left pending as an edit.
                modelJ.pose.commit()
            }
        }

    }

    // Move_L rebuilds the advanced options and the coordinate view, re-registers the listener and
    // clamps the translational velocity; Move_J only scrolls to the top, shows its speed pane and
    // clamps the joint velocity.
    override fun onDock() {
        super.onDock()
        if (modelL.movetype.value=="Move_L" || modelJ.movetype.value=="Move_L"){
            advancedOptionVisionView.onDock(node)
            // The welding option is only switched on here, never off.
            if (node.isIncludeWeldingNode()) {
                weldingModel.enableWeldingOption.value = true
                advancedOptionWeldingView.onDock(node)
            }

            // Cases: option on and welding in use hides the linear speed pane; option on and
            // welding off, or option off, shows it with isUseWelding set to false.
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
            advancedOptionPane.visibleWhen(modelL.enableVisionOption.or(weldingModel.enableWeldingOption))
            advancedOptionPane.managedWhen(modelL.enableVisionOption.or(weldingModel.enableWeldingOption))
            // The pane is cleared before adding, so each dock leaves at most one vision view and
            // one welding view in it.
            advancedOptionPane.getChildList()?.clear()
            if (modelL.enableVisionOption.value) {
                advancedOptionPane += AdvancedOptionView(listOf(advancedOptionVisionView))
            }
            if (weldingModel.enableWeldingOption.value) {
                advancedOptionPane += AdvancedOptionView(listOf(advancedOptionWeldingView))
            }

            coordinatePane.getChildList()?.clear()
            coordinatePane += CoordinateView(modelL.coordinate, node, modelL.coordinateJobId)
            // Calling detach before adding keeps a single registration, even after moveLview or a
            // repeated dock.
            detach()
            modelL.coordinate.addTransformTaskPoseListener(coordinateChangeListener)

            fxViewScroll.vvalue = 0.0
            // Example: with mmMaxSpeed 250, a stored 300 becomes 250.
            if (modelL.translationalVelocity.value > node.definition()!!.instance.moveAttribute.mmMaxSpeed) modelL.translationalVelocity.value = node.definition()!!.instance.moveAttribute.mmMaxSpeed

            motionPoseWithControlView.setPosition(modelL.variableName.value)
            modelL.poseModel.commit()
        }else if(modelL.movetype.value=="Move_J" || modelJ.movetype.value=="Move_J"){
            fxViewScroll.vvalue = 0.0
            if (!speedPane2.isVisible) speedPane2.show()
            if (modelJ.velocity.value > node.definition()!!.instance.moveAttribute.degreeMaxSpeed) modelJ.velocity.value = node.definition()!!.instance.moveAttribute.degreeMaxSpeed


            motionPoseWithControlView.setPosition(modelJ.variableName.value)
            modelJ.pose.commit()
        }

    }

    // Removes coordinateChangeListener from modelL.coordinate. Every add is preceded by this call,
    // and onUndock calls it too.
    override fun detach() {
        modelL.coordinate.removeTransformTaskPoseListener(coordinateChangeListener)
    }

    // The coordinate view is removed when the panel leaves the scene, and the listener is detached
    // with it.
    override fun onUndock() {
        super.onUndock()
        coordinatePane.getChildList()?.clear()
        detach()
    }

    // The range is inclusive. Example: with min 10 and max 30, 30 passes and 31 shows a warning
    // with both bounds. If either bound is null the value is rejected with no message.
    private suspend fun checkMinMax(value: Double, min: Double?, max: Double?, name: String): Boolean {
        if (min == null || max == null) return false
        if (value !in min..max) {
            popupView.warningMessage(template.get("MSG_COM_VAL_006", name, "$min", "$max"))
            return false
        }
        return true
    }

    // Checks stop at the first failure, which shows one warning and returns false. Blank fields
    // are skipped, then number format and positivity are checked. After that, values are compared
    // with the limits of the welding machine and condition item. With no welding machine, or no
    // matching item, the result is true.
    internal suspend fun validateWeldingValues(): Boolean {
        if (weldingModel.weldingAdjVoltage.value.isNotBlank() && !weldingModel.weldingAdjVoltage.value.isDouble()) {
            popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
            return false
        }
        if (weldingModel.weldingAdjVoltage.value.isNotBlank() && weldingModel.weldingAdjVoltage.value.toDouble() <= 0.0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_012", messages["W_TP_00941_01"]))
            return false
        }
        if (weldingModel.weldingAdjWFSpeed.value.isNotBlank() && !weldingModel.weldingAdjWFSpeed.value.isDouble()) {
            popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
            return false
        }
        if (weldingModel.weldingAdjWFSpeed.value.isNotBlank() && weldingModel.weldingAdjWFSpeed.value.toDouble() <= 0.0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_012", messages["W_TP_02220_01"]))
            return false
        }
        // The Y and Z offsets are checked only for number format, with no range check.
        if (weldingModel.weldingAdjOffsetY.value.isNotBlank() && !weldingModel.weldingAdjOffsetY.value.isDouble()) {
            popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
            return false
        }
        if (weldingModel.weldingAdjOffsetZ.value.isNotBlank() && !weldingModel.weldingAdjOffsetZ.value.isDouble()) {
            popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
            return false
        }

        // Only the first selected workcell that implements HasWeldingMachine is used.
        val weldingMachine = node.definition()!!.instance.selectedEnableWorkcells.firstOrNull { it is HasWeldingMachine }
        val isDigitalWelding: Boolean
        val hasWeldingMachine: Boolean
        if (weldingMachine is HasWeldingMachine) {
            isDigitalWelding = weldingMachine.signalType == SignalType.DIGITAL
            hasWeldingMachine = true
        } else {
            isDigitalWelding = false
            hasWeldingMachine = false
        }
        if (hasWeldingMachine) {
            // The condition item is the child workcell item whose id equals weldingConditionItem.
            val weldingItem =
                node.definition()!!.instance.selectedChildWorkcellItem.firstOrNull {
                    it.id == weldingModel.weldingConditionItem.value
                }
            if (weldingItem != null) {
                if (!isDigitalWelding) {
                    if (weldingModel.weldingAdjVoltage.value.isNotBlank()) {
                        val voltageMin = (weldingItem as AnalogWeldingConditionItem).voltageMin
                        val voltageMax = weldingItem.voltageMax
                        if (!checkMinMax(weldingModel.weldingAdjVoltage.value.toDouble(), voltageMin.toDouble(), voltageMax.toDouble(), messages["W_TP_00941_01"])) return false
                    }
                    // A blank WF speed ends the analog checks with success, since the voltage was
                    // already checked.
                    if (weldingModel.weldingAdjWFSpeed.value.isBlank()) return true
                    val wfSpeedMin = (weldingItem as AnalogWeldingConditionItem).wfSpeedMin
                    val wfSpeedMax = weldingItem.wfSpeedMax
                    if (!checkMinMax(weldingModel.weldingAdjWFSpeed.value.toDouble(), wfSpeedMin.toDouble(), wfSpeedMax.toDouble(), messages["W_TP_02220_01"])) return false
                    return true
                } else {
                    // Each digital field is compared with the parameter of the same name. If the
                    // parameter is missing, both bounds are null and checkMinMax rejects the value
                    // without a message.
                    val weldingParam = (weldingMachine as DigitalWeldingMachine).weldingConditionR2M
                    if (weldingModel.jobNumber.value.isNotBlank()) {
                        if (!weldingModel.jobNumber.value.isDouble()) {
                            popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                            return false
                        }
                        val jobNumber = weldingParam.parameters.firstOrNull { it.name == "Job Number" }
                        if (!checkMinMax(weldingModel.jobNumber.value.toDouble(), jobNumber?.min?.toDouble(), jobNumber?.max?.toDouble(), "Job Number")) return false
                    }
                    if (weldingModel.synergicId.value.isNotBlank()) {
                        if (!weldingModel.synergicId.value.isDouble()) {
                            popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                            return false
                        }
                        val synergicId = weldingParam.parameters.firstOrNull { it.name == "Synergic ID" }
                        if (!checkMinMax(weldingModel.synergicId.value.toDouble(), synergicId?.min?.toDouble(), synergicId?.max?.toDouble(), "Synergic ID")) return false
                    }
                    // The WF speed format was checked near the top, so only its range is checked
                    // here.
                    if (weldingModel.weldingAdjWFSpeed.value.isNotBlank()) {
                        val wfSpeed = weldingParam.parameters.firstOrNull { it.name == "WFSpeed" }
                        if (!checkMinMax(weldingModel.weldingAdjWFSpeed.value.toDouble(), wfSpeed?.min?.toDouble(), wfSpeed?.max?.toDouble(), "WFSpeed")) return false
                    }
                    if (weldingModel.voltageCorrection.value.isNotBlank()) {
                        if (!weldingModel.voltageCorrection.value.isDouble()) {
                            popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                            return false
                        }
                        val voltageCorrection = weldingParam.parameters.firstOrNull { it.name == "Voltage Correction" }
                        if (!checkMinMax(weldingModel.voltageCorrection.value.toDouble(), voltageCorrection?.min?.toDouble(), voltageCorrection?.max?.toDouble(), "Voltage Correction")) return false
                    }
                    // Dynamic correction is checked last; when it is blank, validation succeeds.
                    if (weldingModel.dynamicCorrection.value.isBlank()) return true
                    if (!weldingModel.dynamicCorrection.value.isDouble()) {
                        popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                        return false
                    }
                    val dynamicCorrection = weldingParam.parameters.firstOrNull { it.name == "Dynamic Correction" }
                    if (!checkMinMax(weldingModel.dynamicCorrection.value.toDouble(), dynamicCorrection?.min?.toDouble(), dynamicCorrection?.max?.toDouble(), "Dynamic Correction")) return false
                    return true
                }
            }
        }

        return true
    }

}
