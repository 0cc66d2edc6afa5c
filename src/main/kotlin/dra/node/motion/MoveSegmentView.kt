/*
 * Shows an FXML property panel for a move-segment node. The panel has a title, a subtitle, a pose
 * editor and a confirm button. During construction it works out whether the node already counts as
 * confirmed and ties the button's enabled state to that and to the model's dirty flag. It then
 * builds the pose editor with callbacks that read the robot's current pose or hold-to-run move
 * toward the edited pose. Each time the panel docks, it rebuilds dock state, pushes the variable
 * name into the editor and commits the model's pose.
 */
package dra.node.motion

import dra.node.common.PoseWithType
import javafx.beans.property.Property
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.CockpitType
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.node.CockpitPoseHandlerListener
import dra.node.ComplexNode
import dra.node.NodePropertyView
import dra.node.PoseType
import dra.node.common.MotionPoseWithControlView
import dra.node.setCockpitPoseButtonSetHandler
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import tornadofx.asObservable
import tornadofx.enableWhen
import tornadofx.plusAssign

class MoveSegmentView(
      internal val outer: AbstractMoveSegmentNode,
      internal val node: AbstractMoveSegmentNode,
      internal val parent: ComplexNode,
      internal val onConfirm: (() -> Unit),
      val labelText: String,
      val subLabelText: String,
      val poseType: PoseType,
      val availablePoses: MutableMap<*, *>,
      val positionValue: SimpleObjectProperty<*>,
      val coordinateSelectItem: SimpleStringProperty): BaseFragment(), NodePropertyView,
    CockpitPoseHandlerListener {
    internal val popupView: PopupView by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val io: IoController by inject()
    internal val motionController : MotionController by inject()
    /**
     * Played when the move-to control is pressed and stopped when it is released, so it runs only
     * while the control is held.
     */
    internal val heartBeatTransition: HoldToRun by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyMoveSegmentView.fxml")

    private val confirm: Button by fxid()
    private val label: Label by fxid()
    private val subLabel: Label by fxid()
    private val posePane : Parent by fxid()

    /**
     * Assigned once in init, after the FXML fields it is placed into.
     */
    private val motionPoseWithControlView : MotionPoseWithControlView

    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler

    override fun confirmButton(): Button = confirm

    val isMoveTo = SimpleBooleanProperty(false)

    /**
     * Declared above the init block because Kotlin runs initializers in textual order, and init
     * reads model.dirty, model.variableName and model.pose.
     */
    val model = SegmentModel(this, node)

    override fun onDock() {
        super.onDock()
        val isReady = SimpleBooleanProperty(false)
        // A new readiness flag is made on every dock and is true only when the node's pose is
        // validEmpty.
        if (node.pose!!.validEmpty()) isReady.set(true)
        // The instance is not stored, so only what its construction does with this view matters.
        SegmentDockModel(this, isReady, node)
        motionPoseWithControlView.setPosition(model.variableName.value)
        model.pose.commit()
    }

    /**
     * Keeps the local flag and the node's own flag in step.
     */
    fun setConfirm(isConfirmed: SimpleBooleanProperty) {
        isConfirmed.set(true)
        node.isConfirmed = true
    }

    init {
        if (node.pose!!.validEmpty()) isMoveTo.set(true)
        // There are three cases. An existing true flag stays. Otherwise a node that passes
        // validate is confirmed at once, for example a null isConfirmed with a valid node becomes
        // true. Anything else is explicitly reset to false.
        val isConfirmed = SimpleBooleanProperty(false).apply {
            if (node.isConfirmed == true) {
                value = true
            } else if (node.validate()) {
                value = true
                node.isConfirmed = true
            } else {
                value = false
                node.isConfirmed = false
            }
        }

        // A confirmed segment with no edits leaves the button disabled, and editing it re-enables
        // the button.
        confirmButton().enableWhen(model.dirty.or(isConfirmed.not()))
        confirmButton().touchArm()
        confirmButton().actionFx { confirm(isConfirmed) }

        label.text=labelText
        subLabel.text = subLabelText

        // The unchecked casts require String keys, PoseWithType values and a Position value, or
        // later reads fail with ClassCastException. PoseType.JOINT picks joint pose and moveJ, and
        // every other type uses task pose and moveL.
        motionPoseWithControlView = MotionPoseWithControlView(
            node = node,
            poseType = poseType,
            availablePoses = (availablePoses as MutableMap<String, PoseWithType>).asObservable(),
            availablePoseKeys = availablePoses.keys.map { it as String }.asObservable(),
            positionValue = positionValue as Property<Position>,
            variableValue = model.variableName as Property<String?>,
            poseValue = model.pose,
            isMoveTo = isMoveTo,
            getPoseBlock = { model.pose.set(if (poseType == PoseType.JOINT) robotInfo.getJointPose() else robotInfo.getTaskPose()) },
            moveToBlockPressed = {
                if (poseType == PoseType.JOINT) motionController.moveJ(model.pose.toFloatList()) else motionController.moveL(model.pose.toFloatList())
                heartBeatTransition.play()
            },
            moveToBlockReleased = { heartBeatTransition.stop() },
            coordinateSelectItem = coordinateSelectItem
        )
        posePane += motionPoseWithControlView

        // Must follow the editor's creation because the handler takes the editor and the confirm
        // button.
        cockpitPoseButtonSetHandler = setCockpitPoseButtonSetHandler(confirm, arrayOf(motionPoseWithControlView))
    }
}
