/*
 * A property editor for a move node that switches between a linear move (Move_L) and a joint move
 * (Move_J), each backed by its own injected view model, with a welding model and vision options
 * added to the linear case. Construction wires the confirm button, the annotation fields and the
 * move-type selector, then builds the panes for whichever type the models already hold. Choosing a
 * new type in the selector clears those panes and rebuilds them. onDock adds the coordinate view
 * and the advanced options, caps the speed at the definition's maximum and commits the pose, and
 * onUndock removes what onDock added. Welding inputs are checked for number format and then
 * against ranges from the workcell's welding condition, and the first failure shows a warning
 * popup.
 */
package dra.node.motion

import java.util.UUID
import dra.node.advanced.VisionJobVariable
import javafx.beans.property.Property
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.PopupView
import dra.dsl.workcell.ChildWorkCellItem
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
import dra.node.common.CoordinateView
import dra.node.common.MotionPoseWithControlView
import dra.node.common.createRadiusDisableBinding
import dra.node.setCockpitPoseButtonSetHandler

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField

import tornadofx.booleanBinding
import tornadofx.bind
import tornadofx.getChildList
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.isDouble
import tornadofx.managedWhen
import tornadofx.observableListOf
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.show
import tornadofx.visibleWhen

/**
 * Meets NodePropertyView through confirmButton, DetachListener through detach, and
 * CockpitPoseHandlerListener through cockpitPoseButtonSetHandler.
 */
class MoveNodeView: BaseView(), NodePropertyView, DetachListener, CockpitPoseHandlerListener {
    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    internal val motionController: MotionController by inject()
    internal val heartBeatTransition: HoldToRun by inject()
    internal val robotInfo: RobotInfoController by inject()
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMoveView.fxml")
    /**
     * The node is shared with the child views built below, and several steps also write time and
     * speed type back into it.
     */
    val node: MoveNode by param()
    val onConfirm: () -> Unit by param()

    /**
     * Both move models are injected side by side, and the active type is decided by reading
     * movetype from either one.
     */
    internal val modelL: MoveNodeViewModelL by inject()
    internal val modelJ: MoveNodeViewModelJ by inject()
    internal val weldingModel: MoveWeldingItemViewModel by inject()
    internal val moveAttributeModel: MoveAttributeModel by inject()

    /**
     * Each fxid field is resolved by its property name against the ids in the loaded FXML, so a
     * field's name must match its fx:id.
     */
    private val fxViewScroll: ScrollPane by fxid()
    internal val confirm: Button by fxid()
    internal val annotation: TextField by fxid()
    internal val annotation2: TextField by fxid()
    internal val coordinatePane: Parent by fxid()
    internal val positionPane: Parent by fxid()
    internal val posePane: Parent by fxid()
    internal val speedPane: Parent by fxid()
    internal val speedPane2: Parent by fxid()
    internal val operatingModePane: Parent by fxid()
    internal val radiusPane: Parent by fxid()
    internal val blendingModePane: Parent by fxid()
    private val advancedOptionPane: Parent by fxid()

    /**
     * The selector's value is bound to modelL.movetype, so the chosen type is stored in modelL
     * even when Move_J is picked.
     */
    private val MoveSelect : ComboBox<String> by fxid()

    override fun confirmButton(): Button = confirm

    /**
     * This is assigned in the first init block. Kotlin runs initializers and init blocks in
     * textual order, so the cockpit handler further down already sees it set when it is wrapped
     * into an array.
     */
    internal lateinit var motionPoseWithControlView: MotionPoseWithControlView

    init {
        // Only modelL's fields are wired into the pose view. Pressing get-pose copies the robot's
        // current task pose into modelL.poseModel, and the move-to press and release handlers do
        // nothing.
        motionPoseWithControlView = MotionPoseWithControlView(
            node = node,
            poseType = PoseType.TASK,
            availablePoses = modelL.availablePoses,
            availablePoseKeys = modelL.availablePoseKeys,
            positionValue = modelL.position,
            variableValue = modelL.variableName as Property<String?>,
            poseValue = modelL.poseModel,
            isMoveTo = modelL.isMoveTo,
            getPoseBlock = { modelL.poseModel.set(robotInfo.getTaskPose()) },
            moveToBlockPressed = {},
            moveToBlockReleased = {},
            coordinateSelectItem = modelL.coordinateSelectItem
        )
    }

