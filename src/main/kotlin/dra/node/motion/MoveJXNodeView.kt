/*
 * Builds the property editor for a MoveJX motion node: it loads an FXML layout, fills its panes
 * with sub-views bound to an injected view model, and ties three pairs of radio buttons to the
 * model's shoulder, elbow and wrist values. The init block runs once and wires everything,
 * including the confirm button, which is enabled only while the model is dirty. Each onDock resets
 * scrolling, limits the velocity to the node definition's maximum, adds a fresh CoordinateView and
 * registers the coordinate listener. onUndock clears that pane and calls detach to remove the
 * listener, so each dock and undock pair adds and removes one view and one listener.
 */
package dra.node.motion

import java.util.UUID
import dra.node.advanced.VisionJobVariable
import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.fx.actionFx
import dra.fx.value
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.CockpitPoseHandlerListener
import dra.node.DetachListener
import dra.node.MotionNode
import dra.node.MoveAttributeModel
import dra.node.NodePropertyView
import dra.node.PoseType
import dra.node.common.AdvancedOptionView
import dra.node.common.AdvancedOptionVisionView
import dra.node.common.BlendingModeView
import dra.node.common.CoordinateView
import dra.node.common.MotionPoseWithControlView
import dra.node.common.OperatingModeView
import dra.node.common.PositionView
import dra.node.common.RadiusView
import dra.node.common.SpeedView
import dra.node.common.createRadiusDisableBinding
import dra.node.setCockpitPoseButtonSetHandler
import javafx.beans.property.Property
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import tornadofx.ViewModel
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.getChildList
import tornadofx.managedWhen
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.visibleWhen

