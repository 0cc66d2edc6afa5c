/*
 * Checks the dialog's inputs before accepting them, and commits them only when every check passes.
 * The checks run in a fixed order: pose, vision job, speed and acceleration limits, then welding.
 * The first failure shows one warning through popupView and returns without committing anything.
 * Each speed value comes either from a named variable, looked up in node.availableVariables(), or
 * from a literal model value. Both kinds are compared against limits in moveAttributeModel.
 */
package dra.node.motion

import dra.common.template
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent
import tornadofx.get

internal suspend fun MoveLNodeView.confirm(event: ActionEvent?,
                                           weldingDirty: BooleanBinding) {
    // When validEmpty() reports false, the pose warning is shown and none of the later checks run.
    if (!model.poseModel.validEmpty()) {
        popupView.warningMessage(template["MSG_PROG_VAL_021"])
        return
    }

    // A job variable is required only when vision is in use; with vision off it may stay null.
    if (model.isUseVision.value && model.visionJobVariable.value == null) {
        popupView.warningMessage(template["MSG_WORKCELL_VAL_064"])
        return
    }

    // Resolved once so that every variable-based range check reads from the same map.
    val availableVariableNames = node.availableVariables()

    // Literal form, with a closed range: for value 250 and limits 0..200 the warning shows "0" and
    // "200" and false is returned, while 200 itself passes. The limits are truncated by toInt only
    // for the message text.
    suspend fun checkInRange(value: Double,
                     minValue: Double,
                     maxValue: Double,
                     attribute: String) =
        if (value !in minValue..maxValue) {
            val message = template["MSG_COM_VAL_006", attribute, minValue.toInt().toString(), maxValue.toInt().toString()]
            popupView.warningMessage(message)
            false
        } else true

    suspend fun checkInRange(variableName: String,
                     minValue: Double,
                     maxValue: Double,
                     attribute: String) =
        if (availableVariableNames[variableName]!!.toDouble() !in minValue..maxValue) {
            val message = template["MSG_COM_VAL_006", attribute, minValue.toInt().toString(), maxValue.toInt().toString()]
            popupView.warningMessage(message)
            false
        } else true

    // Range checks apply only to the GLOBAL and LOCAL speed types. Other speed types go
    // straight to the welding check.
    when (model.speedType.value!!) {
        // For each quantity a set variable name takes precedence over the literal value, and the
        // variable's warning label gets an extra suffix message.
        SpeedType.GLOBAL, SpeedType.LOCAL -> {
            if (model.translationalVelocityVariableName.value != null) {
                if (!checkInRange(model.translationalVelocityVariableName.value,
                        moveAttributeModel.mmMinSpeed.value.toDouble(),
                        moveAttributeModel.mmMaxSpeed.value.toDouble(),
                        "${messages["W_TP_00906_01"]} " + messages["W_TP_00927_01"]))
                    return
            } else {
                if (!checkInRange(model.translationalVelocity.value.toDouble(),
                        moveAttributeModel.mmMinSpeed.value.toDouble(),
                        moveAttributeModel.mmMaxSpeed.value.toDouble(),
                        messages["W_TP_00906_01"]))
                    return
            }

            // Translational acceleration has no variable form here, so only a literal value can
            // pass.
            if (model.translationalAcceleration.value != null) {
                if (!checkInRange(model.translationalAcceleration.value.toDouble(),
                        moveAttributeModel.mmMinAcc.value.toDouble(),
                        moveAttributeModel.mmMaxAcc.value.toDouble(),
                        messages["W_TP_00902_01"]))
                    return
            } else {
                // A missing acceleration is reported as out of range
                val message = template["MSG_COM_VAL_006", messages["W_TP_00902_01"],
                        moveAttributeModel.mmMinAcc.value.toDouble().toInt().toString(),
                        moveAttributeModel.mmMaxAcc.value.toDouble().toInt().toString()]
                popupView.warningMessage(message)
                return
            }

            if (model.rotationalVelocityVariableName.value != null) {
                if (!checkInRange(model.rotationalVelocityVariableName.value,
                        moveAttributeModel.minRotationalSpeed.value.toDouble(),
                        moveAttributeModel.maxRotationalSpeed.value.toDouble(),
                        "${messages["W_TP_00678_01"]} " + messages["W_TP_00927_01"]))
                    return
            } else {
                if (!checkInRange(model.rotationalVelocity.value.toDouble(),
                        moveAttributeModel.minRotationalSpeed.value.toDouble(),
                        moveAttributeModel.maxRotationalSpeed.value.toDouble(),
                        messages["W_TP_00678_01"]))
                    return
            }

            if (model.rotationalAccelerationVariableName.value != null) {
                if (!checkInRange(model.rotationalAccelerationVariableName.value,
                        moveAttributeModel.minRotationalAcceleration.value.toDouble(),
                        moveAttributeModel.maxRotationalAcceleration.value.toDouble(),
                        "${messages["W_TP_00676_01"]} " + messages["W_TP_00927_01"]))
                    return
            } else {
                if (!checkInRange(model.rotationalAcceleration.value.toDouble(),
                        moveAttributeModel.minRotationalAcceleration.value.toDouble(),
                        moveAttributeModel.maxRotationalAcceleration.value.toDouble(),
                        messages["W_TP_00676_01"]))
                    return
            }
        }
        else -> {
        }
    }

    // Welding values are validated only when welding is enabled.
    if (weldingModel.isUseWelding.value)
        if (!validateWeldingValues())
            return

    // Reached only after every check passes; both models are committed before onConfirm runs.
    model.commit()
    weldingModel.commit()
    onConfirm()
    annotation.isFocusTraversable = false
}