    /**
     * The vision view reads and writes modelL's vision flag and vision job variable directly.
     */
    private val advancedOptionVisionView = AdvancedOptionVisionView(node, modelL.isUseVision, modelL.visionJobVariable as Property<VisionJobVariable?>)

    /**
     * These two strings must match exactly the comparisons made in the selector handler, in init
     * and in onDock. A movetype with any other value matches neither branch, so no panes are built
     * or docked.
     */
    private val SelectMoveTpye = observableListOf("Move_L","Move_J")

    private val advancedOptionWeldingView = AdvancedOptionWeldingView()

    /**
     * Empties the seven content panes before a rebuild. The two speed panes are not cleared here;
     * they are toggled with show and hide instead.
     */
    internal fun viewClear(){
        coordinatePane.getChildList()?.clear()
        positionPane.getChildList()?.clear()
        posePane.getChildList()?.clear()
        operatingModePane.getChildList()?.clear()
        radiusPane.getChildList()?.clear()
        blendingModePane.getChildList()?.clear()
        advancedOptionPane.getChildList()?.clear()
    }

    /**
     * Registered in onDock and removed in detach. When it fires, its supplier first resets the
     * pose view's position from modelL.variableName and then builds the pose/property pairs
     * through MoveCoordinateChangeListener.
     */
    internal val coordinateChangeListener = CoordinateChangeListener(
        position = modelL.position,
        availablePoses = modelL.availablePoses,
        availablePoseKeys = modelL.availablePoseKeys,
        uuid = modelL.userCoordinateId as Property<UUID?>,
        supplier = {
            motionPoseWithControlView.setPosition(modelL.variableName.value)
            MoveCoordinateChangeListener(this)() as List<Pair<PoseItemViewModel, Property<String?>>>
        })

    init {
        // Covers the case where welding is already enabled when the view is built, before any
        // isUseWelding change has fired.
        if (weldingModel.enableWeldingOption.value) speedPane.hide()

        // The speed settings are taken from the welding options while welding is in use
        weldingModel.isUseWelding.onChange {
            if (it == true) speedPane.hide() else speedPane.show()
        }

        // True only when the welding model has edits and the welding option is enabled, so welding
        // edits enable confirm only while that section is in use.
        val weldingDirty = weldingModel.dirty.booleanBinding { it == true && weldingModel.enableWeldingOption.value }

        with(confirm) {
            touchArm()
            // confirmMove checks the motion and welding values, commits the models and calls onConfirm.
            actionFx { confirmMove(it) }
        }

        // Each annotation field is bound to its own model, and only the field for the current move
        // type is shown.
        with(annotation) {
            bind(modelL.annotation)
            applyMotionAnnotationField()
        }

        with(annotation2) {
            bind(modelJ.annotation)
            applyMotionAnnotationField()
        }

        with(MoveSelect) {
            items = SelectMoveTpye
            bind(modelL.movetype)
            applySidePopup("Move Type")
            actionFx {
                // Rebuild the property panes for the chosen move type
                viewClear()
                if (value == "Move_L") {
                    moveLview()
                    // enableWhen binds the button's disable state again on every switch, so
                    // confirm follows the dirty flag of whichever model is now active.
                    confirm.enableWhen(modelL.dirty.or(weldingDirty))
                    annotation.show()
                    annotation2.hide()
                    speedPane.show()
                    speedPane2.hide()
                } else {
                    // moveJview also calls detach, so the Move_L coordinate listener stops firing
                    // while Move_J panes are shown.
                    moveJview()
                    confirm.enableWhen(modelJ.dirty)
                    annotation.hide()
                    annotation2.show()
                    speedPane.hide()
                    speedPane2.show()
                }
            }
        }

        // Move_L is tested first, so if the two models disagree, for example modelL says Move_J
        // while modelJ says Move_L, the Move_L branch wins. The chosen model's time and speed type
        // are copied into the node before its panes are built.
        if (modelL.movetype.value == "Move_L" || modelJ.movetype.value == "Move_L") {
            node.time = modelL.time.value
            node.speedType = modelL.speedType.value
            viewClear()
            moveLview()
            confirm.enableWhen(modelL.dirty.or(weldingDirty))
            // Whether the radius pane is disabled depends on the node and on the active model's
            // operating mode.
            radiusPane.disableWhen(createRadiusDisableBinding(node, modelL.operatingMode))
            annotation.show()
            annotation2.hide()
            speedPane.show()
            speedPane2.hide()
        } else if (modelL.movetype.value == "Move_J" || modelJ.movetype.value == "Move_J") {
            node.time = modelJ.time.value
            node.speedType = modelJ.speedType.value
            viewClear()
            moveJview()
            confirm.enableWhen(modelJ.dirty)
            radiusPane.disableWhen(createRadiusDisableBinding(node, modelJ.operatingMode))
            annotation.hide()
            annotation2.show()
            speedPane.hide()
            speedPane2.show()
        }
    }

