/*
 * Checks the move node's form and, when asked, writes it back. It returns one message for the
 * first failed check, or an empty list once all pass. The pose check runs first, then speed and
 * acceleration for GLOBAL and LOCAL speed types. Only a passing call with commit set changes the
 * model.
 */
package dra.node.skill

import dra.common.template
import dra.node.MoveAttribute
import dra.node.motion.SpeedType
import tornadofx.get

// Validates speed and acceleration; on commit drops a stale position set before committing the model.
class MoveCommitValidator(
  private val view: MovejxSkillNodeView,
  private val isPositionFollowNode: Boolean,
  private val model: MovejxSkillNodeViewModel,
  private val moveAttribute: MoveAttribute
) : (Boolean) -> List<String> {
  override fun invoke(commit: Boolean): List<String> {
    // When position does not follow the node and pose.validEmpty() is false, checking stops here
    // with one message.
    if (!isPositionFollowNode && !model.pose.validEmpty()) {
      return listOf(template["MSG_PROG_VAL_021"])
    }
    val variables = view.node.availableVariables()
    // The !! throws if no speed type is chosen; any other speed type skips the range checks.
    when (model.speedType.value!!) {
      SpeedType.GLOBAL,
      SpeedType.LOCAL -> {
        // With no variable name the typed velocity is checked; otherwise the named variable's text
        // value is parsed.
        if (model.velocityVariableName.value == null) {
          val velocity = model.velocity.value
          // The range is inclusive: with bounds 1 and 250, a velocity of 250 passes and 250.5
          // fails.
          if (velocity !in moveAttribute.degreeMinSpeed..moveAttribute.degreeMaxSpeed)
            return listOf(
              template[
                "MSG_COM_VAL_006",
                view.messages["W_TP_00931_01"],
                "${moveAttribute.degreeMinSpeed.toInt()}",
                "${moveAttribute.degreeMaxSpeed.toInt()}"]
            )
        } else {
          // Throws if the variable is absent, not a String, or not a number.
          val velocity = (variables[model.velocityVariableName.value]!! as String).toDouble()
          if (velocity !in moveAttribute.degreeMinSpeed..moveAttribute.degreeMaxSpeed)
            return listOf(
              template[
                "MSG_COM_VAL_006",
                view.messages["W_TP_00931_01"],
                "${moveAttribute.degreeMinSpeed.toInt()}",
                "${moveAttribute.degreeMaxSpeed.toInt()}"]
            )
        }
        // A missing acceleration fails the same way as one outside the inclusive bounds.
        if (model.acceleration.value == null || model.acceleration.value !in moveAttribute.degreeMinAcc..moveAttribute.degreeMaxAcc)
          return listOf(
            template[
              "MSG_COM_VAL_006",
              view.messages["W_TP_00019_01"],
              "${moveAttribute.degreeMinAcc.toInt()}",
              "${moveAttribute.degreeMaxAcc.toInt()}"]
          )
      }
      else -> {}
    }
    if (commit) {
      // A stored position set survives only if it matches the current pose to two decimals and the
      // current solution space.
      model.positionSet.value?.let { positionSet ->
        val latestPosXList = model.pose.toPose().toList()
        if (!positionSet.posx.equalTwoDecimal(latestPosXList)) {
          model.positionSet.value = null
        }
        // Runs only when shoulder, elbow and wrist are all set, and compares against the position
        // set captured before any clearing.
        model.shoulder.value?.let { shoulder ->
          model.elbow.value?.let { elbow ->
            model.wrist.value?.let { wrist ->
              val latestSolutionSpace = toSolutionSpace(shoulder, elbow, wrist)
              if (positionSet.solutionSpace != latestSolutionSpace) {
                model.positionSet.value = null
              }
            }
          }
        }
      }
      // The clearing comes first so that a dropped position set is committed as null.
      model.commit()
      view.annotation.isFocusTraversable = false
    }
    return emptyList()
  }
}
