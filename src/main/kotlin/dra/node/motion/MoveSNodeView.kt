/*
 * Drives the property panel of an S-motion node that switches between a task-space variant
 * (Move_SX) and a joint variant (Move_SJ), each backed by its own view model. At construction it
 * binds the annotation fields and the move type combo, wires the confirm and add-waypoint buttons,
 * and fills the panes for whichever type the models hold. Confirm is enabled only while the chosen
 * model is dirty (for Move_SX, also while the welding model is dirty with welding options on).
 * onDock clamps the stored velocity to the workcell maximum and, outside Move_SJ, adds the
 * advanced option and coordinate views and installs a coordinate listener that onUndock clears and
 * removes again. validateWeldingValues checks the welding text fields for numeric form and then
 * for range against the first welding-capable workcell, warning and returning false at the first
 * failure.
 */
package dra.node.motion

import dra.node.advanced.VisionJobVariable
import javafx.beans.property.Property
import tornadofx.get
import dra.common.combobox.applySidePopup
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
import dra.extenstion.isConveyorCoordinate
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.CockpitListener
import dra.node.DetachListener
import dra.node.MoveAttributeModel
import dra.node.NodePropertyView
import dra.node.PoseType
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
import javafx.beans.value.ObservableValue
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField

import tornadofx.*

class MoveSNodeView : BaseView(), NodePropertyView, CockpitListener, DetachListener {

    internal val popupView: PopupView by inject()
    private val cockpit: CockpitController by inject()
    internal val loading: LoadingView by inject()
    internal val io: IoController by inject()

    // The layout comes from this FXML file, and every fxid field below must match an id in it, or
    // the lookup fails when that field is first read.
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMoveSView.fxml")
    val node: MoveSNode by param()
    val onConfirm: () -> Unit by param()
    // Both models exist at once: modelJ holds the joint variant, modelX the task variant, and code
    // below reads the move type from either.
    internal val modelJ: MoveSNodeViewModelJ by inject()
    internal val modelX: MoveSNodeViewModelX by inject()
    internal val moveAttributeModel: MoveAttributeModel by inject()

    // Welding state is kept apart from modelX so that its dirty flag can be combined into the
    // confirm button's enable condition.
    internal val weldingModel: MoveSWeldingItemViewModelX by inject()
    private val fxViewScroll: ScrollPane by fxid()
    internal val confirm: Button by fxid()
    internal val annotation: TextField by fxid()
    internal val annotation2: TextField by fxid()
    private val MoveSelect: ComboBox<String> by fxid()
    internal val MoveSXLabel: Label by fxid()
    private val coordinatePane: Parent by fxid()
    private val positionPane: Parent by fxid()
    internal val addWaypoint: Button by fxid()
    internal val addWaypoint2: Button by fxid()
    private val speedPane: Parent by fxid()
    private val operatingModePane: Parent by fxid()
    private val velocityOptionPane: Parent by fxid()
    private val advancedOptionPane: Parent by fxid()

    
    // Built during construction and shared across docks, using modelX's vision flag and job
    // variable, so modelX has to be injected before this field is initialised.
    private val advancedOptionVisionView = AdvancedOptionVisionView(node, modelX.isUseVision, modelX.visionJobVariable as Property<VisionJobVariable?>)

    // Items of the move type combo; these exact strings are compared in init, onCockpitPose and
    // onDock to pick the variant.
    private  val SelectMoveTpye: ObservableList<String> = observableListOf(
        "Move_SX",
        "Move_SJ"
    )

    // Created once and added again to the advanced option pane on each dock where welding is
    // enabled.
    private  val advancedOptionWeldingView = AdvancedOptionWeldingView()

