/*
 * Builds an FXML-backed panel for one conveyor PoseModel with six values: the user can rename or
 * delete it, read the current pose from the engine, reset it, or jog the robot to it while holding
 * a button. Changing the name or any value flags the enclosing form as needing confirmation, by
 * setting isConfirm or, when confirmChecker is given, by passing the pose to it instead. Value
 * changes also clear isMoveTo, which keeps moveTo disabled until isMoveTo becomes true again.
 * Pressing moveTo starts a linear move and the HoldToRun heartbeat, and releasing or leaving the
 * button stops both.
 */
package dra.node.conveyor

import dra.common.reformTwoDecimalList
import dra.common.toDoubleValue
import dra.common.toFloatListFromDoubleList
import dra.engine.IoController
import dra.engine.communicator.HoldToRun
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.touchEventToMouseEvent
import dra.node.common.applyVariableNameField
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleLongProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.input.TouchEvent
import javafx.scene.layout.AnchorPane
import tornadofx.Fragment
import tornadofx.action
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.onChange
import tornadofx.plusAssign
import java.util.UUID

class PosePannelView(
  pose: PoseModel,
  onDelete: (UUID, Node) -> Unit,
  isConfirm: BooleanProperty,
  isMoveTo: BooleanProperty,
  readyPoseProperty: BooleanProperty,
  startPoseData: SimpleLongProperty,
  confirmChecker: ((PoseModel) -> Unit)? = null
): Fragment() {
  private val robotInfo: RobotInfoController by inject()
  private val motionController: MotionController by inject()
  private val heartBeatTransition: HoldToRun by inject()

  override val root: Parent by fxml("/fxml/common/task/TaskPropertyConveyorPoseView.fxml")
  private val delete: Button by fxid()
  internal val accordion: Accordion by fxid()
  private val posePane: AnchorPane by fxid()
  private val name: TextField by fxid()
  private val getPose: Button by fxid()
  private val moveTo: Button by fxid()
  private val reset: Button by fxid()
  internal val engineController: IoController by inject()

  init {
    posePane += PoseView(pose)

    // A supplied confirmChecker replaces the isConfirm flag rather than adding to it.
    pose.name.onChange { if (confirmChecker === null) isConfirm.value = true else { confirmChecker.invoke(pose) }; }
    listOf(pose.pose1, pose.pose2, pose.pose3, pose.pose4, pose.pose5, pose.pose6).forEach {
      // Clearing isMoveTo disables moveTo through enableWhen, so an edited pose cannot be jogged
      // to at once.
      it.onChange { isMoveTo.value = false; if (confirmChecker === null) isConfirm.value = true else { confirmChecker.invoke(pose) }; }
    }

    delete.touchArm()
    delete.actionFx { onDelete.invoke(pose.id, root) }

    name.applyVariableNameField()
    name.bind(pose.name)

    getPose.enableWhen(readyPoseProperty)
    getPose.actionFx {
      // A null reply fails at the !! below, and fewer than six positions fail at the indexing, so
      // either case throws before the pose is changed.
      val resp = engineController.engine.client.sendConveyorGetPose(startPoseData.value)
      val data = resp!!.positions.reformTwoDecimalList()
      pose.setPose(
          listOf(
              data[0].toFloat().toDoubleValue(),
              data[1].toFloat().toDoubleValue(),
              data[2].toFloat().toDoubleValue(),
              data[3].toFloat().toDoubleValue(),
              data[4].toFloat().toDoubleValue(),
              data[5].toFloat().toDoubleValue()
          )
      )
      // Opens the first pane so the fetched values are visible.
      accordion.expandedPane = accordion.panes[0]
    }

    moveTo.enableWhen(isMoveTo)
    // Forward touch input as mouse events
    moveTo.addEventFilter(TouchEvent.ANY) { event -> touchEventToMouseEvent(event, moveTo) }
    // Presses flagged as synthesized are skipped and start no motion.
    moveTo.setOnMousePressed { if (!it.isSynthesized) {
      // Every pose value must be non-null here, or !! throws before any move is sent.
      motionController.moveL(listOf(pose.pose1.value, pose.pose2.value, pose.pose3.value, pose.pose4.value, pose.pose5.value, pose.pose6.value).map { it!! }.toFloatListFromDoubleList())
      heartBeatTransition.update(HoldToRun.Msg.Start)
    }}
    // Release and exit run the same stop, so dragging off the button also ends the motion.
    moveTo.setOnMouseReleased { heartBeatTransition.update(HoldToRun.Msg.Stop); motionController.stopSlow() }
    moveTo.setOnMouseExited { heartBeatTransition.update(HoldToRun.Msg.Stop); motionController.stopSlow() }

    reset.action {
      pose.resetPose()
      // A reset pose also disables moveTo, just as an edit does.
      isMoveTo.value = false
    }
  }
}
