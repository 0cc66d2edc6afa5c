/*
 * Validates a skill node's form and, when asked, commits it, returning an empty list on success or
 * one error message. Nodes whose key matches a pattern ID commit at once without checks. Otherwise
 * the pose must be filled unless the node follows a position. For the GLOBAL and LOCAL speed
 * types, translational velocity and acceleration and rotational velocity and acceleration must
 * each lie within the move attribute's limits. The velocities and rotational acceleration can be
 * read from a named variable instead of the model. Checks stop at the first failure, and only a
 * commit call drops a mismatched position set and writes the model back.
 */
package dra.node.skill

import dra.common.template
import dra.node.MoveAttribute
import dra.node.motion.SpeedType
import dra.node.skill.supports.SkillProperty
import tornadofx.get

internal class MovelSkillNodeValidation(
    private val view: MovelSkillNodeView,
    private val model: MovelSkillNodeViewModel,
    private val isPositionFollowNode: Boolean,
    private val moveAttribute: MoveAttribute
) : (Boolean) -> List<String> {
    override fun invoke(commit: Boolean): List<String> {
        // Pattern-backed nodes skip all validation and commit even when commit is false.
        if (SkillProperty.findPatternId(view.node.metaPrimaryKey)) {
            model.commit()
            return emptyList()
        }

        // When the node does not follow a position, the pose must pass validEmpty, or
        // MSG_PROG_VAL_021 is returned.
        if (!isPositionFollowNode && !model.pose.validEmpty()) {
            return listOf(template["MSG_PROG_VAL_021"])
        }

        // Variable values for this node, looked up by name when a speed field refers to a variable
        // instead of a literal.
        val variables = view.node.availableVariables()
        // speedType must be non-null here; any other speed type skips every range check and goes
        // straight to the commit step.
        when (model.speedType.value!!) {
            SpeedType.GLOBAL, SpeedType.LOCAL -> {
                // validation translational velocity
                if (model.translationalVelocityVariableName.value != null) {
                    // The range is closed, so a value equal to either limit passes; with limits 1
                    // and 250, a value of 250 passes and 251 fails.
                    val minTransSpeed = moveAttribute.mmMinSpeed
                    val maxTransSpeed = moveAttribute.mmMaxSpeed
                    // The named variable must exist in variables and convert to a number; the
                    // message label adds the variable suffix text.
                    val speed = variables[model.translationalVelocityVariableName.value as String]!!.toDouble()
                    if (speed !in minTransSpeed..maxTransSpeed) {
                        return listOf(
                            template.get("MSG_COM_VAL_006", *arrayOf(
                                view.messages["W_TP_00906_01"] + " " + view.messages["W_TP_00927_01"],
                                moveAttribute.mmMinSpeed.toInt().toString(),
                                moveAttribute.mmMaxSpeed.toInt().toString()
                            ))
                        )
                    }
                } else {
                    val minTransSpeed = moveAttribute.mmMinSpeed
                    val maxTransSpeed = moveAttribute.mmMaxSpeed
                    // Literal path: the model's own translational velocity is checked against the
                    // same limits.
                    val speed = model.translationalVelocity.value.toDouble()

                    if (speed !in minTransSpeed..maxTransSpeed) {
                        return listOf(
                            template.get("MSG_COM_VAL_006", *arrayOf(
                                view.messages["W_TP_00906_01"],
                                moveAttribute.mmMinSpeed.toInt().toString(),
                                moveAttribute.mmMaxSpeed.toInt().toString()
                            ))
                        )
                    }
                }

                // validation translational acceleration; a missing value is rejected as well
                val minTransAcceleration = moveAttribute.mmMinAcc
                val maxTransAcceleration = moveAttribute.mmMaxAcc
                val acc = model.translationalAcceleration.value?.toDouble()

                if (acc == null || acc !in minTransAcceleration..maxTransAcceleration) {
                    // The limits are shown through toInt, so limits of 0.5 and 1000.9 print as 0
                    // and 1000, while the check uses the exact doubles.
                    return listOf(
                        template.get("MSG_COM_VAL_006", *arrayOf(
                            view.messages["W_TP_00902_01"],
                            moveAttribute.mmMinAcc.toInt().toString(),
                            moveAttribute.mmMaxAcc.toInt().toString()
                        ))
                    )
                }
                // Rotational velocity uses the same variable-or-literal split, with limits from
                // the move attribute's rotational speed functions.
                if (model.rotationalVelocityVariableName.value != null) {
                    val minRotationVelocity = moveAttribute.minRotationalSpeed()
                    val maxRotationVelocity = moveAttribute.maxRotationalSpeed()
                    val acc = variables[model.rotationalVelocityVariableName.value as String]!!.toDouble()
                    if (acc !in minRotationVelocity..maxRotationVelocity) {
                        return listOf(
                            template.get("MSG_COM_VAL_006", *arrayOf(
                                view.messages["W_TP_00678_01"] + " " + view.messages["W_TP_00927_01"],
                                moveAttribute.minRotationalSpeed().toInt().toString(),
                                moveAttribute.maxRotationalSpeed().toInt().toString()
                            ))
                        )
                    }
                } else {
                    val minRotationVelocity = moveAttribute.minRotationalSpeed()
                    val maxRotationVelocity = moveAttribute.maxRotationalSpeed()
                    val acc = model.rotationalVelocity.value
                    if (acc !in minRotationVelocity..maxRotationVelocity) {
                        return listOf(
                            template.get("MSG_COM_VAL_006", *arrayOf(
                                view.messages["W_TP_00678_01"],
                                moveAttribute.minRotationalSpeed().toInt().toString(),
                                moveAttribute.maxRotationalSpeed().toInt().toString()
                            ))
                        )
                    }
                }
                // Rotational acceleration is the last range check; passing it means every GLOBAL
                // or LOCAL check succeeded.
                if (model.rotationalAccelerationVariableName.value != null) {
                    val minRotationAcc = moveAttribute.minRotationalAcceleration()
                    val maxRotationAcc = moveAttribute.maxRotationalAcceleration()
                    val acc = variables[model.rotationalAccelerationVariableName.value as String]!!.toDouble()
                    if (acc !in minRotationAcc..maxRotationAcc) {
                        return listOf(
                            template.get("MSG_COM_VAL_006", *arrayOf(
                                view.messages["W_TP_00676_01"] + " " + view.messages["W_TP_00927_01"],
                                moveAttribute.minRotationalAcceleration().toInt().toString(),
                                moveAttribute.maxRotationalAcceleration().toInt().toString()
                            ))
                        )
                    }
                } else {
                    val minRotationAcc = moveAttribute.minRotationalAcceleration()
                    val maxRotationAcc = moveAttribute.maxRotationalAcceleration()
                    val acc = model.rotationalAcceleration.value
                    if (acc !in minRotationAcc..maxRotationAcc) {
                        return listOf(
                            template.get("MSG_COM_VAL_006", *arrayOf(
                                view.messages["W_TP_00676_01"],
                                moveAttribute.minRotationalAcceleration().toInt().toString(),
                                moveAttribute.maxRotationalAcceleration().toInt().toString()
                            ))
                        )
                    }
                }
            }
            else -> {
            }
        }
        // Validation-only calls stop here without touching the model.
        if (!commit) {
            return emptyList()
        }

        // A captured position set is kept only while its posx matches the current pose under
        // equalTwoDecimal; otherwise it is cleared.
        val positionSet = model.positionSet.value
        if (positionSet != null) {
            val poseList = model.pose.toPose().toList()
            if (!positionSet.posx.equalTwoDecimal(poseList)) {
                model.positionSet.value = null
            }
        }
        // Commit runs after the position set is cleared, so the cleared value is written back too.
        model.commit()
        // Turns off focus traversal on the annotation field once the commit is done.
        view.annotation.focusTraversableProperty().value = false
        return emptyList()
    }
}
