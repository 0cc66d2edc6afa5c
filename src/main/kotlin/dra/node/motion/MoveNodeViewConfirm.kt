/*
 * Validates the move-node editor and, if every check passes, writes the result back to the node.
 * Values of type Move_L go through linear checks (pose, vision job, speeds, accelerations or time,
 * then welding). Any other move type goes through joint checks (pose, joint safety limits, speeds
 * or time, then sync radius). The first failing check shows a warning through popupView and
 * returns without changing the node. Limits come from moveAttributeModel. Only when every check
 * passes does the function copy time and speed type to node, commit the edit models, call
 * onConfirm and turn off focus traversal on an annotation control.
 */
package dra.node.motion

import dra.common.template
import dra.node.validateJointLimit
import javafx.event.ActionEvent
import tornadofx.get

/**
 * Validates the values entered for the move node and, when all of them are in range,
 * writes them back to the node and closes the editor.
 */
internal suspend fun MoveNodeView.confirmMove(event: ActionEvent) {
    // Only the exact string "Move_L" takes this linear branch. Every other value of movetype,
    // including null, skips it and falls through to the joint checks further down.
    if (modelL.movetype.value == "Move_L") {
        // The pose check comes before any speed check, so an empty pose is always the first
        // problem reported.
        if (!modelL.poseModel.validEmpty()) {
            popupView.warningMessage(template["MSG_PROG_VAL_021"])
            return
        }
        // Comparing with == true treats a null isUseVision the same as false, so the vision job is
        // only required when the flag is explicitly set.
        if (modelL.isUseVision.value == true) {
            if (modelL.visionJobVariable.value == null) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_064"])
                return
            }
        }
        // The map of variables visible to the node is fetched once. The speed checks below use it
        // to turn a chosen variable name into the value that is actually range-checked.
        val availableVariable = node.availableVariables()

        // GLOBAL and LOCAL get speed range checks and TIME gets a move time check; any other
        // speed type goes straight to the welding check and commit.
        when (modelL.speedType.value!!) {
            // Four checks run in a fixed order: translational speed, translational acceleration,
            // rotational speed, rotational acceleration. Ranges are inclusive, so with limits
            // 1..1000 a value of 1000 passes and 1000.5 fails. The warning shows each bound
            // through toInt(), so a limit of 0.5 appears as "0".
            SpeedType.GLOBAL, SpeedType.LOCAL -> {
                if (modelL.translationalVelocityVariableName.value != null) {
                    if (availableVariable[modelL.translationalVelocityVariableName.value]!!.toDouble() !in moveAttributeModel.mmMinSpeed.value..moveAttributeModel.mmMaxSpeed.value) {
                        popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00906_01"] + " " + messages["W_TP_00927_01"], moveAttributeModel.mmMinSpeed.value.toInt().toString(), moveAttributeModel.mmMaxSpeed.value.toInt().toString())))
                        return
                    }
                } else {
                    if (modelL.translationalVelocity.value !in moveAttributeModel.mmMinSpeed.value..moveAttributeModel.mmMaxSpeed.value ) {
                        popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00906_01"], moveAttributeModel.mmMinSpeed.value.toInt().toString(), moveAttributeModel.mmMaxSpeed.value.toInt().toString())))
                        return
                    }
                }
                // Translational acceleration has no variable option. A null value is rejected with
                // the same range warning as an out-of-range one.
                if (modelL.translationalAcceleration.value != null) {
                    if (modelL.translationalAcceleration.value !in moveAttributeModel.mmMinAcc.value..moveAttributeModel.mmMaxAcc.value) {
                        popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00902_01"], moveAttributeModel.mmMinAcc.value.toInt().toString(), moveAttributeModel.mmMaxAcc.value.toInt().toString())))
                        return
                    }
                } else {
                    popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00902_01"], moveAttributeModel.mmMinAcc.value.toInt().toString(), moveAttributeModel.mmMaxAcc.value.toInt().toString())))
                    return
                }
                // Rotational speed follows the same rule as translational speed: a named variable
                // is checked in place of the literal value, against the rotational limits.
                if (modelL.rotationalVelocityVariableName.value != null) {
                    if (availableVariable[modelL.rotationalVelocityVariableName.value]!!.toDouble() !in moveAttributeModel.minRotationalSpeed.value..moveAttributeModel.maxRotationalSpeed.value) {
                        popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00678_01"] + " " + messages["W_TP_00927_01"], moveAttributeModel.minRotationalSpeed.value.toInt().toString(), moveAttributeModel.maxRotationalSpeed.value.toInt().toString())))
                        return
                    }
                } else {
                    if (modelL.rotationalVelocity.value !in moveAttributeModel.minRotationalSpeed.value..moveAttributeModel.maxRotationalSpeed.value ) {
                        popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00678_01"], moveAttributeModel.minRotationalSpeed.value.toInt().toString(), moveAttributeModel.maxRotationalSpeed.value.toInt().toString())))
                        return
                    }
                }
                // Rotational acceleration, unlike translational acceleration, can come from a
                // variable. The variable's value is checked against the rotational acceleration
                // limits.
                if (modelL.rotationalAccelerationVariableName.value != null) {
                    if (availableVariable[modelL.rotationalAccelerationVariableName.value]!!.toDouble() !in moveAttributeModel.minRotationalAcceleration.value..moveAttributeModel.maxRotationalAcceleration.value) {
                        popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00676_01"] + " " + messages["W_TP_00927_01"], moveAttributeModel.minRotationalAcceleration.value.toInt().toString(), moveAttributeModel.maxRotationalAcceleration.value.toInt().toString())))
                        return
                    }
                } else {
                    if (modelL.rotationalAcceleration.value !in moveAttributeModel.minRotationalAcceleration.value..moveAttributeModel.maxRotationalAcceleration.value) {
                        popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00676_01"], moveAttributeModel.minRotationalAcceleration.value.toInt().toString(), moveAttributeModel.maxRotationalAcceleration.value.toInt().toString())))
                        return
                    }
                }
            }
            // In TIME mode no speed or acceleration is checked. A null time fails here before the
            // range test, with the same message as an out-of-range time.
            SpeedType.TIME -> {
                if (modelL.time.value == null || modelL.time.value !in moveAttributeModel.minMoveTime.value..moveAttributeModel.maxMoveTime.value) {
                    popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00870_01"], moveAttributeModel.minMoveTime.value.toInt().toString(), moveAttributeModel.maxMoveTime.value.toInt().toString())))
                    return
                }
            }
            else -> {}
        }

        // Welding values are only validated while welding is enabled. A false result from
        // validateWeldingValues stops the function before anything is committed.
        if (weldingModel.isUseWelding.value) {
            if (!validateWeldingValues()) {
                return
            }
        }

        // Time and speed type are copied to the node whatever the speed type is, so a time value
        // is carried over even when TIME mode is not selected.
        node.time = modelL.time.value
        node.speedType = modelL.speedType.value
        // All three models are committed in this branch, including weldingModel. The joint branch
        // below commits only modelL and modelJ.
        modelJ.commit()
        modelL.commit()
        weldingModel.commit()
        // onConfirm runs only after every check has passed and all commits are done.
        onConfirm()
        // The linear branch clears focus traversal on annotation, and the joint branch clears it
        // on annotation2.
        annotation.focusTraversableProperty().value = false
        // This return keeps a confirmed linear move from also running the joint checks below.
        return
    }


    // Joint branch: an empty joint pose is rejected before the safety-limit check runs.
    if (!modelJ.pose.validEmpty()) {
        popupView.warningMessage(template["MSG_PROG_VAL_021"])
        return
    }
    // The pose and position are checked against the safety position configs of the node's
    // definition. The !! requires the node to have a definition.
    val limitValidationResult = validateJointLimit(node.definition()!!.instance.safetyPositionConfigs, modelJ.pose.toPose(), modelJ.position.value)
    if (limitValidationResult.hasFailures) {
        // All failing objects are joined into one argument, so failures "J1" and "J3" give "J1,
        // J3". This local messages shadows the view's messages only inside this block.
        val messages = limitValidationResult.failures.joinToString(", ") { it.obj }
        popupView.warningMessage(template.get("MSG_COM_ERR_009", *arrayOf(messages)))
        return
    }

    val availableVariable = node.availableVariables()
    // The when lists GLOBAL, LOCAL, SEPARATE and TIME. Whichever case runs, the SYNC radius check
    // below still follows it.
    when (modelJ.speedType.value!!) {
        // Speed may come from a variable or from the literal field, as in the linear branch.
        // Acceleration has no variable option and must be non-null.
        SpeedType.GLOBAL, SpeedType.LOCAL -> {
            if (modelJ.velocityVariableName.value != null) {
                if (availableVariable[modelJ.velocityVariableName.value]!!.toDouble() !in moveAttributeModel.degreeMinSpeed.value..moveAttributeModel.degreeMaxSpeed.value) {
                    popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00931_01"] + " " + messages["W_TP_00927_01"], moveAttributeModel.degreeMinSpeed.value.toInt().toString(), moveAttributeModel.degreeMaxSpeed.value.toInt().toString())))
                    return
                }
            } else {
                if (modelJ.velocity.value !in moveAttributeModel.degreeMinSpeed.value..moveAttributeModel.degreeMaxSpeed.value ) {
                    popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00931_01"], moveAttributeModel.degreeMinSpeed.value.toInt().toString(), moveAttributeModel.degreeMaxSpeed.value.toInt().toString())))
                    return
                }
            }

            // The null test comes first, so a missing acceleration gets the same range warning as
            // one outside degreeMinAcc..degreeMaxAcc.
            if (modelJ.acceleration.value == null || modelJ.acceleration.value !in moveAttributeModel.degreeMinAcc.value..moveAttributeModel.degreeMaxAcc.value ) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00019_01"], moveAttributeModel.degreeMinAcc.value.toInt().toString(), moveAttributeModel.degreeMaxAcc.value.toInt().toString())))
                return
            }
        }

        SpeedType.SEPARATE -> {
            // In SEPARATE mode only the upper limit of each joint is enforced. The lower
            // bound shown in the warning is the shared degreeMinSpeed. These limits are printed
            // without toInt(), so a limit of 180.0 appears as "180.0".
            if (modelJ.velocityPose.pose1.value > moveAttributeModel.degreeSpeedArr1.value) {
                // Joints are checked J1 to J6 and only the first violation is reported. With a J2
                // speed of 200 and a J2 limit of 180.0, the warning names "J2" with "180.0" as the
                // bound. A speed exactly equal to the limit passes because the test is a strict
                // greater-than.
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00931_01"] + " J1", moveAttributeModel.degreeMinSpeed.value.toString(), moveAttributeModel.degreeSpeedArr1.value.toString())))
                return
            }
            if (modelJ.velocityPose.pose2.value >  moveAttributeModel.degreeSpeedArr2.value) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00931_01"] + " J2", moveAttributeModel.degreeMinSpeed.value.toString(), moveAttributeModel.degreeSpeedArr2.value.toString())))
                return
            }
            if (modelJ.velocityPose.pose3.value > moveAttributeModel.degreeSpeedArr3.value) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00931_01"] + " J3", moveAttributeModel.degreeMinSpeed.value.toString(), moveAttributeModel.degreeSpeedArr3.value.toString())))
                return
            }
            if (modelJ.velocityPose.pose4.value > moveAttributeModel.degreeSpeedArr4.value) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00931_01"] + " J4", moveAttributeModel.degreeMinSpeed.value.toString(), moveAttributeModel.degreeSpeedArr4.value.toString())))
                return
            }
            if (modelJ.velocityPose.pose5.value > moveAttributeModel.degreeSpeedArr5.value) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00931_01"] + " J5", moveAttributeModel.degreeMinSpeed.value.toString(), moveAttributeModel.degreeSpeedArr5.value.toString())))
                return
            }
            if (modelJ.velocityPose.pose6.value > moveAttributeModel.degreeSpeedArr6.value) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00931_01"] + " J6", moveAttributeModel.degreeMinSpeed.value.toString(), moveAttributeModel.degreeSpeedArr6.value.toString())))
                return
            }
            // Per-joint accelerations are only checked once all six speeds pass. The lower bound
            // shown in these warnings is the shared degreeMinAcc.
            if (modelJ.accelerationPose.pose1.value > moveAttributeModel.degreeAccArr1.value) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00019_01"] + " J1", moveAttributeModel.degreeMinAcc.value.toString(), moveAttributeModel.degreeAccArr1.value.toString())))
                return
            }
            if (modelJ.accelerationPose.pose2.value > moveAttributeModel.degreeAccArr2.value) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00019_01"] + " J2", moveAttributeModel.degreeMinAcc.value.toString(), moveAttributeModel.degreeAccArr2.value.toString())))
                return
            }
            if (modelJ.accelerationPose.pose3.value > moveAttributeModel.degreeAccArr3.value) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00019_01"] + " J3", moveAttributeModel.degreeMinAcc.value.toString(), moveAttributeModel.degreeAccArr3.value.toString())))
                return
            }
            if (modelJ.accelerationPose.pose4.value > moveAttributeModel.degreeAccArr4.value) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00019_01"] + " J4", moveAttributeModel.degreeMinAcc.value.toString(), moveAttributeModel.degreeAccArr4.value.toString())))
                return
            }
            if (modelJ.accelerationPose.pose5.value > moveAttributeModel.degreeAccArr5.value) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00019_01"] + " J5", moveAttributeModel.degreeMinAcc.value.toString(), moveAttributeModel.degreeAccArr5.value.toString())))
                return
            }
            if (modelJ.accelerationPose.pose6.value > moveAttributeModel.degreeAccArr6.value) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00019_01"] + " J6", moveAttributeModel.degreeMinAcc.value.toString(), moveAttributeModel.degreeAccArr6.value.toString())))
                return
            }
        }
        // Same rule as TIME in the linear branch: a null time or one outside
        // minMoveTime..maxMoveTime is rejected.
        SpeedType.TIME -> {
            if (modelJ.time.value == null || modelJ.time.value !in moveAttributeModel.minMoveTime.value..moveAttributeModel.maxMoveTime.value) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00870_01"], moveAttributeModel.minMoveTime.value.toInt().toString(), moveAttributeModel.maxMoveTime.value.toInt().toString())))
                return
            }
        }
    }

    // The radius is only required in SYNC operating mode, whatever the speed type. A null radius
    // is rejected with the range warning.
    if (modelJ.operatingMode.value == OperatingMode.SYNC) {
        if (modelJ.radius.value == null || modelJ.radius.value !in moveAttributeModel.minRadius.value..moveAttributeModel.maxRadius.value) {
            popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00630_01"], moveAttributeModel.minRadius.value.toInt().toString(), moveAttributeModel.maxRadius.value.toInt().toString())))
            return
        }
    }
    // The welding model is not committed on this path. Only modelL and modelJ are committed,
    // modelL first, before onConfirm runs.
    node.time = modelJ.time.value
    node.speedType = modelJ.speedType.value
    modelL.commit()
    modelJ.commit()
    onConfirm()
    annotation2.focusTraversableProperty().value = false
}
