/*
 * Checks a joint-move node's settings in a fixed order and commits them to the model only if every
 * check passes. The order is: the pose, the joint limits from the node's safety position configs,
 * the speed settings chosen by the speed type, and then the radius when the mode is SYNC. Each
 * failed check shows one warning popup and returns at once, so only the first failure is reported
 * and model.commit() is never reached. The checks never change the model themselves; only the
 * final commit, onConfirm and the focus change have effects.
 */
package dra.node.motion

import dra.common.template
import dra.node.validateJointLimit
import javafx.event.ActionEvent
import tornadofx.get

/**
 * Validates the node settings and commits them when every check passes.
 *
 * @param event the action event that triggered the confirmation
 */
suspend fun MoveJNodeView.confirm(event: ActionEvent) {

    // This runs first and returns before anything else is read, so the joint-limit check below
    // only ever receives a pose that passed validEmpty().
    if (!model.pose.validEmpty()) {
        popupView.warningMessage(template["MSG_PROG_VAL_021"])
        return
    }

    // Joint limit check against the safety position configs
    validateJointLimit(
            node.definition()!!.instance.safetyPositionConfigs,
            model.pose.toPose(),
            model.position.value
    ).let {
        // All failures from validateJointLimit are joined with ", " into one message, so a pose
        // that breaks several limits still gives a single popup rather than one per joint.
        if (it.hasFailures) {
            popupView.warningMessage(
                    template["MSG_COM_ERR_009", it.failures.joinToString(", ", transform = { failure -> failure.toString() })]
            )
            return
        }
    }

    // The availableVariables() result is the receiver for the whole speed and radius block, and
    // the get call in the velocity-variable branch looks up its value by name in this scope.
    node.availableVariables().run {
        // step 1. Velocity Setting Validation Check
        when (model.speedType.value!!) {
            // GLOBAL and LOCAL go through the same velocity and acceleration checks against the
            // same degree bounds; they differ only in how the stored settings are used elsewhere.
            SpeedType.GLOBAL, SpeedType.LOCAL -> {
                // A null variable name means a literal velocity was entered, and that literal is
                // checked. Any other value means the velocity comes from a named variable, whose
                // current value is checked instead.
                when (model.velocityVariableName.value) {
                    null -> {
                        // step 1-1. Velocity Check
                        if (model.velocity.value !in moveAttributeModel.degreeMinSpeed.value..moveAttributeModel.degreeMaxSpeed.value) {
                            // The bounds are shown with toInt(), so fractional limits are cut off
                            // in the message. For example, a minimum of 0.5 is shown as 0, even
                            // though the check itself compares against 0.5.
                            popupView.warningMessage(template["MSG_COM_VAL_006",
                                messages["W_TP_00931_01"],
                                (moveAttributeModel.degreeMinSpeed.value).toInt().toString(),
                                (moveAttributeModel.degreeMaxSpeed.value).toInt().toString()
                            ])
                            return
                        }
                    }
                    else -> {
                        // step 1-1'. Velocity Variable Check
                        if ((get(model.velocityVariableName.value)?.toDouble()?.let { it !in moveAttributeModel.degreeMinSpeed.value..moveAttributeModel.degreeMaxSpeed.value } ?: true))
                        {
                            // A variable that cannot be found, or whose lookup gives null, counts
                            // as out of range because of the ?: true fallback. The label gets the
                            // second message key appended, so this warning reads differently from
                            // the literal case.
                            popupView.warningMessage(template["MSG_COM_VAL_006",
                                messages["W_TP_00931_01"] + " " + messages["W_TP_00927_01"],
                                (moveAttributeModel.degreeMinSpeed.value).toInt().toString(),
                                (moveAttributeModel.degreeMaxSpeed.value).toInt().toString()
                            ])
                            return
                        }
                    }
                }
                // step 1-2. Acceleration Check
                when (model.acceleration.value) {
                    // A missing acceleration is reported with the same range message as an
                    // out-of-range one, so the user always sees the allowed bounds.
                    null -> {
                        popupView.warningMessage(template["MSG_COM_VAL_006",
                            messages["W_TP_00019_01"],
                            (moveAttributeModel.degreeMinAcc.value).toInt().toString(),
                            (moveAttributeModel.degreeMaxAcc.value).toInt().toString()
                        ])
                        return
                    }
                    else -> {
                        // Both ends of the range are inclusive. With bounds 1..100, a value of 100
                        // passes and 100.5 fails.
                        if (model.acceleration.value !in moveAttributeModel.degreeMinAcc.value..moveAttributeModel.degreeMaxAcc.value) {
                            popupView.warningMessage(template["MSG_COM_VAL_006",
                                messages["W_TP_00019_01"],
                                (moveAttributeModel.degreeMinAcc.value).toInt().toString(),
                                (moveAttributeModel.degreeMaxAcc.value).toInt().toString()
                            ])
                            return
                        }
                    }
                }

            }

            // Each joint is compared against degreeMinSpeed or degreeMinAcc and its own maximum
            // from degreeSpeedArrN or degreeAccArrN.
            // Joints are checked J1 to J6, all velocities before any acceleration, and only the
            // first failing joint is reported.
            SpeedType.SEPARATE -> {
                // step 1-3. Separate Velocity Check
                if (model.velocityPose.pose1.value < moveAttributeModel.degreeMinSpeed.value || model.velocityPose.pose1.value > moveAttributeModel.degreeSpeedArr1.value) {
                    // The lower bound is a strict less-than, so a value equal to degreeMinSpeed
                    // passes, and a value equal to the joint's own maximum also passes. The bounds
                    // here use toString() rather than toInt(), so decimals such as 180.0 appear in
                    // the message as they are.
                    popupView.warningMessage(template["MSG_COM_VAL_006",
                        messages["W_TP_00931_01"] + " J1",
                        (moveAttributeModel.degreeMinSpeed.value).toString(),
                        (moveAttributeModel.degreeSpeedArr1.value).toString()
                    ])
                    return
                }

                // The J2 velocity is only checked once J1 has passed; the same holds for each
                // later joint.
                if (model.velocityPose.pose2.value < moveAttributeModel.degreeMinSpeed.value || model.velocityPose.pose2.value > moveAttributeModel.degreeSpeedArr2.value) {
                    popupView.warningMessage(template["MSG_COM_VAL_006",
                        messages["W_TP_00931_01"] + " J2",
                        (moveAttributeModel.degreeMinSpeed.value).toString(),
                        (moveAttributeModel.degreeSpeedArr2.value).toString()
                    ])
                    return
                }

                // The J3 velocity is compared to degreeSpeedArr3, while the lower bound is the
                // shared degreeMinSpeed.
                if (model.velocityPose.pose3.value < moveAttributeModel.degreeMinSpeed.value || model.velocityPose.pose3.value > (moveAttributeModel.degreeSpeedArr3.value)) {
                    popupView.warningMessage(template["MSG_COM_VAL_006",
                        messages["W_TP_00931_01"] + " J3",
                        (moveAttributeModel.degreeMinSpeed.value).toString(),
                        (moveAttributeModel.degreeSpeedArr3.value).toString()
                    ])
                    return
                }

                // The J4 velocity has its own upper limit, degreeSpeedArr4.
                if (model.velocityPose.pose4.value < moveAttributeModel.degreeMinSpeed.value || model.velocityPose.pose4.value > (moveAttributeModel.degreeSpeedArr4.value)) {
                    popupView.warningMessage(template["MSG_COM_VAL_006",
                        messages["W_TP_00931_01"] + " J4",
                        (moveAttributeModel.degreeMinSpeed.value).toString(),
                        (moveAttributeModel.degreeSpeedArr4.value).toString()
                    ])
                    return
                }

                // The J5 velocity is checked against degreeSpeedArr5.
                if (model.velocityPose.pose5.value < moveAttributeModel.degreeMinSpeed.value || model.velocityPose.pose5.value > (moveAttributeModel.degreeSpeedArr5.value)) {
                    popupView.warningMessage(template["MSG_COM_VAL_006",
                        messages["W_TP_00931_01"] + " J5",
                        (moveAttributeModel.degreeMinSpeed.value).toString(),
                        (moveAttributeModel.degreeSpeedArr5.value).toString()
                    ])
                    return
                }

                // This is the last velocity check. Passing it means all six joint velocities are
                // in range, and only then does the acceleration pass start.
                if (model.velocityPose.pose6.value < moveAttributeModel.degreeMinSpeed.value || model.velocityPose.pose6.value > (moveAttributeModel.degreeSpeedArr6.value)) {
                    popupView.warningMessage(template["MSG_COM_VAL_006",
                        messages["W_TP_00931_01"] + " J6",
                        (moveAttributeModel.degreeMinSpeed.value).toString(),
                        (moveAttributeModel.degreeSpeedArr6.value).toString()
                    ])
                    return
                }

                // step 1-4. Separate Acceleration Check
                if (model.accelerationPose.pose1.value < moveAttributeModel.degreeMinAcc.value || model.accelerationPose.pose1.value > (moveAttributeModel.degreeAccArr1.value)) {
                    popupView.warningMessage(template["MSG_COM_VAL_006",
                        messages["W_TP_00019_01"] + " J1",
                        (moveAttributeModel.degreeMinAcc.value).toString(),
                        (moveAttributeModel.degreeAccArr1.value).toString()
                    ])
                    return
                }

                // The J2 acceleration is checked against degreeAccArr2.
                if (model.accelerationPose.pose2.value < moveAttributeModel.degreeMinAcc.value || model.accelerationPose.pose2.value > (moveAttributeModel.degreeAccArr2.value)) {
                    popupView.warningMessage(template["MSG_COM_VAL_006",
                        messages["W_TP_00019_01"] + " J2",
                        (moveAttributeModel.degreeMinAcc.value).toString(),
                        (moveAttributeModel.degreeAccArr2.value).toString()
                    ])
                    return
                }

                // The J3 acceleration upper bound is degreeAccArr3.
                if (model.accelerationPose.pose3.value < moveAttributeModel.degreeMinAcc.value || model.accelerationPose.pose3.value > (moveAttributeModel.degreeAccArr3.value)) {
                    popupView.warningMessage(template["MSG_COM_VAL_006",
                        messages["W_TP_00019_01"] + " J3",
                        (moveAttributeModel.degreeMinAcc.value).toString(),
                        (moveAttributeModel.degreeAccArr3.value).toString()
                    ])
                    return
                }
                // The J4 acceleration is compared to degreeAccArr4.
                if (model.accelerationPose.pose4.value < moveAttributeModel.degreeMinAcc.value || model.accelerationPose.pose4.value > (moveAttributeModel.degreeAccArr4.value)) {
                    popupView.warningMessage(template["MSG_COM_VAL_006",
                        messages["W_TP_00019_01"] + " J4",
                        (moveAttributeModel.degreeMinAcc.value).toString(),
                        (moveAttributeModel.degreeAccArr4.value).toString()
                    ])
                    return
                }

                // The J5 acceleration is checked against degreeAccArr5.
                if (model.accelerationPose.pose5.value < moveAttributeModel.degreeMinAcc.value || model.accelerationPose.pose5.value > (moveAttributeModel.degreeAccArr5.value)) {
                    popupView.warningMessage(template["MSG_COM_VAL_006",
                        messages["W_TP_00019_01"] + " J5",
                        (moveAttributeModel.degreeMinAcc.value).toString(),
                        (moveAttributeModel.degreeAccArr5.value).toString()
                    ])
                    return
                }

                // This is the last separate check. Passing it leaves only the radius check, and
                // only in SYNC mode.
                if (model.accelerationPose.pose6.value < moveAttributeModel.degreeMinAcc.value || model.accelerationPose.pose6.value > (moveAttributeModel.degreeAccArr6.value)) {
                    popupView.warningMessage(template["MSG_COM_VAL_006",
                        messages["W_TP_00019_01"] + " J6",
                        (moveAttributeModel.degreeMinAcc.value).toString(),
                        (moveAttributeModel.degreeAccArr6.value).toString()
                    ])
                    return
                }
            }

            // In time mode only the move time is checked. Velocity and acceleration fields are not
            // looked at in this branch.
            SpeedType.TIME -> {
                // The null test comes first, so the short-circuiting || never runs the range check
                // on a missing time. Both null and out-of-range give the same message, whose
                // bounds are cut to whole numbers.
                if (model.time.value == null || model.time.value !in moveAttributeModel.minMoveTime.value..moveAttributeModel.maxMoveTime.value) {
                    popupView.warningMessage(template["MSG_COM_VAL_006",
                        messages["W_TP_00870_01"],
                        (moveAttributeModel.minMoveTime.value).toInt().toString(),
                        (moveAttributeModel.maxMoveTime.value).toInt().toString()
                    ])
                    return
                }
            }
        }

        // step 2. Radius Check
        if (model.operatingMode.value == OperatingMode.SYNC) {
            // The radius is checked only in SYNC mode, after the speed check for any speed type;
            // other modes skip it. A null radius fails here just as an out-of-range one does, with
            // bounds 0.0..10.0 accepting 10.0 but not 10.1.
            if (model.radius.value == null || model.radius.value !in moveAttributeModel.minRadius.value..moveAttributeModel.maxRadius.value) {
                popupView.warningMessage(template["MSG_COM_VAL_006",
                    messages["W_TP_00630_01"],
                    (moveAttributeModel.minRadius.value).toInt().toString(),
                    (moveAttributeModel.maxRadius.value).toInt().toString()
                ])
                return
            }
        }
    }

    // This is reached only when every check above has passed, so the model never holds a partly
    // checked set of settings.
    model.commit()
    // onConfirm runs after the commit, so whatever it reads from the model already holds the
    // confirmed values.
    onConfirm()
    // After confirmation, focus traversal is switched off on the annotation control.
    annotation.focusTraversableProperty().value = false
}