class MoveJXNodeView : BaseView(), NodePropertyView,
    DetachListener, CockpitPoseHandlerListener {
    /**
     * Internal rather than private, so code in the same module, such as the helper classes below
     * that receive this view, can read these.
     */
    internal val popupView: PopupView by inject()
    internal val motionController: MotionController by inject()
    internal val heartBeatTransition: HoldToRun by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val io: IoController by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMoveJXView.fxml")

    val node: MoveJXNode by param()
    val onConfirm: () -> Unit by param()

    internal val model: MoveJXNodeViewModel by inject()
    internal val moveAttributeModel: MoveAttributeModel by inject()

    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    internal val annotation: TextField by fxid()

    /**
     * These groups are created in code, not in the FXML; init puts each pair of radio buttons into
     * its group.
     */
    private val shoulderGroup: ToggleGroup = ToggleGroup()
    private val shoulderRighty: RadioButton by fxid()
    private val shoulderLefty: RadioButton by fxid()
    private val elbowGroup: ToggleGroup = ToggleGroup()
    private val elbowAbove: RadioButton by fxid()
    private val elbowBelow: RadioButton by fxid()
    private val wristGroup: ToggleGroup = ToggleGroup()
    private val wristNoFlip: RadioButton by fxid()
    private val wristFlip: RadioButton by fxid()

    private val coordinatePane: Parent by fxid()
    private val positionPane: Parent by fxid()
    private val posePane: Parent by fxid()
    private val speedPane: Parent by fxid()
    private val operatingModePane: Parent by fxid()
    private val radiusPane: Parent by fxid()
    private val blendingModePane: Parent by fxid()
    private val advancedOptionPane: Parent by fxid()

    /**
     * These three are assigned in init; lambdas created earlier in init read
     * motionPoseWithControlView only when they run, which is after it has been assigned.
     */
    private val motionPoseWithControlView: MotionPoseWithControlView
    private val advancedOptionVisionView: AdvancedOptionVisionView
    private val coordinateChangeListener: CoordinateChangeListener

    override fun confirmButton(): Button {
        return confirm
    }

    /**
     * Assigned at the end of init from the confirm button and the pose view.
     */
    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler

    override fun onDock() {
        super.onDock()

        // Scrolls back to the top on every dock.
        fxViewScroll.vvalue = 0.0
        advancedOptionVisionView.onDock(node)
        // Clamps the velocity to the definition's maximum, for example a stored 250 with a maximum
        // of 180 becomes 180; the !! throws if the node has no definition.
        if (model.velocity.value.toDouble() > node.definition()!!.instance.moveAttribute.degreeMaxSpeed) {
            model.velocity.value = node.definition()!!.instance.moveAttribute.degreeMaxSpeed
        }
        // A new CoordinateView is added on each dock; onUndock clears the pane, so views do not
        // pile up.
        coordinatePane += CoordinateView(model.coordinate, node = node)
        model.coordinate.addTransformTaskPoseListener(coordinateChangeListener)
        // Brings the pose view in line with the variable name currently in the model.
        motionPoseWithControlView.setPosition(model.variableName.value)
        // Commit the current pose
        model.pose.commit()
    }

    /**
     * Undoes the listener registration made in onDock; onUndock calls it too.
     */
    override fun detach() {
        model.coordinate.removeTransformTaskPoseListener(coordinateChangeListener)
    }

    override fun onUndock() {
        super.onUndock()
        // getChildList can return null, so the clear is skipped in that case.
        coordinatePane.getChildList()?.clear()
        detach()
    }

    init {
        advancedOptionVisionView = AdvancedOptionVisionView(node = node, isUseVision = model.isUseVision, visionJobVariable = model.visionJobVariable as Property<VisionJobVariable?>)
        // The supplier first refreshes the pose view, then hands back the model's pose paired with
        // its variable name.
        this.coordinateChangeListener = CoordinateChangeListener(
            position = model.position,
            availablePoses = model.availablePoses,
            availablePoseKeys = model.availablePoseKeys,
            uuid = model.userCoordinateId as Property<UUID?>,
            supplier = {
                motionPoseWithControlView.setPosition(model.variableName.value)
                listOf(model.pose to model.variableName as Property<String?>)
            }
        )
        // The button stays disabled until some model value is edited.
        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        // The pose, vision job and speed ranges are checked; the model is committed, and onConfirm
        // runs, only when all pass.
        confirm.actionFx { MoveJXNodeViewConfirmHandler(this@MoveJXNodeView)(it) }
        // Bind the annotation text to the model, bidirectionally when the model side is writable
        annotation.textProperty().apply {
            // Any earlier one-way binding is dropped, so the text property ends up tied only to
            // the model's annotation.
            if (isBound) {
                unbind()
            }

            ViewModel.register(this, model.annotation)
            // A read-only model value gets a one-way binding; a writable Property gets a two-way
            // binding, so typing updates the model.
            if (model.annotation !is Property<*>) {
                bind(model.annotation)
            }
            else {
                bindBidirectional(model.annotation as Property<String>)
            }
        }
        annotation.applyMotionAnnotationField()
        // Each radio button carries its enum value, and binding the group makes the selected
        // button's value follow the model property.
        shoulderRighty.value = Shoulder.RIGHTY
        shoulderRighty.toggleGroup = shoulderGroup
        shoulderLefty.value = Shoulder.LEFTY
        shoulderLefty.toggleGroup = shoulderGroup
        shoulderGroup.bind(model.shoulder)
        elbowAbove.value = Elbow.ABOVE
        elbowAbove.toggleGroup = elbowGroup
        elbowBelow.value = Elbow.BELOW
        elbowBelow.toggleGroup = elbowGroup
        elbowGroup.bind(model.elbow)
        wristNoFlip.value = Wrist.NO_FLIP
        wristNoFlip.toggleGroup = wristGroup
        wristFlip.value = Wrist.FLIP
        wristFlip.toggleGroup = wristGroup
        wristGroup.bind(model.wrist)
        // Unchecked cast: a node that is not a MotionNode throws ClassCastException here.
        val motionNode = node as MotionNode
        speedPane += SpeedView(
            node = motionNode,
            type = model.speedType,
            poseType = node.speedPoseType,
            availableVariables = model.availableVariables,
            availableVariableKeys = model.availableVariableKeys,
            velocityValue = model.velocity,
            velocityVariableName = model.velocityVariableName,
            accelerationValue = model.acceleration,
            accelerationVariableName = model.accelerationVariableName,
            timeValue = model.time
        )
        positionPane += PositionView(model.position, model.coordinate)
        // Registered before motionPoseWithControlView is assigned; this is fine because the
        // handler reads it only when the name changes later.
        model.variableName.onChange { motionPoseWithControlView.setPosition(model.variableName.value) }
        // Get-pose commits the model pose; pressing and releasing move-to start and stop the move
        // through the two helper actions.
        motionPoseWithControlView = MotionPoseWithControlView(
            node = node,
            poseType = PoseType.TASK,
            availablePoses = model.availablePoses,
            availablePoseKeys = model.availablePoseKeys,
            positionValue = model.position,
            variableValue = model.variableName as Property<String?>,
            poseValue = model.pose,
            isMoveTo = model.isMoveTo as Property<Boolean>,
            getPoseBlock = { model.pose.commit() },
            moveToBlockPressed = { MoveJXNodeViewMoveAction(this@MoveJXNodeView)() },
            moveToBlockReleased = { MoveJXNodeViewStopAction(this@MoveJXNodeView)() }
        )
        posePane += motionPoseWithControlView
        operatingModePane += OperatingModeView(model.operatingMode)
        radiusPane += RadiusView(model.radius)
        blendingModePane += BlendingModeView(model.blendingMode)
        // Visibility and layout management are tied together, so a hidden pane takes up no space.
        advancedOptionPane.visibleWhen(model.enableVisionOption)
        advancedOptionPane.managedWhen(model.enableVisionOption)
        advancedOptionPane += AdvancedOptionView(listOf(advancedOptionVisionView))
        // Whether the radius can be edited depends on the node and the selected operating mode.
        radiusPane.disableWhen(createRadiusDisableBinding(node, model.operatingMode))

        // Links the confirm button and the pose view to the cockpit pose buttons.
        cockpitPoseButtonSetHandler = setCockpitPoseButtonSetHandler(confirm, arrayOf(motionPoseWithControlView))
    }
}
