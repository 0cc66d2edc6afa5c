/*
 * Validates a waypoint's motion settings when the user confirms, then copies the time and speed
 * type into the node and commits the edit models. The extension function branches on the move
 * type: the linear path checks modelL's pose, vision job, translational and rotational limits and
 * welding values, while any other move type checks modelJ's pose, joint safety limits,
 * per-speed-type ranges and sync radius. All limits come from moveAttributeModel, and a checked
 * value comes either from a typed field or from a named variable looked up in
 * node.availableVariables(). Each failed pose, limit or range check shows one warning through
 * popupView and returns before any commit, and onConfirm runs only after the commits.
 */
package dra.node.motion

import dra.common.template
import dra.node.validateJointLimit
import javafx.event.ActionEvent
import tornadofx.get

/**
 * Checks the entered motion values against the allowed limits, shows a warning for the first
 * value out of range, and otherwise commits the models and confirms the node.
 */
suspend fun WayPointNodeView.handleConfirm(event: ActionEvent) {
    // Only the exact string "Move_L" takes the linear branch, validated through modelL. Any other
    // move type, including null, falls to the else branch and is validated as a joint move through
    // modelJ.
    if (modelL.movetype.value == "Move_L") {
        // An incomplete pose stops the linear confirm before any limit check. The joint branch
        // uses the same message for its own pose.
        if (!modelL.poseModel.validEmpty()) {
            popupView.warningMessage(template["MSG_PROG_VAL_021"])
            return
        }

        // A job variable is required only when vision is switched on. A null isUseVision counts as
        // off because of the == true comparison.
        if (modelL.isUseVision.value == true && modelL.visionJobVariable.value == null) {
            popupView.warningMessage(template["MSG_WORKCELL_VAL_064"])
            return
        }

        // Fetched once and shared by every variable-based check in this branch. Each lookup by
        // variable name uses !!, so a name missing from this map throws instead of showing a
        // warning.
        val availableVariables = node.availableVariables()
        // Throws if no speed type is set. Only GLOBAL and LOCAL are range-checked for linear
        // moves; every other speed type goes straight to the welding check and commit.
        when (modelL.speedType.value!!) {
            // GLOBAL and LOCAL run identical checks here, and nothing in this function
            // distinguishes them.
            SpeedType.GLOBAL, SpeedType.LOCAL -> {

                if (modelL.translationalVelocityVariableName.value != null) {
                    val minSpeed = moveAttributeModel.mmMinSpeed.value.toDouble()
                    val maxSpeed = moveAttributeModel.mmMaxSpeed.value.toDouble()
                    val selectedValue = availableVariables[modelL.translationalVelocityVariableName.value]!!.toDouble()

                    // Both ends are inclusive: with a range of 1 to 1000, a value of 1000 passes
                    // and 1000.5 fails. The bounds in the message go through toInt, so a bound of
                    // 0.5 is displayed as 0.
                    if (selectedValue < minSpeed || selectedValue > maxSpeed) {
                        popupView.warningMessage(
                            template.get(
                                "MSG_COM_VAL_006", *arrayOf(
                                    "${messages["W_TP_00906_01"]} ${messages["W_TP_00927_01"]}",
                                    moveAttributeModel.mmMinSpeed.value.toInt().toString(),
                                    moveAttributeModel.mmMaxSpeed.value.toInt().toString()
                                )
                            )
                        )
                        return
                    }
                } else {
                    val minSpeed = moveAttributeModel.mmMinSpeed.value.toDouble()
                    val maxSpeed = moveAttributeModel.mmMaxSpeed.value.toDouble()
                    // The typed value is used when no velocity variable is selected.
                    val selectedValue = modelL.translationalVelocity.value

                    if (selectedValue < minSpeed || selectedValue > maxSpeed) {
                        popupView.warningMessage(
                            template.get(
                                "MSG_COM_VAL_006", *arrayOf(
                                    "${messages["W_TP_00906_01"]}",
                                    moveAttributeModel.mmMinSpeed.value.toInt().toString(),
                                    moveAttributeModel.mmMaxSpeed.value.toInt().toString()
                                )
                            )
                        )
                        return
                    }
                }

                // Starts false so that a null translational acceleration gets the same
                // out-of-range warning at the end of this case. The null check below simply skips
                // setting it.
                var validAcc = false

                if (modelL.translationalAcceleration.value != null) {
                    val minAcc = moveAttributeModel.mmMinAcc.value.toDouble()
                    val maxAcc = moveAttributeModel.mmMaxAcc.value.toDouble()
                    val selectedValue = modelL.translationalAcceleration.value

                    // An out-of-range value only leaves validAcc false. The warning is raised
                    // further down, and the rotational checks are skipped.
                    if (selectedValue < minAcc || selectedValue > maxAcc)
                        Unit
                    else
                        validAcc = true

                    // Rotational velocity and acceleration are checked only once the translational
                    // acceleration is in range. With a bad translational acceleration, the user
                    // sees that warning and no rotational one.
                    if (validAcc) {
                        // Same pattern as the translational velocity: a selected variable wins
                        // over the typed rotationalVelocity. Either value is checked inclusively
                        // against minRotationalSpeed..maxRotationalSpeed.
                        if (modelL.rotationalVelocityVariableName.value != null) {
                            val minSpeed = moveAttributeModel.minRotationalSpeed.value.toDouble()
                            val maxSpeed = moveAttributeModel.maxRotationalSpeed.value.toDouble()
                            val selectedValue = availableVariables[modelL.rotationalVelocityVariableName.value]!!.toDouble()

                            if (selectedValue < minSpeed || selectedValue > maxSpeed) {
                                popupView.warningMessage(
                                    template.get(
                                        "MSG_COM_VAL_006", *arrayOf(
                                            "${messages["W_TP_00678_01"]} ${messages["W_TP_00927_01"]}",
                                            moveAttributeModel.minRotationalSpeed.value.toInt().toString(),
                                            moveAttributeModel.maxRotationalSpeed.value.toInt().toString()
                                        )
                                    )
                                )
                                return
                            }
                        } else {
                            val minSpeed = moveAttributeModel.minRotationalSpeed.value.toDouble()
                            val maxSpeed = moveAttributeModel.maxRotationalSpeed.value.toDouble()
                            val selectedValue = modelL.rotationalVelocity.value

                            if (selectedValue < minSpeed || selectedValue > maxSpeed) {
                                popupView.warningMessage(
                                    template.get(
                                        "MSG_COM_VAL_006", *arrayOf(
                                            "${messages["W_TP_00678_01"]}",
                                            moveAttributeModel.minRotationalSpeed.value.toInt().toString(),
                                            moveAttributeModel.maxRotationalSpeed.value.toInt().toString()
                                        )
                                    )
                                )
                                return
                            }
                        }

                        // Rotational acceleration follows the same variable-or-typed choice and is
                        // checked last in this case. A failure here returns before the
                        // translational acceleration warning could appear.
                        if (modelL.rotationalAccelerationVariableName.value != null) {
                            val minAcc = moveAttributeModel.minRotationalAcceleration.value.toDouble()
                            val maxAcc = moveAttributeModel.maxRotationalAcceleration.value.toDouble()
                            val selectedValue = availableVariables[modelL.rotationalAccelerationVariableName.value]!!.toDouble()

                            if (selectedValue < minAcc || selectedValue > maxAcc) {
                                popupView.warningMessage(
                                    template.get(
                                        "MSG_COM_VAL_006", *arrayOf(
                                            "${messages["W_TP_00676_01"]} ${messages["W_TP_00927_01"]}",
                                            moveAttributeModel.minRotationalAcceleration.value.toInt().toString(),
                                            moveAttributeModel.maxRotationalAcceleration.value.toInt().toString()
                                        )
                                    )
                                )
                                return
                            }
                        } else {

                            val minAcc = moveAttributeModel.minRotationalAcceleration.value.toDouble()
                            val maxAcc = moveAttributeModel.maxRotationalAcceleration.value.toDouble()
                            val selectedValue = modelL.rotationalAcceleration.value

                            if (selectedValue < minAcc || selectedValue > maxAcc) {
                                popupView.warningMessage(
                                    template.get(
                                        "MSG_COM_VAL_006", *arrayOf(
                                            "${messages["W_TP_00676_01"]}",
                                            moveAttributeModel.minRotationalAcceleration.value.toInt().toString(),
                                            moveAttributeModel.maxRotationalAcceleration.value.toInt().toString()
                                        )
                                    )
                                )
                                return
                            }
                        }
                    }
                }

                // Reached with validAcc false when the translational acceleration is null or out
                // of range. The warning names the mmMinAcc..mmMaxAcc range.
                if (!validAcc) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                messages["W_TP_00902_01"],
                                moveAttributeModel.mmMinAcc.value.toInt().toString(),
                                moveAttributeModel.mmMaxAcc.value.toInt().toString()
                            )
                        )
                    )
                    return
                }
            }

            else -> Unit
        }

        // validateWeldingValues is called only when welding is turned on, because of the
        // short-circuit. If it returns false, the function ends with nothing committed and
        // onConfirm not called.
        if (!weldingModel.isUseWelding.value || validateWeldingValues()) {
            // The node's time and speed type are set directly from modelL's current values before
            // the commits.
            node.time = modelL.time.value
            node.speedType = modelL.speedType.value

            // modelJ is committed here too, although only modelL was validated in this branch, and
            // the welding model is committed last.
            modelJ.commit()
            modelL.commit()
            weldingModel.commit()

            // Runs only after all three commits have happened.
            onConfirm()

            // Turned off only after a successful confirm. On any failed check, the field keeps its
            // focus setting.
            annotation.focusTraversableProperty().value = false
        }
    } else {

        // Joint branch: the pose is checked for completeness first, because it is converted with
        // toPose for the joint-limit check next.
        if (!modelJ.pose.validEmpty()) {
            popupView.warningMessage(template["MSG_PROG_VAL_021"])

            return
        }

        // Throws if the node has no robot definition. The definition's safety position configs
        // drive the joint-limit check.
        val robotDefinition = node.definition()!!

        // Checks the entered pose and position against the robot's safety position configs before
        // any speed or acceleration range.
        val isValidJointLimit = validateJointLimit(
            robotDefinition.instance.safetyPositionConfigs,
            modelJ.pose.toPose(),
            modelJ.position.value,
            )

        // All failures are reported in one warning. Each failure's obj is joined with ", ", so
        // failures whose objects are A and B give "A, B" inside MSG_COM_ERR_009.
        if (isValidJointLimit.hasFailures) {
            val errorMessages = isValidJointLimit.failures.joinToString(", ") {
                it.obj
            }
            popupView.warningMessage(template.get("MSG_COM_ERR_009", *arrayOf(errorMessages)))
            return
        }

        // Fetched after the pose and joint-limit checks, for the variable-based velocity check. A
        // missing name throws on !!.
        val availableVariables = node.availableVariables()
        // Throws if no speed type is set. GLOBAL and LOCAL share a single velocity/acceleration
        // range, SEPARATE checks each joint, and TIME checks the move time.
        when (modelJ.speedType.value!!) {
            SpeedType.GLOBAL, SpeedType.LOCAL -> {
                // A selected velocity variable replaces the typed velocity and is checked
                // inclusively against degreeMinSpeed..degreeMaxSpeed. Unlike the linear branch,
                // this case has no rotational checks and no acceleration variable.
                if (modelJ.velocityVariableName.value != null) {
                    val minSpeed = moveAttributeModel.degreeMinSpeed.value.toDouble()
                    val maxSpeed = moveAttributeModel.degreeMaxSpeed.value.toDouble()
                    val selectedValue = availableVariables[modelJ.velocityVariableName.value]!!.toDouble()

                    if (selectedValue < minSpeed || selectedValue > maxSpeed) {
                        popupView.warningMessage(
                            template.get(
                                "MSG_COM_VAL_006", *arrayOf(
                                    "${messages["W_TP_00931_01"]} ${messages["W_TP_00927_01"]}",
                                    moveAttributeModel.degreeMinSpeed.value.toInt().toString(),
                                    moveAttributeModel.degreeMaxSpeed.value.toInt().toString()
                                )
                            )
                        )
                        return
                    }
                } else {
                    val minSpeed = moveAttributeModel.degreeMinSpeed.value.toDouble()
                    val maxSpeed = moveAttributeModel.degreeMaxSpeed.value.toDouble()
                    // Used when no velocity variable is selected, with the same inclusive range.
                    val selectedValue = modelJ.velocity.value

                    if (selectedValue < minSpeed || selectedValue > maxSpeed) {
                        popupView.warningMessage(
                            template.get(
                                "MSG_COM_VAL_006", *arrayOf(
                                    messages["W_TP_00931_01"],
                                    moveAttributeModel.degreeMinSpeed.value.toInt().toString(),
                                    moveAttributeModel.degreeMaxSpeed.value.toInt().toString()
                                )
                            )
                        )
                        return
                    }
                }

                // A null acceleration leaves this false and ends in the acceleration warning, just
                // like an out-of-range value.
                var validAcc = false

                if (modelJ.acceleration.value != null) {
                    val minAcc = moveAttributeModel.degreeMinAcc.value.toDouble()
                    val maxAcc = moveAttributeModel.degreeMaxAcc.value.toDouble()
                    val selectedValue = modelJ.acceleration.value

                    // The empty then-branch leaves validAcc false. With a range of 1 to 100, 100
                    // passes and 100.1 fails.
                    if (selectedValue < minAcc || selectedValue > maxAcc) {
                    } else {
                        validAcc = true
                    }
                }

                if (!validAcc) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                messages["W_TP_00019_01"],
                                moveAttributeModel.degreeMinAcc.value.toInt().toString(),
                                moveAttributeModel.degreeMaxAcc.value.toInt().toString()
                            )
                        )
                    )
                    return
                }
            }

            // Each joint is compared only against its own upper limit with a strict >, so a value
            // equal to degreeSpeedArrN passes. Velocities are checked J1 to J6, then accelerations
            // J1 to J6, and only the first failure is reported.
            SpeedType.SEPARATE -> {
                if (modelJ.velocityPose.pose1.value > moveAttributeModel.degreeSpeedArr1.value) {
                    // These bounds go through toString without toInt, so they appear in their own
                    // number format rather than truncated, unlike the range messages elsewhere.
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                "${messages["W_TP_00931_01"]} J1",
                                moveAttributeModel.degreeMinSpeed.value.toString(),
                                moveAttributeModel.degreeSpeedArr1.value.toString()
                            )
                        )
                    )
                    return

                }
                if (modelJ.velocityPose.pose2.value > moveAttributeModel.degreeSpeedArr2.value) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                "${messages["W_TP_00931_01"]} J2",
                                moveAttributeModel.degreeMinSpeed.value.toString(),
                                moveAttributeModel.degreeSpeedArr2.value.toString()
                            )
                        )
                    )
                    return
                }
                if (modelJ.velocityPose.pose3.value > moveAttributeModel.degreeSpeedArr3.value) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                "${messages["W_TP_00931_01"]} J3",
                                moveAttributeModel.degreeMinSpeed.value.toString(),
                                moveAttributeModel.degreeSpeedArr3.value.toString()
                            )
                        )
                    )
                    return
                }
                if (modelJ.velocityPose.pose4.value > moveAttributeModel.degreeSpeedArr4.value) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                "${messages["W_TP_00931_01"]} J4",
                                moveAttributeModel.degreeMinSpeed.value.toString(),
                                moveAttributeModel.degreeSpeedArr4.value.toString()
                            )
                        )
                    )
                    return
                }
                if (modelJ.velocityPose.pose5.value > moveAttributeModel.degreeSpeedArr5.value) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                "${messages["W_TP_00931_01"]} J5",
                                moveAttributeModel.degreeMinSpeed.value.toString(),
                                moveAttributeModel.degreeSpeedArr5.value.toString()
                            )
                        )
                    )
                    return
                }
                if (modelJ.velocityPose.pose6.value > moveAttributeModel.degreeSpeedArr6.value) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                "${messages["W_TP_00931_01"]} J6",
                                moveAttributeModel.degreeMinSpeed.value.toString(),
                                moveAttributeModel.degreeSpeedArr6.value.toString()
                            )
                        )
                    )
                    return
                }
                // Acceleration checks start only after all six joint velocities have passed. Each
                // uses degreeAccArrN as its upper limit, again with a strict >.
                if (modelJ.accelerationPose.pose1.value > moveAttributeModel.degreeAccArr1.value) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                "${messages["W_TP_00019_01"]} J1",
                                moveAttributeModel.degreeMinAcc.value.toString(),
                                moveAttributeModel.degreeAccArr1.value.toString()
                            )
                        )
                    )
                    return
                }
                if (modelJ.accelerationPose.pose2.value > moveAttributeModel.degreeAccArr2.value) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                "${messages["W_TP_00019_01"]} J2",
                                moveAttributeModel.degreeMinAcc.value.toString(),
                                moveAttributeModel.degreeAccArr2.value.toString()

                            )
                        )
                    )
                    return
                }
                if (modelJ.accelerationPose.pose3.value > moveAttributeModel.degreeAccArr3.value) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                "${messages["W_TP_00019_01"]} J3",
                                moveAttributeModel.degreeMinAcc.value.toString(),
                                moveAttributeModel.degreeAccArr3.value.toString()
                            )
                        )
                    )
                    return
                }
                if (modelJ.accelerationPose.pose4.value > moveAttributeModel.degreeAccArr4.value) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                "${messages["W_TP_00019_01"]} J4",
                                moveAttributeModel.degreeMinAcc.value.toString(),
                                moveAttributeModel.degreeAccArr4.value.toString()
                            )
                        )
                    )
                    return
                }
                if (modelJ.accelerationPose.pose5.value > moveAttributeModel.degreeAccArr5.value) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                "${messages["W_TP_00019_01"]} J5",
                                moveAttributeModel.degreeMinAcc.value.toString(),
                                moveAttributeModel.degreeAccArr5.value.toString()
                            )
                        )
                    )
                    return
                }
                if (modelJ.accelerationPose.pose6.value > moveAttributeModel.degreeAccArr6.value) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                "${messages["W_TP_00019_01"]} J6",
                                moveAttributeModel.degreeMinAcc.value.toString(),
                                moveAttributeModel.degreeAccArr6.value.toString()
                            )
                        )
                    )
                    return
                }
            }


            // A null time counts as invalid. A set time must lie within minMoveTime..maxMoveTime
            // inclusive, so with 1 to 10, a time of 10 passes and 0.5 fails.
            SpeedType.TIME -> {
                var validTime = false

                if (modelJ.time.value != null) {
                    val minTime = moveAttributeModel.minMoveTime.value.toDouble()
                    val maxTime = moveAttributeModel.maxMoveTime.value.toDouble()
                    val selectedValue = modelJ.time.value

                    if (selectedValue < minTime || selectedValue > maxTime) {
                    } else {
                        validTime = true
                    }
                }

                if (!validTime) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_006", *arrayOf(
                                messages["W_TP_00870_01"],
                                moveAttributeModel.minMoveTime.value.toInt().toString(),
                                moveAttributeModel.maxMoveTime.value.toInt().toString()
                            )
                        )
                    )
                    return
                }
            }

            else -> Unit
        }

        // The radius check runs only in SYNC operating mode, for every speed type, after the speed
        // checks have passed. A null radius gets the same warning as an out-of-range one.
        if (modelJ.operatingMode.value == OperatingMode.SYNC) {
            var validRadius = false

            // With a range of 0 to 50, a radius of 50 passes and 50.5 fails, because both ends are
            // inclusive.
            if (modelJ.radius.value != null) {
                val minRadius = moveAttributeModel.minRadius.value.toDouble()
                val maxRadius = moveAttributeModel.maxRadius.value.toDouble()
                val selectedValue = modelJ.radius.value

                if (selectedValue < minRadius || selectedValue > maxRadius) {
                } else {
                    validRadius = true
                }
            }

            if (!validRadius) {
                popupView.warningMessage(
                    template.get(
                        "MSG_COM_VAL_006", *arrayOf(
                            messages["W_TP_00630_01"],
                            moveAttributeModel.minRadius.value.toInt().toString(),
                            moveAttributeModel.maxRadius.value.toInt().toString()
                        )
                    )
                )
                return
            }
        }

        // modelJ.time is copied to the node for every speed type, not only TIME.
        node.time = modelJ.time.value
        node.speedType = modelJ.speedType.value

        // Only modelL and modelJ are committed here, in the reverse order of the linear branch.
        // The welding model is not committed in the joint branch.
        modelL.commit()
        modelJ.commit()

        onConfirm()

        // The joint branch clears focus traversal on annotation2, not on the annotation field used
        // by the linear branch.
        annotation2.focusTraversableProperty().value = false
    }
}
