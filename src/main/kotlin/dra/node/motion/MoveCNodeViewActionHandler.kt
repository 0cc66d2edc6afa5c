/*
 * Checks the values entered in the move dialog and commits them only if every check passes. The
 * checks run in a fixed order: angles, poses, vision job, then speed and acceleration limits
 * (GLOBAL and LOCAL speed types only), then welding values. The first failure shows one warning
 * through popupView and returns, so the user sees at most one message per click. When a limit is
 * given as a variable name, its current value is looked up in the node's available variables and
 * checked in place of the typed value. On success, both models are committed and onConfirm runs.
 */
package dra.node.motion

import dra.common.template
import dra.common.view.PopupView
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent
import tornadofx.get

suspend fun MoveCNodeView.moveCNodeViewActionHandler(event: ActionEvent, weldingDirty: BooleanBinding) {
    // A negative angle is rejected, while exactly 0 passes. Both angle checks show the same
    // message, with "0" as the lower bound.
    if (model.angle1.value.toDouble() < 0) {
        popupView.warningMessage(
            template["MSG_COM_VAL_035", messages["W_TP_00056_01"], "0"]

        )
        return
    }

    if (model.angle2.value.toDouble() < 0) {
        popupView.warningMessage(
            template["MSG_COM_VAL_035", messages["W_TP_00056_01"], "0"]

        )
        return
    }

    // Both poses must pass validEmpty. If either fails, the move stops here before any speed is
    // checked.
    if (model.pose1.validEmpty().not() || model.pose2.validEmpty().not()) {
        popupView.warningMessage(template["MSG_PROG_VAL_021"])
        return
    }

    val useVision = model.isUseVision.value
    // Vision is allowed only when a job variable has also been chosen.
    if (useVision && model.visionJobVariable.value == null) {
        popupView.warningMessage(template["MSG_WORKCELL_VAL_064"])
        return
    }

    // Maps variable names to their current values. The later lookups use !!, so a chosen variable
    // name that is missing from this map throws instead of showing a warning.
    val availableVariables = node.availableVariables()



    // check speed
    when (model.speedType.value!!) {
        // Only these two speed types get range checks. Any other type skips straight to the
        // welding step.
        SpeedType.GLOBAL, SpeedType.LOCAL -> {

            // When a variable name is set, that variable's value is checked instead of the typed
            // velocity. The message appends an extra label to the field name so the user can tell
            // the value came from a variable.
            if (model.translationalVelocityVariableName.value != null) {
                val minSpeed = moveAttributeModel.mmMinSpeed.value.toDouble()
                val maxSpeed = moveAttributeModel.mmMaxSpeed.value.toDouble()
                val translationalSpeed = availableVariables[model.translationalVelocityVariableName.value]!!.toDouble()


                // The range is inclusive: with limits 10 and 250, a speed of 250 passes and 250.5
                // fails. The bounds are shown with toInt, which truncates, so a limit of 0.5
                // displays as "0".
                if (translationalSpeed !in minSpeed..maxSpeed) {
                    popupView.warningMessage(
                        template["MSG_COM_VAL_006",
                            "${messages["W_TP_00906_01"]} ${messages["W_TP_00927_01"]}",
                            moveAttributeModel.mmMinSpeed.value.toInt().toString(),
                            moveAttributeModel.mmMaxSpeed.value.toInt().toString()
                        ]

                    )
                    return
                }
            } else {
                val minSpeed = moveAttributeModel.mmMinSpeed.value.toDouble()
                val maxSpeed = moveAttributeModel.mmMaxSpeed.value.toDouble()
                val translationalSpeed = model.translationalVelocity.value

                if (translationalSpeed !in minSpeed..maxSpeed) {
                    popupView.warningMessage(
                        template["MSG_COM_VAL_006",
                            messages["W_TP_00906_01"],
                            moveAttributeModel.mmMinSpeed.value.toInt().toString(),
                            moveAttributeModel.mmMaxSpeed.value.toInt().toString()
                        ]

                    )
                    return
                }
            }


            // check acc
            if (model.translationalAcceleration.value != null) {
                // The typed acceleration is checked against the mm acceleration limits. Unlike the
                // speeds, it has no variable-name branch.
                val translationalAcc = model.translationalAcceleration.value

                val minAcc =
                    moveAttributeModel.mmMinAcc.value.toDouble()
                val maxAcc =
                    moveAttributeModel.mmMaxAcc.value.toDouble()
                if (translationalAcc !in minAcc..maxAcc) {
                    popupView.warningMessage(
                        template["MSG_COM_VAL_006",
                            messages["W_TP_00902_01"],
                            moveAttributeModel.mmMinAcc.value.toInt().toString(),
                            moveAttributeModel.mmMaxAcc.value.toInt().toString()
                        ]

                    )
                    return
                }
            } else {
                // A missing translational acceleration is rejected outright. The message is the
                // same range message the out-of-range case uses.
                popupView.warningMessage(
                    template["MSG_COM_VAL_006",
                        messages["W_TP_00902_01"],
                        moveAttributeModel.mmMinAcc.value.toInt().toString(),
                        moveAttributeModel.mmMaxAcc.value.toInt().toString()
                    ]

                )
                return
            }

            // Rotational speed follows the same pattern as translational speed. It checks a named
            // variable if one is set, otherwise the typed value, against the rotational limits.
            if (model.rotationalVelocityVariableName.value != null) {
                val minSpeed =
                    moveAttributeModel.minRotationalSpeed.value.toDouble()
                val maxSpeed =
                    moveAttributeModel.maxRotationalSpeed.value.toDouble()
                val translationalSpeed =
                    availableVariables[model.rotationalVelocityVariableName.value]!!.toDouble()

                if (translationalSpeed !in minSpeed..maxSpeed) {
                    popupView.warningMessage(
                        template["MSG_COM_VAL_006",
                            "${messages["W_TP_00678_01"]} ${messages["W_TP_00927_01"]}",
                            moveAttributeModel.minRotationalSpeed.value.toInt().toString(),
                            moveAttributeModel.maxRotationalSpeed.value.toInt().toString()
                        ]

                    )
                    return
                }
            } else {
                val minSpeed =
                    moveAttributeModel.minRotationalSpeed.value.toDouble()
                val maxSpeed =
                    moveAttributeModel.maxRotationalSpeed.value.toDouble()
                val rotationalSpeed = model.rotationalVelocity.value

                if (rotationalSpeed !in minSpeed..maxSpeed) {
                    popupView.warningMessage(
                        template["MSG_COM_VAL_006",
                            messages["W_TP_00678_01"],
                            moveAttributeModel.minRotationalSpeed.value.toInt().toString(),
                            moveAttributeModel.maxRotationalSpeed.value.toInt().toString()
                        ]

                    )
                    return
                }
            }


            // Rotational acceleration is the last limit check. Its variable-name branch labels the
            // message the same way the speed branches do.
            if (model.rotationalAccelerationVariableName.value != null) {
                val minAcc =
                    moveAttributeModel.minRotationalAcceleration.value.toDouble()
                val maxAcc =
                    moveAttributeModel.maxRotationalAcceleration.value.toDouble()
                val translationalAcc =
                    availableVariables[model.rotationalAccelerationVariableName.value]!!.toDouble()

                if (translationalAcc !in minAcc..maxAcc) {
                    popupView.warningMessage(
                        template["MSG_COM_VAL_006",
                            "${messages["W_TP_00676_01"]} ${messages["W_TP_00927_01"]}",

                            moveAttributeModel.minRotationalAcceleration.value.toInt().toString(),
                            moveAttributeModel.maxRotationalAcceleration.value.toInt().toString()
                        ]

                    )
                    return
                }
            } else {
                val minAcc =
                    moveAttributeModel.minRotationalAcceleration.value.toDouble()
                val maxAcc =
                    moveAttributeModel.maxRotationalAcceleration.value.toDouble()
                val rotationalAcc = model.rotationalAcceleration.value

                if (rotationalAcc !in minAcc..maxAcc) {
                    popupView.warningMessage(
                        template["MSG_COM_VAL_006",
                            messages["W_TP_00676_01"],
                            moveAttributeModel.minRotationalAcceleration.value.toInt().toString(),
                            moveAttributeModel.maxRotationalAcceleration.value.toInt().toString()
                        ]

                    )
                    return
                }
            }

        }
        else -> {}
    }

    // check welding values

    val isUseWelding = weldingModel.isUseWelding.value
    // Welding values are validated only when welding is enabled. A false result from
    // validateWeldingValues ends the handler before anything is committed.
    if (isUseWelding) {
        if (validateWeldingValues().not()) {
            return
        }
    }

    // The commits are reached only after every earlier return has been passed, so a rejected input
    // leaves both models uncommitted. The order is model, then weldingModel, then onConfirm.
    model.commit()
    weldingModel.commit()
    onConfirm()
    // After confirming, the annotation control is taken out of focus traversal.
    annotation.focusTraversableProperty().value = false
}