    init {
        // The speed pane starts hidden only when welding is both enabled and in use, matching what
        // the listener below does on later changes.
        if(weldingModel.enableWeldingOption.value && weldingModel.isUseWelding.value) {
            speedPane.hide()
        }
        // shift the scroll position to compensate for the speed pane being hidden or shown
        weldingModel.isUseWelding.onChange {
            if (it == true) {
                speedPane.hide()
                fxViewScroll.layout()
                fxViewScroll.vvalue -= 0.472
            } else {
                speedPane.show()
                fxViewScroll.layout()
                fxViewScroll.vvalue += 0.358
            }
        }
        // With a GLOBAL welding speed the velocity is not tracked as dirty, so editing it alone
        // does not enable confirm; the listener keeps this in step when the speed type changes.
        if (weldingModel.weldingSpeedType.value == WeldingSpeedType.GLOBAL) {
            weldingModel.removeVelocityFromDirtyProperty()
        }
        weldingModel.weldingSpeedType.onChange {
            if (it == WeldingSpeedType.GLOBAL) {
                weldingModel.removeVelocityFromDirtyProperty()
            } else {
                weldingModel.addVelocityToDirtyProperty()
            }
        }
        // Recomputed when weldingModel.dirty changes, reading enableWeldingOption at that moment;
        // it is true only when both are set.
        val weldingDirty =
            booleanBinding(weldingModel.dirty) { weldingModel.enableWeldingOption.value && weldingModel.dirty.value }
        confirm.apply {
            touchArm()
            // The pose count and speed ranges of the chosen type are checked, then its model is
            // committed (Move_SX also resets or converts the taught poses and checks welding).
            actionFx { MoveSNodeConfirm(this@MoveSNodeView).confirm(it) }
        }
    
        // annotation edits modelJ's annotation and annotation2 edits modelX's; the when block
        // below decides which one is shown.
        annotation.apply {
            bind(modelJ.annotation)
            applyMotionAnnotationField()
        
        }

        annotation2.apply {
            bind(modelX.annotation)
            applyMotionAnnotationField()
        
        }


        // The combo is bound to modelX.movetype, so the chosen type is stored in modelX whichever
        // variant is active.
        MoveSelect.apply {
            items = SelectMoveTpye
            bind(modelX.movetype)
            applySidePopup("Move Type")
            // The panes are rebuilt for the chosen type, and the waypoints become segments of
            // that type (Move_SX task, Move_SJ joint), keeping their poses.
            actionFx { weldingAction(this@apply, weldingDirty) }
        }
        

        // On a SixButtons cockpit the add buttons are highlighted, because onCockpitPose fires
        // them when a pose arrives.
        if (cockpit.type == CockpitType.SixButtons) {
            addWaypoint.toggleClass("-todo-cockpit-highlight-pose",true)
        } else {
            addWaypoint.removeClass("-todo-cockpit-highlight-pose")
        }
        
        addWaypoint.apply{
            // Appends a task-space waypoint (at most 50); addWaypoint2 below appends a joint one.
            actionFx { addX(it) }
        }

        if (cockpit.type == CockpitType.SixButtons) {
            addWaypoint2.toggleClass("-todo-cockpit-highlight-pose",true)
        } else {
            addWaypoint2.removeClass("-todo-cockpit-highlight-pose")
        }
        
        addWaypoint2.apply{
            actionFx { addJ(it) }
        }

        when{
            // Move_SX is tested first, so if modelX says Move_SJ while modelJ says Move_SX, the
            // task view wins; if neither model holds either string, no pane is filled and confirm
            // gets no enable binding.
            modelX.movetype.value == "Move_SX" || modelJ.movetype.value == "Move_SX" -> {
                // node.time is taken from the model of the chosen variant before its panes are
                // built.
                node.time = modelX.time.value
                viewClear()
                moveXview()
                // For the task variant, confirm is enabled while modelX is dirty or welding edits
                // are pending.
                confirm.enableWhen(modelX.dirty.or(weldingDirty))
                annotation.show()
                annotation2.hide()
                addWaypoint.show()
                addWaypoint2.hide()
            }
            modelX.movetype.value == "Move_SJ" || modelJ.movetype.value == "Move_SJ"-> {
                node.time = modelJ.time.value
                viewClear()
                moveJview()
                // For the joint variant, only modelJ's dirty flag counts; welding edits are
                // ignored.
                confirm.enableWhen(modelJ.dirty)
                annotation.hide()
                annotation2.show()
                addWaypoint.hide()
                addWaypoint2.show()
            }
        }
    }

