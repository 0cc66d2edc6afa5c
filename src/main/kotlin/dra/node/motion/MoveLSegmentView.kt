/*
 * Builds the property panel for a linear-move segment from an FXML layout, with a pose editor, a
 * radius editor and a confirm button, all bound to the node through the inner Model. Edits stay in
 * the Model until confirm commits them, and confirm commits only when the pose passes validEmpty.
 * The pose editor's callbacks read the robot's current pose into the Model, converting it to a
 * user frame when needed. While a button is held they also drive a linear move toward the edited
 * pose under the HoldToRun heartbeat, and stop it on release.
 */
package dra.node.motion

import javafx.beans.property.Property
import dra.common.view.PopupView
import dra.common.template
import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.MoveType
import dra.engine.IoController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.communicator.motion.MoveL
import dra.extenstion.getCoordinateName
import dra.extenstion.getUserCoordinateId
import dra.extenstion.toCoordinateType
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.node.CockpitPoseHandlerListener
import dra.node.MoveAttribute
import dra.node.NodePropertyView
import dra.node.PoseItemViewModel
import dra.node.PoseType
import dra.node.common.MotionPoseWithControlView
import dra.node.common.PoseWithType
import dra.node.common.RadiusView
import dra.node.setCockpitPoseButtonSetHandler
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import kotlinx.coroutines.runBlocking
import tornadofx.ItemViewModel
import tornadofx.asObservable
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.plusAssign

