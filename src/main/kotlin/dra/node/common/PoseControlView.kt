/*
 * Edits one PoseModel as a TornadoFX fragment: it loads its layout from FXML, embeds a task or
 * joint sub-view chosen by the pose type, and binds the name, coordinate and type controls to the
 * model. Edits flow from the model's properties into listeners that set the caller-owned isConfirm
 * and isMoveTo flags, or hand the pose to confirmChecker when one is given. Changing the task
 * coordinate asks the engine client to transform the stored values into the new frame. The move
 * button works as hold-to-run: a press starts motion and the HoldToRun heartbeat, and a release or
 * pointer exit stops both.
 */
package dra.node.common

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.toFloatListFromDoubleList
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.extenstion.getCoordinateName
import dra.extenstion.getUserCoordinateId
import dra.extenstion.isUerCoordinate
import dra.extenstion.toCoordinateType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.touchEventToMouseEvent
import dra.node.Coordinate
import dra.node.CoordinateConverter
import dra.node.Definition
import dra.node.PoseType
import java.util.UUID
import javafx.beans.property.BooleanProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.control.Tooltip
import javafx.scene.input.TouchEvent
import javafx.scene.layout.AnchorPane
import tornadofx.*

class PoseControlView(
    prefixValue: String,
    pose: PoseModel,
    onDelete: (uuid: UUID, root: Node) -> Unit,
    isConfirm: BooleanProperty,
    isMoveTo: BooleanProperty,
    internal val isInstallationVariable: Boolean = false,
    confirmChecker: ((PoseModel) -> Unit)? = null,
    definition: Definition? = null,
) : Fragment() {
    private val robotInfo: RobotInfoController by inject()
    internal val io: IoController by inject()
    private val motionController: MotionController by inject()
    // Receives Start when a move begins and Stop when the button is released or left, so each
    // motion is paired with a stop.
    private val heartBeatTransition: HoldToRun by inject()
    internal val loading: LoadingView by inject()
    internal val popupView: PopupView by inject()

    // The fxid fields below are looked up by id in this loaded layout.
    override val root: Parent by fxml("/fxml/common/task/common/PoseControl.fxml")
    private val toggleGroup = ToggleGroup()

    private val toggleTask: RadioButton by fxid()
    private val toggleJoint: RadioButton by fxid()

    private val delete: Button by fxid()
    private val taskCoordinate: ComboBox<String> by fxid()
    private val accordion: Accordion by fxid()
    private val posePane: AnchorPane by fxid()
    private val prefix: Label by fxid()
    internal val name: TextField by fxid()
    private val getPose: Button by fxid()
    private val moveTo: Button by fxid()
    private val reset: Button by fxid()

    // A single tooltip is reused, and its text is refreshed on each hover.
    internal val poseNameTooltip = Tooltip()

    // Exposes only the delete row and the pose row, which is the accordion with its get and reset
    // buttons, to the cockpit handler; the move button and name field are left out.
    fun getCockpitRows(): List<CockpitDynamicPoseSetHandler.Row> {
        return listOf(
            CockpitDynamicPoseSetHandler.Row.Delete(delete),
            CockpitDynamicPoseSetHandler.Row.Pose(accordion, getPose, reset),
        )
    }

    init {
        // Stores this fragment under TornadoFX's component key, so code holding only the root node
        // can find the view.
        root.properties["tornadofx.uicomponent"] = this

        // The pose type must be set at construction; the `!!` throws if it is null.
        posePane += when (pose.type.value!!) {
            PoseType.TASK -> TaskPoseView(pose)
            PoseType.JOINT -> JointPoseView(pose)
        }

        // A name change only affects confirmation; it never recomputes isMoveTo.
        pose.name.onChange {
            if (confirmChecker == null) isConfirm.value = true else confirmChecker(pose)
        }

        // Any change to the six values, the solution space or the coordinate re-checks whether a
        // move is allowed and marks the pose for confirmation.
        listOf(pose.pose1, pose.pose2, pose.pose3, pose.pose4, pose.pose5, pose.pose6, pose.solutionSpace, pose.taskCoordinate).forEach {
            it.onChange {
                isMoveTo.value = pose.validEmpty() && pose.isNotDirty()
                if (confirmChecker == null) isConfirm.value = true else confirmChecker(pose)
            }
        }

        // The pose is cleared before the sub-view is swapped. For a joint pose the coordinate is
        // forced to BASE; the coordinate listener ignores this because the type is already JOINT
        // by then.
        pose.type.onChange { poseType ->
            pose.resetPose()
            if (poseType != null) {
                posePane.replaceChildren(
                    when (poseType) {
                        PoseType.TASK -> TaskPoseView(pose)
                        PoseType.JOINT -> {
                            pose.taskCoordinate.value = "BASE"

                            JointPoseView(pose)
                        }
                    }.root
                )
            }
        }

        // For example, switching from BASE to a user frame first sends that user frame's id to the
        // engine. If the pose is filled in, the values are then converted from the old frame to
        // the new one behind the loading overlay. A null result leaves the values unchanged.
        pose.taskCoordinate.addListener { _, oldValue, newValue ->
            if (pose.type.value == PoseType.TASK) {
                fx {
                    if (newValue!!.isUerCoordinate()) {
                        val userId = newValue!!.getUserCoordinateId().toShort()
                        io.engine.client.setUserCoordinate(userId)
                    }

                    if (pose.validEmpty())
                        loading.invoke {
                            io.engine.client.transformTaskPose(
                                pose.toFloatList(),
                                oldValue!!.toCoordinateType(),
                                newValue!!.toCoordinateType(),
                            )?.let {
                                pose.setPose(it.fixTaskPose())
                            }
                        }
                }
            }
        }

        // A new pose is removed at once. A saved pose needs an OK in the popup, which shows a
        // different message for installation variables.
        delete.touchArm()
        delete.actionFx {
            if (pose.isNew.value) {
                onDelete(pose.id, root)
                return@actionFx
            }

            val s = if (isInstallationVariable) {
                template["MSG_TASKWRITER_VAL_011"]
            } else {
                template["MSG_COM_CFM_003"]
            }

            if (popupView.confirmationOk(s))
                onDelete(pose.id, root)
        }

        // Only BASE and WORLD are offered unless a definition is supplied; in that case any user
        // coordinates are appended later on the FX thread.
        taskCoordinate.enableWhen(pose.type.isEqualTo(PoseType.TASK))
        taskCoordinate.items = observableListOf("BASE", "WORLD")
        definition?.let {
            fx {
                Coordinate.getUserCoordinatesItems()?.let { userCoordinateItems ->
                    taskCoordinate.items.addAll(userCoordinateItems)
                }
            }
        }
        taskCoordinate.converter = CoordinateConverter
        taskCoordinate.bind(pose.taskCoordinate)
        taskCoordinate.applySidePopup(messages["W_TP_00158_01"])

        // The type can be changed only while the pose is new; each radio button carries its
        // PoseType so the group's selection maps onto pose.type.
        toggleTask.disableWhen(pose.isNew.not())
        toggleTask.setValue(PoseType.TASK)
        toggleTask.toggleGroup = toggleGroup

        toggleJoint.disableWhen(pose.isNew.not())
        toggleJoint.setValue(PoseType.JOINT)
        toggleJoint.toggleGroup = toggleGroup

        toggleGroup.bind(pose.type)

        name.bind(pose.name)
        name.applyVariableNameField(prefixValue)

        // The tooltip is filled on hover so it shows the full current name even when the field is
        // too narrow.
        name.setOnMouseEntered {
            fx {
                poseNameTooltip.text = pose.name.value
                name.tooltip = poseNameTooltip
            }
        }

        getPose.touchArm()
        // Copies the robot's current pose. Task poses pick the variant matching the coordinate
        // name, and any unrecognised name falls back to the base pose.
        getPose.action {
            when (pose.type.value) {
                PoseType.JOINT -> pose.setPose(robotInfo.jointPose)
                PoseType.TASK -> {
                    val coordinate = pose.taskCoordinate.value!!.getCoordinateName()
                    val title = when (coordinate) {
                        "BASE" -> robotInfo.taskPose
                        "USER" -> robotInfo.userTaskPose
                        "WORLD" -> robotInfo.worldTaskPose
                        else -> robotInfo.taskPose
                    }
                    pose.setPose(title)
                }
                else -> throw UnsupportedOperationException("Undefined Condition")
            }

            // This becomes null when the device operation or its figure position is missing.
            pose.solutionSpace.value = robotInfo.deviceOperation.value?.second?.robotFigurePos?.toInt()
            // The first pane is expanded so the copied values are visible.
            accordion.expandedPane = accordion.panes[0]
            isMoveTo.value = pose.validEmpty() && pose.isNotDirty()
        }

        moveTo.enableWhen(isMoveTo)
        // Touch input reaches the press handler through this filter. Mouse events that JavaFX
        // synthesizes from touch are skipped below so a single touch does not start two moves.
        moveTo.addEventFilter(TouchEvent.ANY) { touchEventToMouseEvent(it, moveTo) }
        moveTo.setOnMousePressed { if (!it.isSynthesized) {
            // All six values must be non-null; the `!!` throws on an empty field. Joint poses use
            // moveJ, and task poses use moveL in the selected frame.
            val position = listOf(pose.pose1.value, pose.pose2.value, pose.pose3.value, pose.pose4.value, pose.pose5.value, pose.pose6.value).map { it!! }.toFloatListFromDoubleList()
            when (pose.type.value) {
                PoseType.JOINT -> motionController.moveJ(position)
                PoseType.TASK -> motionController.moveL(position, pose.taskCoordinate.value!!.toCoordinateType())
                else -> throw UnsupportedOperationException("Undefined Condition")
            }

            heartBeatTransition.update(HoldToRun.Msg.Start)
        } }
        moveTo.setOnMouseReleased {
            heartBeatTransition.update(HoldToRun.Msg.Stop)
            motionController.stopSlow()
        }
        // Leaving the button counts as a release, so dragging the pointer off it also halts
        // motion.
        moveTo.setOnMouseExited {
            heartBeatTransition.update(HoldToRun.Msg.Stop)
            motionController.stopSlow()
        }

        reset.touchArm()
        reset.action {
            // Clearing the pose also disables the move button until a valid, clean pose exists
            // again.
            pose.resetPose()
            isMoveTo.value = false
        }

        // Selects the radio button that matches the initial type.
        when (pose.type.value!!) {
            PoseType.TASK -> toggleTask
            PoseType.JOINT -> toggleJoint
        }.isSelected = true

        // With a prefix shown the name field narrows from 138 to 86 to leave room for the label.
        if (prefixValue.isNotBlank()) {
            prefix.show()

            prefix.text = prefixValue
            name.prefWidth = 86.0
        } else {
            prefix.hide()
            name.prefWidth = 138.0
        }
    }
}
