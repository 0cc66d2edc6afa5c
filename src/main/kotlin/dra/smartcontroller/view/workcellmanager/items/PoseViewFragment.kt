/*
 * Builds one editable pose row for the workcell manager. It loads an FXML layout, embeds a task or
 * joint pose editor that matches the pose's type, and binds the type toggles, coordinate combo
 * box, name field and buttons to a PoseModel. Every edit recomputes the shared isMoveTo flag, and
 * a coordinate change asks the engine client to convert the stored task pose. Get Pose copies the
 * robot's current pose, Move To drives the robot only while the button is held, and Reset clears
 * the values.
 */
package dra.smartcontroller.view.workcellmanager.items

import tornadofx.get
import dra.common.template
import dra.common.toFloatListFromDoubleList
import dra.common.combobox.applySidePopup
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.extenstion.getCoordinateName
import dra.extenstion.getUserCoordinateId
import dra.extenstion.isUerCoordinate
import dra.extenstion.toCoordinateType
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.toggleWhen
import dra.fx.touchEventToMouseEvent
import dra.fx.fx
import dra.fx.value
import dra.logger.Tag
import dra.logger.getLogger
import dra.node.Coordinate
import dra.node.CoordinateConverter
import dra.node.Definition
import dra.node.PoseType
import dra.node.common.applyVariableNameField
import dra.node.common.PoseModel
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition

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
import javafx.scene.input.TouchEvent
import javafx.scene.layout.AnchorPane

import tornadofx.Fragment
import tornadofx.action
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.observableListOf
import tornadofx.onChange
import tornadofx.plusAssign
import tornadofx.replaceChildren
import tornadofx.show
import tornadofx.visibleWhen

/**
 * When onDelete is null the delete button does nothing. Passing a definition adds the user
 * coordinates to the coordinate choices. isMoveTo is written by this fragment and enables the Move
 * To button.
 */