    // Empties all six panes so that a variant can be built from scratch; a pane whose child list
    // comes back null is skipped.
    internal fun viewClear(){
        coordinatePane.getChildList()?.clear()
        positionPane.getChildList()?.clear()
        speedPane.getChildList()?.clear()
        operatingModePane.getChildList()?.clear()
        velocityOptionPane.getChildList()?.clear()
        advancedOptionPane.getChildList()?.clear()
    }

    // Fills the speed pane with task-space fields (translational and rotational velocity and
    // acceleration, each with a variable name), plus position, operating mode, velocity option and
    // coordinate views, all from modelX; the advanced option pane is filled in onDock instead.
    internal fun moveXview(){
        speedPane += SpeedView(node,
            type = modelX.speedType,
            poseType = PoseType.TASK,
            availableVariables = modelX.availableVariables,
            availableVariableKeys = modelX.availableVariableKeys,
            translationalVelocityValue = modelX.translationalVelocity,
            translationalVelocityVariableName = modelX.translationalVelocityVariableName,
            translationalAccelerationValue = modelX.translationalAcceleration,
            translationalAccelerationVariableName = modelX.translationalAccelerationVariableName,
            rotationalVelocityValue = modelX.rotationalVelocity,
            rotationalVelocityVariableName = modelX.rotationalVelocityVariableName,
            rotationalAccelerationValue = modelX.rotationalAcceleration,
            rotationalAccelerationVariableName = modelX.rotationalAccelerationVariableName,
            timeValue = modelX.time)
        positionPane += PositionView(modelX.position,modelX.coordinate)
        operatingModePane += OperatingModeView(modelX.operatingMode)
        velocityOptionPane += VelocityOptionView(modelX.velocityOption)
        coordinatePane += CoordinateView(modelX.coordinate,node,modelX.coordinateJobId)
    }

    // The joint variant has a single velocity and acceleration pair and only speed, position and
    // operating mode panes; velocity option, coordinate and advanced panes stay empty.
    internal fun moveJview(){
        speedPane += SpeedView(node,
            type = modelJ.speedType,
            poseType = PoseType.JOINT,
            availableVariables = modelJ.availableVariables,
            availableVariableKeys = modelJ.availableVariableKeys,
            velocityValue = modelJ.velocity,
            velocityVariableName = modelJ.velocityVariableName,
            accelerationValue = modelJ.acceleration,
            accelerationVariableName = modelJ.accelerationVariableName,
            timeValue = modelJ.time)
        positionPane += PositionView(modelJ.position)
        operatingModePane += OperatingModeView(modelJ.operatingMode)
    }

    override fun confirmButton() = confirm

    // Returns whatever onSixButtonsGetPose returns; the block fires the add button of the current
    // variant and returns false. Unless either model holds Move_SX, the joint button is used.
    override fun onCockpitPose(msg: CockpitPoseMsg<*>): Boolean {
        return when{
            modelJ.movetype.value != "Move_SX" && modelX.movetype.value != "Move_SX" -> msg.onSixButtonsGetPose {addWaypoint2.fire();false}
            else-> msg.onSixButtonsGetPose {addWaypoint.fire();false}  
        }

    }

