/*
 * Edits the properties of a joint-move node in a scrollable form loaded from FXML. Sub-views for
 * speed, position, pose, operating mode, radius and blending mode all bind to the injected
 * MoveJNodeViewModel. The init block builds and wires these sub-views once, and onDock normalises
 * the model each time the view is shown. The pose sub-view can copy the robot's current joint pose
 * into the model and, while held, drive the robot toward it through MotionController with the
 * HoldToRun heartbeat running.
 */
package dra.node.motion

import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.PopupView
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.CockpitPoseHandlerListener
import dra.node.MoveAttributeModel
import dra.node.NodePropertyView
import dra.node.PoseType
import dra.node.setCockpitPoseButtonSetHandler
import dra.node.common.BlendingModeView
import dra.node.common.MotionPoseWithControlView
import dra.node.common.OperatingModeView
import dra.node.common.PositionView
import dra.node.common.RadiusView
import dra.node.common.SpeedView
import dra.node.common.createRadiusDisableBinding
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.plusAssign

class MoveJNodeView : BaseView(), NodePropertyView, CockpitPoseHandlerListener {
    internal val popupView: PopupView by inject()
    internal val motionController: MotionController by inject()
    internal val heartBeatTransition: HoldToRun by inject()
    internal val robotInfo: RobotInfoController by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMoveJView.fxml")
    /**
     * Supplied as a view parameter and read already in init, while the sub-views are being built.
     */
    val node:MoveJNode by param()
    val onConfirm:() -> Unit by param()

    internal val model:MoveJNodeViewModel by inject<MoveJNodeViewModel>()
    internal val moveAttributeModel: MoveAttributeModel by inject<MoveAttributeModel>()

    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    internal val annotation: TextField by fxid()
    private val coordinatePane: Parent by fxid()
    private val positionPane: Parent by fxid()
    private val posePane: Parent by fxid()
    private val speedPane: Parent by fxid()
    private val operatingModePane: Parent by fxid()
    private val radiusPane: Parent by fxid()
    private val blendingModePane: Parent by fxid()

    private val motionPoseWithControlView: MotionPoseWithControlView

    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler

    /**
     * Aliases model.pose.dirty, so it is true only while the pose differs from its last commit; it
     * gates the move-to action below.
     */
    private val canConfirm: BooleanBinding

    override fun confirmButton(): Button = confirm

    init {
        canConfirm = model.pose.dirty
        with(confirm) {
            // Follows the whole model's dirty state rather than only the pose, so an edit to any
            // bound field makes confirming possible.
            enableWhen(model.dirty)
            touchArm()
            // The pose, joint limits, speed and radius are checked; the model is committed, and
            // onConfirm runs, only when all pass.
            actionFx { confirm(it) }
        }
        with(annotation) {
            bind(model.annotation)
            applyMotionAnnotationField()
        }

        // The six velocity pose properties and then the six acceleration ones go in axis order
        // pose1 to pose6, after the eight null arguments, so this call must change with
        // SpeedView's parameter order.
        speedPane += SpeedView(
            node,true, model.speedType, node.speedPoseType, model.availableVariables, model.availableVariableKeys,
            model.velocity, model.velocityVariableName, model.acceleration, model.accelerationVariableName,
            null, null, null, null, null, null, null, null,
            model.velocityPose.pose1, model.velocityPose.pose2,
            model.velocityPose.pose3, model.velocityPose.pose4,
            model.velocityPose.pose5, model.velocityPose.pose6,
            model.accelerationPose.pose1, model.accelerationPose.pose2,
            model.accelerationPose.pose3, model.accelerationPose.pose4,
            model.accelerationPose.pose5, model.accelerationPose.pose6,
            model.time
        )

        positionPane += PositionView(model.position)
        // Pressing move-to does nothing unless the pose has uncommitted edits. Otherwise it sends
        // a joint move with the pose as a float list and starts the heartbeat, which the release
        // handler stops.
        motionPoseWithControlView = MotionPoseWithControlView(
            node, SimpleStringProperty(), PoseType.JOINT,
            model.availablePoses, model.availablePoseKeys, model.position, model.variableName as Property<String?>, model.pose,
            model.isMoveTo, getPoseBlock = { model.pose.set(robotInfo.getJointPose()) },
            moveToBlockPressed = {
                if (canConfirm.not().value) return@MotionPoseWithControlView
                motionController.moveJ(model.pose.toFloatList())
                heartBeatTransition.play()
            },
            moveToBlockReleased = {
                heartBeatTransition.stop()
            }
        )


        posePane += motionPoseWithControlView

        operatingModePane += OperatingModeView(model.operatingMode)
        radiusPane += RadiusView(model.radius)
        blendingModePane += BlendingModeView(model.blendingMode)

        // Recomputed from the node and the operating mode, so the radius input turns on and off as
        // the operating mode changes.
        radiusPane.disableWhen(createRadiusDisableBinding(node, model.operatingMode))

        // Links the confirm button and the pose sub-view to the cockpit pose buttons.
        cockpitPoseButtonSetHandler = setCockpitPoseButtonSetHandler(confirm, arrayOf(motionPoseWithControlView))
    }

    override fun onDock() {
        super.onDock()
        // Scrolls back to the top on every dock, not only the first.
        fxViewScroll.vvalue = 0.0

        // check velocity
        if ((model.velocity.value as Number).toDouble() > node.definition()!!.instance.moveAttribute.degreeMaxSpeed) {
            // Clamps the stored velocity to the definition's degree maximum, so a velocity of 250
            // with a maximum of 180 becomes 180. A node without a definition throws here.
            model.velocity.value = node.definition()!!.instance.moveAttribute.degreeMaxSpeed
        }

        // check position with the input variable

        motionPoseWithControlView.setPosition(model.variableName.value)
        // Committing after setPosition makes the pose restored from the variable the new baseline,
        // so canConfirm starts false after each dock.
        model.pose.commit()
    }


}