    /**
     * Builds the Move_L panes through fx. Unlike moveJview, it does not call detach.
     */
    internal fun moveLview() = fx { buildMoveLView() }
    internal fun moveJview() {
        detach()
        fx { moveJviewTask() }
    }

    override fun onDock() {
        super.onDock()
        // Only the Move_L branch docks the vision and welding views and adds the coordinate view.
        // The Move_J branch only resets the scroll, the speed pane and the pose.
        if( modelL.movetype.value == "Move_L" || modelJ.movetype.value=="Move_L") {
            advancedOptionVisionView.onDock(node)

            // A node that includes a welding node switches the welding option on before the pane
            // checks below read it.
            if (node.isIncludeWeldingNode()) {
                weldingModel.enableWeldingOption.value = true
                advancedOptionWeldingView.onDock(node)
            }

            // With the welding option off, isUseWelding is forced to false, so speed always comes
            // from speedPane in that case.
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

            // Both visible and managed are bound, so when neither option is enabled the pane also
            // takes no layout space.
            advancedOptionPane.visibleWhen(
                modelL.enableVisionOption.or(weldingModel.enableWeldingOption)
            )
            advancedOptionPane.managedWhen(
                modelL.enableVisionOption.or(weldingModel.enableWeldingOption)
            )

            if (modelL.enableVisionOption.value) {
                advancedOptionPane += AdvancedOptionView(listOf(advancedOptionVisionView))
            }

            if (weldingModel.enableWeldingOption.value) {
                advancedOptionPane += AdvancedOptionView(listOf(advancedOptionWeldingView))
            }

            // These additions pair with onUndock, which clears coordinatePane and
            // advancedOptionPane and calls detach.
            coordinatePane += CoordinateView(modelL.coordinate, node, modelL.coordinateJobId)
            modelL.coordinate.addTransformTaskPoseListener(coordinateChangeListener)

            fxViewScroll.vvalue = 0.0
            // The linear speed is capped at mmMaxSpeed. For example, with a maximum of 250, a
            // velocity of 300 becomes 250, while 200 is left as it is.
            if (modelL.translationalVelocity.value > node.definition()!!.instance.moveAttribute.mmMaxSpeed) modelL.translationalVelocity.value =
                node.definition()!!.instance.moveAttribute.mmMaxSpeed
            motionPoseWithControlView.setPosition(modelL.variableName.value)
            modelL.poseModel.commit()
        }
        else if( modelL.movetype.value=="Move_J" ||  modelJ.movetype.value=="Move_J"){
            fxViewScroll.vvalue = 0.0
            if(!speedPane2.isVisible) speedPane2.show()
            // The joint speed is capped the same way, but against degreeMaxSpeed and on
            // modelJ.velocity.
            if (modelJ.velocity.value > node.definition()!!.instance.moveAttribute.degreeMaxSpeed)
                modelJ.velocity.value = node.definition()!!.instance.moveAttribute.degreeMaxSpeed
            motionPoseWithControlView.setPosition(modelJ.variableName.value)
            modelJ.pose.commit()
        }


    }

