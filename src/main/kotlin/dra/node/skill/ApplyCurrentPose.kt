/*
 * Copies the robot's current pose into the skill model. It picks the task pose that matches the
 * selected coordinate and stores it with the robot's position set. It then decodes the robot
 * figure code into shoulder, elbow and wrist settings.
 */
package dra.node.skill

import dra.engine.communicator.RobotInfoController
import dra.extenstion.getCoordinateName
import dra.node.motion.Elbow
import dra.node.motion.Shoulder
import dra.node.motion.Wrist

class ApplyCurrentPose(private val view: MovejxSkillNodeView, private val model: MovejxSkillNodeViewModel) : () -> Unit {
  override fun invoke() {
    // 取得現在位置
    val pose2 = when (model.coordinate.value.getCoordinateName()) {
      "BASE" -> view.robotInfo.taskPose
      "TOOL" -> view.robotInfo.taskPose
      "USER" -> view.robotInfo.userTaskPose
      "WORLD" -> view.robotInfo.worldTaskPose
      else -> {
        // BASE and TOOL both read taskPose. Any coordinate name other than the four listed falls
        // back to the world pose, the same as WORLD.
        view.robotInfo.worldTaskPose
      }
    }

    model.pose.set(pose2)
    // position 設定
    model.positionSet.value = view.robotInfo.getPositionSet()
    // Robot Figure Position 設定
    val posture = (view.robotInfo.deviceOperation.value as Pair<*, *>).second as RobotInfoController.DeviceOperationVo
    // The eight codes act as three bits: 4 picks RIGHTY over LEFTY, 2 picks ABOVE over BELOW, and
    // 1 picks FLIP over NO_FLIP. For example, 6 gives RIGHTY, ABOVE, NO_FLIP. A code outside 0 to
    // 7 leaves all three settings as they were.
    when (posture.robotFigurePos.toInt()) {
      0 -> {
        model.shoulder.value = Shoulder.LEFTY
        model.elbow.value = Elbow.BELOW
        model.wrist.value = Wrist.NO_FLIP
      }
      1 -> {
        model.shoulder.value = Shoulder.LEFTY
        model.elbow.value = Elbow.BELOW
        model.wrist.value = Wrist.FLIP
      }
      2 -> {
        model.shoulder.value = Shoulder.LEFTY
        model.elbow.value = Elbow.ABOVE
        model.wrist.value = Wrist.NO_FLIP
      }
      3 -> {
        model.shoulder.value = Shoulder.LEFTY
        model.elbow.value = Elbow.ABOVE
        model.wrist.value = Wrist.FLIP
      }
      4 -> {
        model.shoulder.value = Shoulder.RIGHTY
        model.elbow.value = Elbow.BELOW
        model.wrist.value = Wrist.NO_FLIP
      }
      5 -> {
        model.shoulder.value = Shoulder.RIGHTY
        model.elbow.value = Elbow.BELOW
        model.wrist.value = Wrist.FLIP
      }
      6 -> {
        model.shoulder.value = Shoulder.RIGHTY
        model.elbow.value = Elbow.ABOVE
        model.wrist.value = Wrist.NO_FLIP
      }
      7 -> {
        model.shoulder.value = Shoulder.RIGHTY
        model.elbow.value = Elbow.ABOVE
        model.wrist.value = Wrist.FLIP
      }
    }
  }
}
