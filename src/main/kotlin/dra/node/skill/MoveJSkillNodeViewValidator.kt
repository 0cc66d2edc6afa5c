/*
 * Checks a MoveJ skill node's edited model and returns at most one message; an empty list means
 * every check passed. The checks run in a fixed order and stop at the first failure: pose
 * presence, joint limits against the node definition's safety position configs, speed and
 * acceleration by SpeedType, then radius in SYNC mode. Message text comes from template and
 * view.messages, and the bounds come from moveAttribute or the per-joint arrays. Only when commit
 * is true does it change state, by clearing a stale positionSet and committing the model.
 */
package dra.node.skill

import dra.common.template
import dra.node.MoveAttribute
import dra.node.motion.OperatingMode
import dra.node.motion.Position
import dra.node.motion.SpeedType
import dra.node.validateJointLimit
import tornadofx.get

/**
 * 유효성 검사.
 */
internal class MoveJSkillNodeViewValidator(
    private val view: MoveJSkillNodeView,
    private val isPositionFollowNode: Boolean,
    private val isPositionReferenced: Boolean,
    private val model: MoveJSkillNodeModel,
    private val moveAttribute: MoveAttribute,
    private val degreeSpeedArr: DoubleArray,
    private val degreeAccArr: DoubleArray
) : (Boolean) -> List<String> {
    /**
     * Each failing check returns a single-element list right away, so later checks never run once
     * one fails; the commit flag affects only the final block.
     */
    @Suppress("ComplexMethod")
    override fun invoke(commit: Boolean): List<String> {
        // The pose check is skipped when the position follows the node or is referenced; otherwise
        // a pose that fails validEmpty stops validation here.
        if (!isPositionFollowNode && !isPositionReferenced && !model.pose.validEmpty()) {
            return listOf(template["MSG_PROG_VAL_021"])
        }
        // The node must have a definition, because the !! throws instead of returning a message.
        val safetyPositionConfigs = view.node.definition()!!.instance.safetyPositionConfigs
        // Joint limits are checked only when the position does not follow the node and the pose
        // has at least one non-null joint value; an all-null pose gives an empty list after
        // filterNotNull, so this check is skipped.
        val isJoinValidationRequired = when {
            isPositionFollowNode -> false
            else -> model.pose.toPose()
                .toList()
                .filterNotNull()
                .isNotEmpty()
        }
        if (isJoinValidationRequired) {
            val pose = model.pose.toPose()
            val position = model.position.value as Position
            // The whole pose and the model's Position are checked against the definition's safety
            // position configs.
            val jointLimitValidation = validateJointLimit(safetyPositionConfigs, pose, position)
            if (jointLimitValidation.hasFailures) {
                // Every failure is mapped to text and joined with ", ", so several joint failures
                // still produce one message.
                val messages = jointLimitValidation.failures.joinToString(", ", transform = MoveJSkillNodeViewMessageMapper)
                return listOf(
                    template["MSG_COM_ERR_009", messages]
                )
            }
        }
        // The variables are read once and used only to resolve a velocity variable name.
        val availableVariables = view.node.availableVariables()

        // speedType must be set; a null value throws at the !! before any speed check runs.
        when (model.speedType.value!! as SpeedType) {
            SpeedType.GLOBAL, SpeedType.LOCAL -> {
                // A selected velocity variable takes precedence over the typed velocity. Its value
                // must exist in availableVariables as a String that parses to a Double, or this
                // throws. For example, "50" with a range of 1 to 100 passes.
                if (model.velocityVariableName.value != null) {
                    val minSpeed = moveAttribute.degreeMinSpeed
                    val maxSpeed = moveAttribute.degreeMaxSpeed
                    val vvdd: Double = (availableVariables[model.velocityVariableName.value]!! as String).toDouble()
                    // Both bounds are inclusive, so a value equal to degreeMinSpeed or
                    // degreeMaxSpeed passes.
                    if (vvdd in minSpeed..maxSpeed)
                        Unit
                    else
                        return listOf(
                            template["MSG_COM_VAL_006",
                                view.messages["W_TP_00931_01"],
                                moveAttribute.degreeMinSpeed.toInt().toString(),
                                moveAttribute.degreeMaxSpeed.toInt().toString()
                            ]
                        )
                } else {
                    val minSpeed = moveAttribute.degreeMinSpeed
                    val maxSpeed = moveAttribute.degreeMaxSpeed
                    // The typed velocity is cast without a null check, so a null value throws
                    // rather than producing a message.
                    val velocity = model.velocity.value as Double
                    if (velocity !in minSpeed..maxSpeed)
                        return listOf(
                            template["MSG_COM_VAL_006",
                                view.messages["W_TP_00931_01"],
                                moveAttribute.degreeMinSpeed.toInt().toString(),
                                moveAttribute.degreeMaxSpeed.toInt().toString()
                            ]
                        )
                }

                val minAcc = moveAttribute.degreeMinAcc
                val maxAcc = moveAttribute.degreeMaxAcc
                // A null acceleration short-circuits to the error message instead of failing the
                // cast.
                if (model.acceleration.value != null && model.acceleration.value as Double in minAcc..maxAcc)
                    Unit
                else
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00019_01"],
                            moveAttribute.degreeMinAcc.toInt().toString(),
                            moveAttribute.degreeMaxAcc.toInt().toString()
                        ]
                    )
            }

            // In SEPARATE mode, each joint is checked only against its upper bound, J1 through J6
            // for speed and then for acceleration, and the first joint over its limit decides the
            // message. For example, if pose3 is 200 and degreeSpeedArr[2] is 180, the message
            // names J3. Both arrays need at least six entries. These messages print the limits
            // with toString, so 1 appears as 1.0.
            SpeedType.SEPARATE ->
                if ((model.velocityPose.pose1.value as Number).toDouble() > degreeSpeedArr[0])
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00931_01"] + " J1",
                            moveAttribute.degreeMinSpeed.toString(),
                            degreeSpeedArr[0].toString()
                        ]
                    )
                else if ((model.velocityPose.pose2.value as Number).toDouble() > degreeSpeedArr[1])
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00931_01"] + " J2",
                            moveAttribute.degreeMinSpeed.toString(),
                            degreeSpeedArr[1].toString()
                        ]
                    )
                else if ((model.velocityPose.pose3.value as Number).toDouble() > degreeSpeedArr[2])
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00931_01"] + " J3",
                            moveAttribute.degreeMinSpeed.toString(),
                            degreeSpeedArr[2].toString()
                        ]
                    )
                else if ((model.velocityPose.pose4.value as Number).toDouble() > degreeSpeedArr[3])
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00931_01"] + " J4",
                            moveAttribute.degreeMinSpeed.toString(),
                            degreeSpeedArr[3].toString()
                        ]
                    )
                else if ((model.velocityPose.pose5.value as Number).toDouble() > degreeSpeedArr[4])
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00931_01"] + " J5",
                            moveAttribute.degreeMinSpeed.toString(),
                            degreeSpeedArr[4].toString()
                        ]
                    )
                else if ((model.velocityPose.pose6.value as Number).toDouble() > degreeSpeedArr[5])
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00931_01"] + " J6",
                            moveAttribute.degreeMinSpeed.toString(),
                            degreeSpeedArr[5].toString()
                        ]
                    )

                else if ((model.accelerationPose.pose1.value as Number).toDouble() > degreeAccArr[0])
                    // Acceleration is reached only after all six joint speeds pass; the minimum
                    // shown is still moveAttribute.degreeMinAcc, even though no lower bound is
                    // checked.
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00019_01"] + " J1",
                            moveAttribute.degreeMinAcc.toString(),
                            degreeAccArr[0].toString()
                        ]
                    )
                else if ((model.accelerationPose.pose2.value as Number).toDouble() > degreeAccArr[1])
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00019_01"] + " J2",
                            moveAttribute.degreeMinAcc.toString(),
                            degreeAccArr[1].toString()
                        ]
                    )
                else if ((model.accelerationPose.pose3.value as Number).toDouble() > degreeAccArr[2])
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00019_01"] + " J3",
                            moveAttribute.degreeMinAcc.toString(),
                            degreeAccArr[2].toString()
                        ]
                    )
                else if ((model.accelerationPose.pose4.value as Number).toDouble() > degreeAccArr[3])
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00019_01"] + " J4",
                            moveAttribute.degreeMinAcc.toString(),
                            degreeAccArr[3].toString()
                        ]
                    )
                else if ((model.accelerationPose.pose5.value as Number).toDouble() > degreeAccArr[4])
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00019_01"] + " J5",
                            moveAttribute.degreeMinAcc.toString(),
                            degreeAccArr[4].toString()
                        ]
                    )
                else if ((model.accelerationPose.pose6.value as Number).toDouble() > degreeAccArr[5])
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00019_01"] + " J6",
                            moveAttribute.degreeMinAcc.toString(),
                            degreeAccArr[5].toString()
                        ]
                    )

            // Move time must be non-null and within the inclusive minMoveTime..maxMoveTime range.
            SpeedType.TIME -> {
                val minMoveTime = moveAttribute.minMoveTime
                val maxMoveTime = moveAttribute.maxMoveTime
                if (model.time.value != null && model.time.value as Double in minMoveTime..maxMoveTime)
                    Unit
                else
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00870_01"],
                            moveAttribute.minMoveTime.toInt().toString(),
                            moveAttribute.maxMoveTime.toInt().toString()
                        ]
                    )
            }
        }

        when {
            // Radius is validated only in SYNC mode; every other mode skips to the commit step.
            model.operatingMode.value as OperatingMode == OperatingMode.SYNC -> {
                val minRadius = moveAttribute.minRadius
                val maxRadius = moveAttribute.maxRadius
                // A null radius gives the message rather than throwing, because the null test is
                // evaluated first.
                if (model.radius.value != null && model.radius.value as Double in minRadius..maxRadius)
                    Unit
                else
                    return listOf(
                        template["MSG_COM_VAL_006",
                            view.messages["W_TP_00630_01"],
                            moveAttribute.minRadius.toInt().toString(),
                            moveAttribute.maxRadius.toInt().toString()
                        ]
                    )
            }
        }

        // The commit step runs only after every check has passed, since any failure has already
        // returned.
        if (commit) {
            val modelPositionSet = model.positionSet.value
            if (modelPositionSet != null) {
                val posj = model.pose.toPose().toList()
                // A saved positionSet whose posj no longer matches the current pose under
                // equalTwoDecimal is cleared, so a stale set is not kept with an edited pose.
                if (!modelPositionSet.posj.equalTwoDecimal(posj)) {
                    model.positionSet.value = null
                }
            }
            // Commit happens after the possible clearing, so a cleared positionSet is already null
            // when commit runs.
            model.commit()

            // After a commit, the annotation is made non-focus-traversable.
            view.annotation.focusTraversableProperty().value = false
        }

        // An empty list is the only way the caller learns that validation succeeded.
        return emptyList()
    }
}