    // Only modelJ's move type picks the branch here, so any other value, including Move_SX, runs
    // the task-variant setup.
    override fun onDock() {
        super.onDock()
        if (modelJ.movetype.value == "Move_SJ") {
        fxViewScroll.vvalue  = 0.0
        // Needs node.definition() to be non-null, or !! throws. Example: a stored joint velocity
        // of 300 with degreeMaxSpeed 180 is reset to 180, which also marks modelJ dirty.
        if ((modelJ.velocity.value as Number).toDouble() > (node.definition()!!.instance.moveAttribute.degreeMaxSpeed)) {
            modelJ.velocity.value = node.definition()!!.instance.moveAttribute.degreeMaxSpeed
        }
        } else {
            // The vision option view is refreshed from the node on every dock before the pane
            // visibility is decided.
            advancedOptionVisionView.onDock(node)
            
            // The welding option is only switched on here, never off, so a node that once included
            // a welding node keeps it on for the view's lifetime.
            if (node.isIncludeWeldingNode()) weldingModel.enableWeldingOption.value = true

            if (weldingModel.enableWeldingOption.value)
                advancedOptionWeldingView.onDock(node)

            // The speed pane is hidden only when welding is enabled and in use; in every other
            // case isUseWelding is set false, which runs the listener in init (showing the pane
            // and shifting the scroll) when it was true.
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
            
            // The advanced option pane takes space and is visible only while vision or welding
            // options are on; both bindings follow later changes to either flag.
            advancedOptionPane.visibleWhen(modelX.enableVisionOption.or(weldingModel.enableWeldingOption))
            advancedOptionPane.managedWhen(modelX.enableVisionOption.or(weldingModel.enableWeldingOption))

            // Each option gets its own AdvancedOptionView wrapper; onUndock clears this pane so
            // that these wrappers are not stacked on the next dock.
            if (modelX.enableVisionOption.value) advancedOptionPane += AdvancedOptionView(
                listOf(advancedOptionVisionView)
            )
            if (weldingModel.enableWeldingOption.value) advancedOptionPane += AdvancedOptionView(
                listOf(advancedOptionWeldingView)
            )

            coordinatePane += CoordinateView(modelX.coordinate, node, modelX.coordinateJobId)

            // Added on every dock and removed in detach, so each dock leaves exactly one copy of
            // the listener attached.
            modelX.coordinate.addListener(coordinateChangeListener)
            fxViewScroll.vvalue  = 0.0
            // Same clamp as the joint branch but against mmMaxSpeed, for example 1500 with a
            // maximum of 1000 becomes 1000.
            if ((modelX.translationalVelocity.value as Number).toDouble() > (node.definition()!!.instance.moveAttribute.mmMaxSpeed)) {
                modelX.translationalVelocity.value = node.definition()!!.instance.moveAttribute.mmMaxSpeed
            }
        }
    }

    // Keeps coordinateSelectItem, coordinateJobId and userCoordinateId in step with the chosen
    // coordinate.
    private val coordinateChangeListener = object : ChangeListener<String> {
        // Runs on every change of modelX.coordinate, including the resets made by this listener
        // itself.
        override fun changed(observable: ObservableValue<out String>?, oldValue: String?, newValue: String?) {

            modelX.coordinateSelectItem.value = modelX.coordinate.value

            val value = modelX.coordinateSelectItem.value

            // For a conveyor coordinate the job id becomes the id of a user-confirmed conveyor
            // coordinate with the same name, and if several match the last one wins; when none
            // match the previous id stays.
            if (value.isConveyorCoordinate()) {
                node.availableConveyorCoordinates().forEach {
                    if (it.userConfirm && modelX.coordinate.value == it.coordinatesName) {
                        modelX.coordinateJobId.value = it.id
                    }
                }
            } else modelX.coordinateJobId.value = null

            // A user coordinate's item id is kept with the node (its workcell items list it).
            fx { CoordinateSyncTask(this@MoveSNodeView, oldValue, newValue ?: return@fx).run() }


            // Deferred through fx; a null or empty new value is put back to the old one, or to
            // "Tool" if the old value is also null, and that reset fires this listener again. When
            // newValue is null, the sync task above is skipped.
            fx {
                if (newValue.isNullOrEmpty()) {
                    modelX.coordinate.value = oldValue ?: "Tool"
                }
            }
        }
    }

    // Removing a listener that is not attached is a no-op in JavaFX, so detach can be called more
    // than once.
    override fun detach() {
        modelX.coordinate.removeListener(coordinateChangeListener)
    }