class PoseViewFragment(
    prefixValue: String,
    pose: PoseModel,
    onDelete: ((UUID, Node) -> Unit)?,
    isEditView: BooleanProperty,
    isGetPose: BooleanProperty,
    isMoveTo: BooleanProperty,
    val isSystemVariable: Boolean = false,
    definition: Definition? = null
) : Fragment() {
    private val robotInfo: RobotInfoController by inject()
    internal val io: IoController by inject()
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    internal val loading: LoadingView by inject()
    internal val popupView: PopupView by inject()

    override val root: Parent by fxml("/fxml/workcellmanager/item/poseViewFragment.fxml")

    private val toggleGroup = ToggleGroup()

    private val toggleTask: RadioButton by fxid()
    private val toggleJoint: RadioButton by fxid()
    private val delete: Button by fxid()
    private val taskCoordinate: ComboBox<String> by fxid()

    private val accordion: Accordion by fxid()
    private val posePane: AnchorPane by fxid()

    private val prefix: Label by fxid()
    private val name: TextField by fxid()

    private val getPose: Button by fxid()
    private val moveTo: Button by fxid()
    private val reset: Button by fxid()

    /**
     * Builds a new list on each access, pairing the delete button and the pose controls for
     * CockpitDynamicPoseSetHandler.
     */
    val cockpitRows: List<CockpitDynamicPoseSetHandler.Row> get() = listOf(
        CockpitDynamicPoseSetHandler.Row.Delete(delete),
        CockpitDynamicPoseSetHandler.Row.Pose(accordion, getPose, reset)
    )

    init {
        // Stores this fragment in the root's properties under the TornadoFX key, so lookups that
        // start from the root node can reach this component.
        root.properties["tornadofx.uicomponent"] = this

        // The cockpit highlight style is kept only in the edit view.
        if (!isEditView.value) {
            accordion.styleClass.remove("-todo-cockpit-highlight-pose")
        }

        // A null type falls to the else branch and shows the task editor.
        val view: WorkcellPoseView = when (pose.type.get()) {
            PoseType.TASK -> WorkcellTaskPoseView(pose)
            PoseType.JOINT -> WorkcellJointPoseView(pose)
            else -> WorkcellTaskPoseView(pose)
        }

        posePane += view

        listOf(
            pose.pose1, pose.pose2, pose.pose3, pose.pose4, pose.pose5, pose.pose6,
            pose.solutionSpace,
            pose.taskCoordinate
        ).forEach {
            // Any change to the six values, the solution space or the coordinate re-evaluates the
            // flag. Moving is allowed only when validEmpty and isNotDirty both hold.
            it.onChange {
                isMoveTo.value = pose.validEmpty() && pose.isNotDirty()
            }
        }

        // resetPose runs before the null check, so any type change clears the values, even a
        // change to null.
        pose.type.onChange { type ->
            pose.resetPose()

            type ?: return@onChange

            val poseView = when (type) {
                PoseType.TASK -> WorkcellTaskPoseView(pose)
                PoseType.JOINT -> {
                    // By this point the type is already JOINT, so the taskCoordinate listener
                    // below skips its transform for this forced BASE.
                    pose.taskCoordinate.set("BASE")
                    WorkcellJointPoseView(pose)
                }
            }

            posePane.replaceChildren(poseView.root)
        }

        // Runs only for task poses. It converts the existing values from the old frame to the new
        // one, for example BASE to WORLD, so the numbers keep describing the same point. If the
        // client returns null, the pose is left unchanged.
        pose.taskCoordinate.addListener { _, oldValue, newValue ->
            if (pose.type.value == PoseType.TASK) {
                fx {
                    if (newValue!!.isUerCoordinate()) {
                        // The user coordinate id is set on the client before the transform, so the
                        // conversion can use that frame.
                        io.engine.client.setUserCoordinate(newValue!!.getUserCoordinateId().toShort())
                    }

                    if (pose.validEmpty()) {
                        loading {
                            io.engine.client.transformTaskPose(
                                pose.toFloatList(),
                                oldValue!!.toCoordinateType(),
                                newValue!!.toCoordinateType()
                            )?.let { pose.setPose(it.fixTaskPose()) }
                        }
                    }
                }
            }
        }

        delete.toggleWhen(isEditView)
        delete.touchArm()
        // A new pose is removed at once. A saved pose needs confirmation first, and system
        // variables get their own warning message.
        delete.actionFx {
            onDelete ?: return@actionFx

            if (!pose.isNew.get()) {
                val og = if (isSystemVariable) {
                    popupView.confirmationOk(template["MSG_TASKWRITER_VAL_011"])
                } else {
                    popupView.confirmationOk(template["MSG_COM_CFM_003"])
                }
                if (og) {
                    onDelete.invoke(pose.id, root)
                }
            } else onDelete.invoke(pose.id, root)
        }

        // Coordinates can be chosen only for task poses, and only in the edit view.
        taskCoordinate.enableWhen(pose.type.isEqualTo(PoseType.TASK).and(isEditView))
        taskCoordinate.items = observableListOf("BASE", "WORLD")

        if (definition != null) {
            // User coordinates are added to BASE and WORLD on the FX thread, and only when a
            // definition was supplied.
            fx {
                val userCoordinateItems = Coordinate.getUserCoordinatesItems()
                userCoordinateItems?.let { it ->
                    taskCoordinate.items.addAll(it)
                }
            }
        }
        taskCoordinate.converter = CoordinateConverter
        taskCoordinate.bind(pose.taskCoordinate)

        val s = messages["W_TP_00158_01"]
        taskCoordinate.applySidePopup(s)

        // Once a pose is no longer new, its type is locked. Each toggle's value carries a
        // PoseType, so the group binding below maps the selected toggle onto pose.type.
        toggleTask.disableWhen(!pose.isNew)
        toggleTask.value = PoseType.TASK
        toggleTask.toggleGroup = toggleGroup

        toggleJoint.disableWhen(!pose.isNew)
        toggleJoint.value = PoseType.JOINT
        toggleJoint.toggleGroup = toggleGroup

        toggleGroup.bind(pose.type)

        name.disableWhen(isEditView.not())
        name.bind(pose.name)
        name.applyVariableNameField(prefixValue)

        getPose.visibleWhen(isEditView)
        getPose.touchArm()
        // Copies the robot's live pose in the form the row uses. Task poses take the reading for
        // the selected frame, and an unknown frame name falls back to the base reading.
        // solutionSpace becomes null when no device operation is available. The first accordion
        // pane is then expanded so the new values are visible.
        getPose.action {
            getLogger().info(Tag.UI.ScreenUpdate, "getPose.action()")
            when (pose.type.get()) {
                PoseType.JOINT -> {
                    pose.setPose(robotInfo.jointPose)
                }
                PoseType.TASK -> {
                    val taskPose = when (pose.taskCoordinate.value!!.getCoordinateName()) {
                        "BASE" -> robotInfo.taskPose
                        "USER" -> robotInfo.userTaskPose
                        "WORLD" -> robotInfo.worldTaskPose
                        else -> robotInfo.taskPose
                    }
                    pose.setPose(taskPose)
                }
                else -> {
                    throw UnsupportedOperationException("Undefined Condition")
                }
            }
            pose.solutionSpace.value = robotInfo.deviceOperation.value?.second?.robotFigurePos?.toInt()

            accordion.expandedPane = accordion.panes[0]
            isMoveTo.value = pose.validEmpty() && pose.isNotDirty()
        }

        moveTo.enableWhen(isMoveTo)
        // Touch input is turned into mouse events by touchEventToMouseEvent. The press handler
        // ignores mouse events that JavaFX synthesizes from touch, so one touch sends only one
        // motion command.
        moveTo.addEventFilter(TouchEvent.ANY) { touchEventToMouseEvent(it, moveTo) }
        moveTo.setOnMousePressed {
            if (!it.isSynthesized) {
                // requireNoNulls throws if any of the six values is unset, so no move is sent with
                // missing values.
                val position: List<Float> = listOf(
                    pose.pose1.value,
                    pose.pose2.value,
                    pose.pose3.value,
                    pose.pose4.value,
                    pose.pose5.value,
                    pose.pose6.value
                ).requireNoNulls().toFloatListFromDoubleList()

                when (pose.type.value) {
                    PoseType.JOINT -> motionController.moveJ(position)
                    PoseType.TASK -> motionController.moveL(
                        position,
                        pose.taskCoordinate.value!!.toCoordinateType()
                    )
                    else -> throw UnsupportedOperationException("Undefined Condition")
                }
            }
        }
        moveTo.setOnMouseReleased { motionController.stopSlow() }
        moveTo.setOnMouseExited { motionController.stopSlow() }
        // Releasing the button or sliding off it stops the heartbeat and slows the robot to a
        // stop. The robot therefore moves only while the button is held.
        moveTo.setOnMouseReleased {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }
        moveTo.setOnMouseExited {
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
            motionController.stopSlow()
        }

        reset.disableWhen(isEditView.not())
        reset.touchArm()
        // Clearing the pose also disables Move To until new values are entered.
        reset.action {
            pose.resetPose()
            isMoveTo.value = false
        }

        // Selects the toggle that matches the current type. The !! throws if the type is null.
        when (pose.type.get()!!) {
            PoseType.JOINT -> toggleJoint
            PoseType.TASK -> toggleTask
        }.apply {
            isSelected = true
        }

        if (prefixValue.isNotBlank()) {
            prefix.show()
            prefix.text = prefixValue
            // A visible prefix label takes space from the name field, so the field shrinks from
            // 138 to 86.
            name.prefWidth = 86.0
        } else {
            prefix.hide()
            name.prefWidth = 138.0
        }
    }
}