    /**
     * Called from moveJview as well as onUndock, so the listener is removed both when the view
     * switches to Move_J and when it leaves the screen.
     */
    override fun detach() {
        modelL.coordinate.removeTransformTaskPoseListener(coordinateChangeListener)
    }

    override fun onUndock() {
        super.onUndock()
        // onDock adds a new CoordinateView and advanced option views each time, so the panes are
        // cleared here to avoid duplicates on the next dock.
        coordinatePane.getChildList()?.clear()
        advancedOptionPane.getChildList()?.clear()
        detach()
    }

    /**
     * Built once at construction, wrapping the single pose view. The binding is true when the pose
     * of either model is not empty.
     */
    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler = confirm.setCockpitPoseButtonSetHandler(
        arrayOf(motionPoseWithControlView),
        modelL.poseModel.isNotEmptyPose.or(modelJ.pose.isNotEmptyPose)
    )

    // WeldingNode parameter Validation Check
    internal suspend fun validateWeldingValues(): Boolean {

        // Warns and fails when the value is outside min..max; fails silently when a bound is missing
        suspend fun checkMinMax(value: Double, min: Double?, max: Double?, name: String): Boolean {

            if (min == null || max == null) {
                return false
            }

            // The range is inclusive. With min 10 and max 30, both 10 and 30 pass, while 30.5
            // shows the out-of-range warning with the name and both bounds.
            if (value !in min..max) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", name, min.toString(), max.toString()))
                return false
            }
            return true
        }