    override fun onUndock() {
        super.onUndock()
        // The coordinate and advanced option panes are cleared before the listener is removed, so
        // the next onDock can add their views without a duplicate.
        coordinatePane.getChildList()?.clear()
        advancedOptionPane.getChildList()?.clear()
        detach()
    }

    // Only passes the state on to the base class.
    override fun resetCockpitState(type: CockpitType, top: Boolean) {

        super.resetCockpitState(type, top)
    }

    // Format and sign checks run first for every field, then range checks, which run only if a
    // welding-capable workcell exists and a condition item matches the selected id; otherwise the
    // method returns true after the format checks.
    internal suspend fun validateWeldingValues(): Boolean {
        // Bounds are inclusive; for example 25 within 10..30 passes, while 35 warns with the field
        // name and both bounds. A missing bound returns false without any warning.
        suspend fun checkMinMax(value: Double, min: Double?, max: Double?, name: String): Boolean {
            if(min == null || max == null) return false

            if(!(value >= min && value <= max)) {
                val valMessage = template.get("MSG_COM_VAL_006", name, min.toString(), max.toString())
                popupView.warningMessage(valMessage)
                return false
            }

            return true
        }

        if(!weldingModel.weldingAdjVoltage.value.isBlank()) {
            if (!weldingModel.weldingAdjVoltage.value.isDouble()) {
                val valMessage = template.get("MSG_PROG_VAL_096")
                popupView.warningMessage(valMessage)
                return false
            }
        }

        // A given voltage must be positive, so "0" or "-2" shows MSG_COM_VAL_012 with the voltage
        // label.
        if(!weldingModel.weldingAdjVoltage.value.isBlank() && weldingModel.weldingAdjVoltage.value.toDouble() <= 0) {
            val valMessage = template.get(
                "MSG_COM_VAL_012",
                messages["W_TP_00941_01"]
            )
            popupView.warningMessage(valMessage)
            return false
        }

        if(!weldingModel.weldingAdjWFSpeed.value.isBlank()) {
            if (!weldingModel.weldingAdjWFSpeed.value.isDouble()) {
                val valMessage = template.get("MSG_PROG_VAL_096")
                popupView.warningMessage(valMessage)
                return false
            }

            if(weldingModel.weldingAdjWFSpeed.value.toDouble() <= 0) {
                val valMessage = template.get(
                    "MSG_COM_VAL_012",
                    messages["W_TP_02220_01"]
                )
                popupView.warningMessage(valMessage)
                return false
            }
        }

        // The Y and Z offsets are only checked for numeric form; no range check applies to them.
        if(!weldingModel.weldingAdjOffsetY.value.isBlank()) {
            if (!weldingModel.weldingAdjOffsetY.value.isDouble()) {
                val valMessage = template.get("MSG_PROG_VAL_096")
                popupView.warningMessage(valMessage)
                return false
            }
        }

        if(!weldingModel.weldingAdjOffsetZ.value.isBlank()) {
            if (!weldingModel.weldingAdjOffsetZ.value.isDouble()) {
                val valMessage = template.get("MSG_PROG_VAL_096")
                popupView.warningMessage(valMessage)
                return false
            }
        }

        // Uses the first enabled workcell that implements HasWeldingMachine; it counts as digital
        // only when its signalType is DIGITAL.
        val weldingMachine = node.definition()!!.instance.selectedEnableWorkcells.firstOrNull { it is HasWeldingMachine }
        val hasWeldingMachine = weldingMachine is HasWeldingMachine
        val isDigitalWelding = weldingMachine is HasWeldingMachine && weldingMachine.signalType == SignalType.DIGITAL

        if (!hasWeldingMachine) {
            return true
        }

        // The condition item is matched by the id held in weldingModel.weldingConditionItem; with
        // no match, the range checks are skipped and the method returns true.
        val weldingConditionItem = node.definition()!!.instance.selectedChildWorkcellItem.firstOrNull {
            it.id == weldingModel.weldingConditionItem.value
        } ?: return true

        if (!isDigitalWelding) {
            if(!weldingModel.weldingAdjVoltage.value.isBlank()) {
                // The analog path casts the item to AnalogWeldingConditionItem, which throws
                // ClassCastException if the matched item is of another type.
                weldingConditionItem as AnalogWeldingConditionItem
                if (!checkMinMax(
                        weldingModel.weldingAdjVoltage.value.toDouble(), weldingConditionItem.voltageMin.toDouble(),
                        weldingConditionItem.voltageMax.toDouble(), messages["W_TP_00941_01"]
                    )) return false
            }

            if (!weldingModel.weldingAdjWFSpeed.value.isBlank()) {
                weldingConditionItem as AnalogWeldingConditionItem
                if (!checkMinMax(
                        weldingModel.weldingAdjWFSpeed.value.toDouble(), weldingConditionItem.wfSpeedMin.toDouble(),
                        weldingConditionItem.wfSpeedMax.toDouble(), messages["W_TP_02220_01"]
                    )) return false
            }
        } else {
            // The digital path takes its bounds from the machine's weldingConditionR2M parameters,
            // found by exact name; a missing parameter makes checkMinMax return false with no
            // warning.
            val weldingConditionParam = (weldingMachine as DigitalWeldingMachine).weldingConditionR2M

            if(!weldingModel.jobNumber.value.isBlank()) {
                if (!weldingModel.jobNumber.value.isDouble()) {
                    popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                    return false
                }
                val jobNum = weldingConditionParam.parameters.firstOrNull { param -> param.name == "Job Number"}
                if (!checkMinMax(
                        weldingModel.jobNumber.value.toDouble(), jobNum?.min?.toDouble(),
                        jobNum?.max?.toDouble(), "Job Number"
                    )) return false
            }

            if(!weldingModel.synergicId.value.isBlank()) {
                if (!weldingModel.synergicId.value.isDouble()) {
                    popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                    return false
                }
                val sysIdParam = weldingConditionParam.parameters.firstOrNull { param -> param.name == "Synergic ID"}
                if (!checkMinMax(
                        weldingModel.synergicId.value.toDouble(), sysIdParam?.min?.toDouble(),
                        sysIdParam?.max?.toDouble(), "Synergic ID"
                    )) return false
            }

            // WFSpeed already passed the numeric and positive checks above, so only its range is
            // checked here.
            if(!weldingModel.weldingAdjWFSpeed.value.isBlank()) {
                val wfSpeedParam = weldingConditionParam.parameters.firstOrNull { param -> param.name == "WFSpeed"}
                if (!checkMinMax(
                        weldingModel.weldingAdjWFSpeed.value.toDouble(), wfSpeedParam?.min?.toDouble(),
                        wfSpeedParam?.max?.toDouble(), "WFSpeed"
                    )) return false
            }
            if(!weldingModel.voltageCorrection.value.isBlank()) {
                if (!weldingModel.voltageCorrection.value.isDouble()) {
                    popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                    return false
                }
                val voltageCorrectionParam = weldingConditionParam.parameters.firstOrNull { param -> param.name == "Voltage Correction" }
                if (!checkMinMax(
                        weldingModel.voltageCorrection.value.toDouble(),
                        voltageCorrectionParam?.min?.toDouble(),
                        voltageCorrectionParam?.max?.toDouble(), "Voltage Correction"
                    )) return false
            }
            if(!weldingModel.dynamicCorrection.value.isBlank()) {
                if (!weldingModel.dynamicCorrection.value.isDouble()) {
                    popupView.warningMessage(template.get("MSG_PROG_VAL_096"))
                    return false
                }
                val dynamicParam = weldingConditionParam.parameters.firstOrNull { param -> param.name == "Dynamic Correction" }
                if (!checkMinMax(
                        weldingModel.dynamicCorrection.value.toDouble(),
                        dynamicParam?.min?.toDouble(),
                        dynamicParam?.max?.toDouble(), "Dynamic Correction"
                    )) return false
            }
        }
        // Reached only when every non-blank field passed its checks.
        return true
    }
}