class MoveLSegmentView(
    private val node: MoveLSegmentNode,
    private val onConfirm: () -> Unit,
    private val subLabelText: String,
    private val poseType: PoseType,
    private val availablePoses: Map<String, PoseWithType>,
    private val positionValue: SimpleObjectProperty<Position?>,
    private val coordinateSelectItem: SimpleObjectProperty<*>
) : BaseFragment(), NodePropertyView, CockpitPoseHandlerListener {
    private val popupView: PopupView by inject()
    private val robotInfo: RobotInfoController by inject()
    private val io: IoController by inject()
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HoldToRun by inject()
    override val root by fxml<Parent>("/fxml/common/task/TaskPropertyMoveBSegmentView.fxml")

    private val confirm by fxid<Button>()
    private val subLabel by fxid<Label>()
    private val posePane1 by fxid<Parent>()
    private val posePane2 by fxid<Parent>()
    private val radiusPane by fxid<Parent>()

    private val motionPoseWithControlView: MotionPoseWithControlView
    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler
    override fun confirmButton(): Button = confirm
    private val canConfirm: BooleanBinding
    /**
     * This is declared before model because Model's radius binding reads it as a default while
     * being constructed.
     */
    val moveAttribute: MoveAttribute = node.definition()!!.instance.moveAttribute

    /**
     * This becomes true when the pose is already complete on opening and after every commit, and
     * it is shared with the pose editor.
     */
    val isMoveTo: SimpleBooleanProperty = SimpleBooleanProperty(false)

    val model = Model(node)

    init {
        // A linear move uses only the first pose pane.
        posePane2.hide()
        if (node.pose!!.validEmpty()) {
            isMoveTo.value = true
        }
        // validate fails at once when node.isConfirmed is false, so only a null flag can be raised
        // to true here. An explicit false stays false until confirm is pressed.
        val isConfirmed = SimpleBooleanProperty(false)
        if (node.isConfirmed == true) {
            isConfirmed.value = true
        } else {
            if (node.validate()) {
                isConfirmed.value = true
                node.isConfirmed = true
            } else {
                isConfirmed.value = false
                node.isConfirmed = false
            }
        }
        canConfirm = model.pose.dirty
        // Confirm is enabled while the Model has uncommitted edits or the segment is still
        // unconfirmed.
        confirm.enableWhen(model.dirty.or(isConfirmed.not()))
        confirm.touchArm()

        confirm.actionFx {
            // Only pose completeness gates the commit. An incomplete pose shows a warning and
            // leaves both node and Model untouched.
            val poseIsCompleted = model.pose.validEmpty()

            if (!poseIsCompleted) {
                popupView.warningMessage(template["MSG_PROG_VAL_021"])
            } else {
                // The node is marked confirmed before the Model writes into it, and the caller is
                // notified last.
                setConfirm(isConfirmed)
                model.commit()
                onConfirm()
            }
        }

        subLabel.text = subLabelText

        motionPoseWithControlView = MotionPoseWithControlView(
            node = node,
            poseType = poseType,
            availablePoses = availablePoses.toMutableMap().asObservable(),
            availablePoseKeys = availablePoses.keys.toList().asObservable(),
            positionValue = positionValue as Property<Position>,
            variableValue = model.variableName as Property<String?>,
            poseValue = model.pose,
            isMoveTo = isMoveTo,
            getPoseBlock = {
                if (node.parent is MoveBNode) {
                    val parent = node.parent as MoveBNode

                    // A null coordinate counts as BASE. BASE and TOOL both use robotInfo.taskPose
                    // unchanged, WORLD uses worldTaskPose, and any other name throws.
                    val coordinate = parent.coordinate?.getCoordinateName() ?: "BASE"

                    when (coordinate) {
                        "BASE" -> {
                            model.pose.set(robotInfo.taskPose)
                        }

                        "TOOL" -> {
                            model.pose.set(robotInfo.taskPose)
                        }

                        "WORLD" -> {
                            model.pose.set(robotInfo.worldTaskPose)
                        }

                        "USER" -> {
                            // The robot reports the task pose in base coordinates; convert it to the user frame.
                            runBlocking {
                                // runBlocking holds the calling thread until the transform
                                // returns. The target frame is the parent's user coordinate id
                                // narrowed to Short.
                                val result =
                                    io.engine.client.transformTaskPose(
                                        robotInfo.taskPose.toFloatListFromDoubleList(),
                                        CoordinateType.BASE,
                                        CoordinateType.User((node.parent as MoveBNode).coordinate!!.getUserCoordinateId().toShort()),
                                    )
                                // A null result (failed or timed-out request) leaves the pose as it was.
                                result
                            }?.let { model.pose.set(it.fixTaskPose()) }
                        }

                        else -> throw UnsupportedOperationException("Undefined Coordinate!!")
                    }
                }
            },
            moveToBlockPressed = {
                if (node.parent is MoveBNode) {
                    val moveBNode = node.parent as MoveBNode

                    // The move uses the edited Model pose, not the pose last committed to the
                    // node.
                    val taskPose = model.pose.toFloatList()

                    // A null position maps to an absolute move, and a null coordinate maps to BASE
                    // on the next step.
                    val moveType = when (moveBNode.position ?: Position.ABSOLUTE) {
                        Position.ABSOLUTE -> MoveType.ABSOLUTE
                        Position.RELATIVE -> MoveType.RELATIVE
                    }

                    val coordinateType = moveBNode.coordinate?.toCoordinateType() ?: CoordinateType.BASE
                    val moveL = MoveL(
                        pose = taskPose,
                        moveType = moveType,
                        coordinateType = coordinateType,
                    )
                    // The heartbeat starts after the move command. On release it is stopped before
                    // the slow stop is sent.
                    motionController.moveL(moveL)
                    heartBeatTransition.update(HoldToRun.Msg.Start)
                }
            },
            moveToBlockReleased = {
                heartBeatTransition.update(HoldToRun.Msg.Stop)
                motionController.stopSlow()
            },
            coordinateSelectItem = coordinateSelectItem as Property<String>
        )

        posePane1 += motionPoseWithControlView
        radiusPane += RadiusView(model.radius)

        // The cockpit pose buttons are tied to this confirm button and to the pose editor.
        cockpitPoseButtonSetHandler = setCockpitPoseButtonSetHandler(
            confirm,
            arrayOf(motionPoseWithControlView),
        )
    }

    override fun onDock() {
        super.onDock()
        // Each dock re-selects the bound variable in the editor and commits the pose sub-model.
        motionPoseWithControlView.setPosition(model.variableName.value)
        model.pose.commit()
    }

    /**
     * Both the panel's local flag and the node's flag are set, so the confirm button's enable
     * condition and validate see the same state.
     */
    fun setConfirm(isConfirmed: SimpleBooleanProperty) {
        isConfirmed.value = true
        node.isConfirmed = true
    }

    inner class Model(item: MoveLSegmentNode) : ItemViewModel<MoveLSegmentNode>(item) {
        val variableName = bind(MoveLSegmentNode::variableName)
        /**
         * The pose sub-model wraps the node's Pose object itself, which is why node.pose must be
         * non-null when the view is built.
         */
        val pose = PoseItemViewModel(node.pose!!)
        /**
         * A node with no radius shows moveAttribute.defaultRadius in the editor.
         */
        val radius = bind(MoveLSegmentNode::radius, forceObjectProperty = true, defaultValue = moveAttribute.defaultRadius)

        /**
         * Combining both dirty states lets a pose-only edit enable confirm.
         */
        override val dirty: BooleanBinding
            get() = super.dirty.or(pose.dirty)

        /**
         * The pose sub-model is committed before the node's bound fields, and afterwards isMoveTo
         * is raised.
         */
        override fun onCommit() {
            pose.commit()
            super.onCommit()
            isMoveTo.value = true
        }
    }
}