        // Blank fields are skipped. A value that does not parse, such as "abc", gets the
        // number-format warning, and a value of zero or below, such as "0" or "-1.5", gets the
        // positive-value warning.
        if (weldingModel.weldingAdjVoltage.value.isNotBlank()) {
            if (!weldingModel.weldingAdjVoltage.value.isDouble()) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                return false
            } else if (weldingModel.weldingAdjVoltage.value.toDouble() <= 0.0) {
                popupView.warningMessage(template.get("MSG_COM_VAL_012", messages["W_TP_00941_01"]))
                return false
            }
        }

        if (weldingModel.weldingAdjWFSpeed.value.isNotBlank()) {
            if (!weldingModel.weldingAdjWFSpeed.value.isDouble()) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                return false
            } else if (weldingModel.weldingAdjWFSpeed.value.toDouble() <= 0.0) {
                popupView.warningMessage(template.get("MSG_COM_VAL_012", messages["W_TP_02220_01"]))
                return false
            }
        }


        // The Y and Z offsets only need to parse as numbers. Negative values are accepted and no
        // range is checked for them.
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

        // Takes the first enabled workcell that has a welding machine. When there is none, the
        // type is treated as analog and workcellItem is null.
        val workcell = node.definition()!!.instance.selectedEnableWorkcells.firstOrNull { it is HasWeldingMachine }

        val workcellItem: HasWeldingMachine?
        val isDigitalWelding: Boolean
        if (workcell != null && workcell is HasWeldingMachine) {
            // Only DIGITAL selects the digital checks. ANALOG and any other signal type use the
            // analog path.
            isDigitalWelding = when (workcell.signalType) {
                SignalType.DIGITAL -> {
                    true
                }
                SignalType.ANALOG -> {
                    false
                }
                else -> false
            }

            workcellItem = workcell as HasWeldingMachine
        } else {
            isDigitalWelding = false
            workcellItem = null
        }

        // The condition item is looked up only when a welding workcell exists, by matching its id
        // against the model's selected condition id.
        val weldingConditionItem: ChildWorkCellItem? = workcellItem?.let {
            node.definition()!!.instance.selectedChildWorkcellItem.firstOrNull { it.id == weldingModel.weldingConditionItem.value }
        }

        // With no welding workcell or no matching condition, only the format checks above apply,
        // because the range checks need the condition.
        if (weldingConditionItem == null) {
            return true
        }


        if (!isDigitalWelding) {

            if (weldingModel.weldingAdjVoltage.value.isNotBlank()) {
                if (!checkMinMax(
                        weldingModel.weldingAdjVoltage.value.toDouble(),
                        (weldingConditionItem as AnalogWeldingConditionItem).voltageMin.toDouble(),
                        weldingConditionItem.voltageMax.toDouble(),
                        messages["W_TP_00941_01"]
                    )
                ) {

                    return false
                }
            }

            if (weldingModel.weldingAdjWFSpeed.value.isNotBlank()) {


                val min = (weldingConditionItem as AnalogWeldingConditionItem).wfSpeedMin
                val max = weldingConditionItem.wfSpeedMax
                if (!checkMinMax(
                        weldingModel.weldingAdjWFSpeed.value.toDouble(),
                        min.toDouble(),
                        max.toDouble(),
                        messages["W_TP_02220_01"]
                    )
                ) {

                    return false
                }
            }

        }
        else {
            // Digital ranges come from the machine's weldingConditionR2M parameters, looked up by
            // exact parameter name. If a name is not found, the null bounds make checkMinMax fail
            // with no popup.
            val weldingConditionParam = (workcellItem as DigitalWeldingMachine).weldingConditionR2M

            // Job number and synergic id are checked for number format here because the shared
            // checks above do not cover them.
            if (weldingModel.jobNumber.value.isNotBlank()) {
                if (!weldingModel.jobNumber.value.isDouble()) {
                    popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                    return false
                }

                weldingConditionParam.parameters.find { settings -> settings.name == "Job Number" }.let {
                    if (!checkMinMax(weldingModel.jobNumber.value.toDouble(), it?.min?.toDouble(), it?.max?.toDouble(), "Job Number")) {
                        return false
                    }
                }

            }
            if (weldingModel.synergicId.value.isNotBlank()) {
                if (!weldingModel.synergicId.value.isDouble()) {
                    popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                    return false
                }

                weldingConditionParam.parameters.find { settings -> settings.name == "Synergic ID" }.let {
                    if (!checkMinMax(weldingModel.synergicId.value.toDouble(), it?.min?.toDouble(), it?.max?.toDouble(), "Synergic ID")) {
                        return false
                    }
                }

            }
            // The format of WFSpeed was already checked above, so only its range is checked
            // against the digital parameter.
            if (weldingModel.weldingAdjWFSpeed.value.isNotBlank()) {

                weldingConditionParam.parameters.find { settings -> settings.name == "WFSpeed" }.let {
                    if (!checkMinMax(weldingModel.weldingAdjWFSpeed.value.toDouble(), it?.min?.toDouble(), it?.max?.toDouble(), "WFSpeed")) {
                        return false
                    }
                }

            }

            if (weldingModel.voltageCorrection.value.isNotBlank()) {
                if (!weldingModel.voltageCorrection.value.isDouble()) {
                    popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                    return false
                }

                weldingConditionParam.parameters.find { settings -> settings.name == "Voltage Correction" }.let {
                    if (!checkMinMax(weldingModel.voltageCorrection.value.toDouble(), it?.min?.toDouble(), it?.max?.toDouble(), "Voltage Correction")) {
                        return false
                    }
                }
            }

            if (weldingModel.dynamicCorrection.value.isNotBlank()) {
                if (!weldingModel.dynamicCorrection.value.isDouble()) {
                    popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                    return false
                }

                weldingConditionParam.parameters.find { settings -> settings.name == "Dynamic Correction" }.let {
                    if (!checkMinMax(weldingModel.dynamicCorrection.value.toDouble(), it?.min?.toDouble(), it?.max?.toDouble(), "Dynamic Correction")) {
                        return false
                    }
                }
            }
        }
        // Reached only when every non-blank welding field passed both its format check and its
        // range check.
        return true
    }

}
