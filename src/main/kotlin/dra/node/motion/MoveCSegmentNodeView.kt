/*
 * Edits a motion segment node that has two poses and a radius. The view loads its layout from
 * FXML, builds a MoveCSegmentNodeModel over the node and puts two pose editors and a radius editor
 * into the layout's panes. Each pose editor gets callbacks that capture a pose, or start and stop
 * a hold-to-run move, and every callback invalidates canConfirm so the button state is recomputed.
 * The confirm button commits the model, marks the node confirmed and calls onConfirm. On dock, the
 * editors are reset from the model's variable names and both pose properties are committed.
 */
package dra.node.motion

import dra.node.common.PoseWithType
import javafx.beans.property.Property
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.CockpitPoseButtonSetHandler
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.node.CockpitPoseHandlerListener
import dra.node.MoveAttribute
import dra.node.NodePropertyView
import dra.node.PoseType
import dra.node.common.MotionPoseWithControlView
import dra.node.common.RadiusView
import dra.node.setCockpitPoseButtonSetHandler

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label

import tornadofx.asObservable
import tornadofx.enableWhen
import tornadofx.plusAssign

/**
 * Both pose editors receive the same positionValue and coordinateSelectItem property objects, so a
 * change made through one editor is seen by the other.
 */
class MoveCSegmentNodeView(
    private val outer: MoveCSegmentNode,
    internal val node: MoveCSegmentNode,
    private val onConfirm: () -> Unit,
    private val subLabelText: String,
    private val poseType: PoseType,
    private val availablePoses: Map<String, PoseWithType>,
    private val positionValue: SimpleObjectProperty<Position?>,
    private val coordinateSelectItem: SimpleObjectProperty<String?>
) : BaseFragment(), NodePropertyView, CockpitPoseHandlerListener {
    private val popupView by inject<PopupView>()
    internal val robotInfo by inject<RobotInfoController>()
    internal val motionController by inject<MotionController>()
    internal val heartBeatTransition by inject<HoldToRun>()
    internal val io by inject<IoController>()
    override val root by fxml<Parent>("/fxml/common/task/TaskPropertyMoveBSegmentView.fxml")
    private val confirm: Button by fxid()
    private val subLabel: Label by fxid()
    private val posePane1: Parent by fxid()
    private val posePane2: Parent by fxid()
    private val radiusPane: Parent by fxid()
    private val motionPoseWithControlView1: MotionPoseWithControlView
    private val motionPoseWithControlView2: MotionPoseWithControlView
    val moveAttribute: MoveAttribute
    val isMoveTo1: SimpleBooleanProperty
    val isMoveTo2: SimpleBooleanProperty
    override val cockpitPoseButtonSetHandler: CockpitPoseButtonSetHandler
    val model: MoveCSegmentNodeModel

    /**
     * Set in init to the model's dirty binding; the editor callbacks call invalidate on it after
     * each action so the enable state is recomputed.
     */
    private val canConfirm : BooleanBinding

    override fun confirmButton(): Button = confirm

    /**
     * Sets both the local flag that drives the button binding and the flag stored on the node
     * itself.
     */
    fun setConfirm(isConfirmed: SimpleBooleanProperty) {
        isConfirmed.value = true
        node.isConfirmed = true
    }

    /**
     * Runs each time the view is shown: it pushes the stored variable names back into both
     * editors, then commits pose1 and pose2.
     */
    override fun onDock() {
        super.onDock()
        motionPoseWithControlView1.setPosition(model.variableName1.value)
        motionPoseWithControlView2.setPosition(model.variableName2.value)
        model.pose1.commit()
        model.pose2.commit()
    }

    init {
        // Throws NullPointerException if outer has no definition; moveAttribute is read from that
        // definition's instance.
        val def = outer.definition()!!
        val instance = def.instance
        moveAttribute = instance.moveAttribute
        isMoveTo1 = SimpleBooleanProperty(false)
        isMoveTo2 = SimpleBooleanProperty(false)
        model = MoveCSegmentNodeModel(this, node)
        with(model) {
            // Throws if pose1 is null; a pose that passes validEmpty starts with its move-to flag
            // set to true, otherwise the flag stays false.
            node.pose1!!.apply {
                if (validEmpty()) isMoveTo1.value = true
            }
            node.pose2!!.apply {
                if (validEmpty()) isMoveTo2.value = true
            }
            val isConfirmed = SimpleBooleanProperty(false)
            // A node already marked confirmed stays confirmed; otherwise validate sets both the
            // local and the node flag, so a valid but unconfirmed node becomes confirmed just by
            // opening this view.
            if (node.isConfirmed == true) {
                isConfirmed.value = true
            } else {
                if(node.validate()){
                    isConfirmed.value = true
                    node.isConfirmed = true
                } else {
                    isConfirmed.value = false
                    node.isConfirmed = false
                }

            }
            canConfirm = model.dirty
            // Example: for a confirmed node with a clean model the button is disabled; an edit
            // makes the model dirty and enables it; an unconfirmed node keeps it enabled whatever
            // the dirty state.
            confirm.enableWhen(canConfirm.or(isConfirmed.not()))
            confirm.touchArm()
            // The model is committed first, so by the time onConfirm runs the edited values are
            // written and the node is flagged confirmed.
            confirm.actionFx {
                model.commit()
                setConfirm(isConfirmed)
                onConfirm()
            }
            subLabel.text = subLabelText
            motionPoseWithControlView1 = MotionPoseWithControlView(
                node = node,
                poseType = poseType,
                availablePoses = availablePoses.toMutableMap().asObservable(),
                availablePoseKeys = availablePoses.keys.toList().asObservable(),
                positionValue = positionValue as Property<Position>,
                variableValue = model.variableName1 as Property<String?>,
                poseValue = model.pose1,
                isMoveTo = isMoveTo1,
                // The current pose in the Move B's coordinate; Move to holds a linear move to it.
                getPoseBlock = { SetPose1Action(this@MoveCSegmentNodeView)(); canConfirm.invalidate() },
                moveToBlockPressed = { MoveLinearAction(this@MoveCSegmentNodeView)(); canConfirm.invalidate() },
                moveToBlockReleased = { heartBeatTransition.stop(); canConfirm.invalidate() },
                coordinateSelectItem = coordinateSelectItem as Property<String>
            )
            posePane1 += motionPoseWithControlView1

            // Mirrors the first editor but binds variableName2 and pose2, and its press callback
            // runs StartMoveLAction instead of MoveLinearAction.
            motionPoseWithControlView2 = MotionPoseWithControlView(
                node = node,
                poseType = poseType,
                availablePoses = availablePoses.toMutableMap().asObservable(),
                availablePoseKeys = availablePoses.keys.toList().asObservable(),
                positionValue = positionValue as Property<Position>,
                variableValue = model.variableName2 as Property<String?>,
                poseValue = model.pose2,
                isMoveTo = isMoveTo2,
                getPoseBlock = { SetPose2Action(this@MoveCSegmentNodeView)(); canConfirm.invalidate() },
                moveToBlockPressed = { StartMoveLAction(this@MoveCSegmentNodeView)(); canConfirm.invalidate() },
                moveToBlockReleased = { heartBeatTransition.stop(); canConfirm.invalidate() },
                coordinateSelectItem = coordinateSelectItem as Property<String>
            )
            posePane2 += motionPoseWithControlView2

            with(radiusPane) {
                this += RadiusView(model.radius)
            }
            // True only when neither pose is empty; it is passed to the cockpit handler together
            // with the confirm button and both editors.
            val enableSetConfirm =
                model.pose1.isNotEmptyPose.and(model.pose2.isNotEmptyPose)
            cockpitPoseButtonSetHandler = setCockpitPoseButtonSetHandler(
                confirm,
                arrayOf(motionPoseWithControlView1, motionPoseWithControlView2),
                enableSetConfirm
            )
        }
    }
}
