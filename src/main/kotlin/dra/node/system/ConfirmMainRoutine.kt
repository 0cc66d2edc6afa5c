/*
 * Validates the main routine settings when the user confirms, showing at most one warning popup
 * and stopping at the first problem found. The infinite-repeat check inside a SubTaskRoutine runs
 * first, whatever the valid binding says. The per-field checks run only when valid is false. The
 * model is committed and onConfirm called, in that order, only when valid is true.
 */
package dra.node.system

import dra.common.template
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleObjectProperty
import tornadofx.get

/**
 * Each min/max pair is read from its property at call time, so the bounds checked are whatever
 * those properties hold when confirm is pressed. Checks run in a fixed order: repeat count,
 * translational velocity and acceleration, rotational velocity and acceleration, then velocity and
 * acceleration.
 */
internal suspend fun confirmMainRoutine(
        view: MainRoutineView,
        model: MainRoutineViewModel,
        node: MainRoutine,
        valid: BooleanBinding,
        translationalVelocityMinValue: SimpleObjectProperty<Double>,
        translationalVelocityMaxValue: SimpleObjectProperty<Double>,
        translationalAccelerationMinValue: SimpleObjectProperty<Double>,
        translationalAccelerationMaxValue: SimpleObjectProperty<Double>,
        rotationalVelocityMinValue: SimpleObjectProperty<Double>,
        rotationalVelocityMaxValue: SimpleObjectProperty<Double>,
        rotationalAccelerationMinValue: SimpleObjectProperty<Double>,
        rotationalAccelerationMaxValue: SimpleObjectProperty<Double>,
        velocityMinValue: SimpleObjectProperty<Double>,
        velocityMaxValue: SimpleObjectProperty<Double>,
        accelerationMinValue: SimpleObjectProperty<Double>,
        accelerationMaxValue: SimpleObjectProperty<Double>,
        onConfirm: () -> Unit) {

    // 반복 설정 중 SubTaskRoutine 내부에서 무한 반복 이동할 수 없습니다.
    if (node.closest(SubTaskRoutine::class) != null && model.repeatType.value == MainRoutine.RepeatType.INFINITE) {
        // Warns and returns before any commit, so an infinite repeat is never saved while closest
        // finds a SubTaskRoutine.
        val message = view.messages["W_TP_02782_01"]
        view.popupView.warningMessage(message)
        return
    }

    // 적용 오류가 있다면
    if (!valid.value) {
        // 반복 설정
        if (model.isRepeat.value) {
            // A null repeat type ends the function with no popup and no commit.
            val repeatType = model.repeatType.value ?: return
            if (repeatType == MainRoutine.RepeatType.COUNT) {
                // A null count is treated as 0, so both null and 0 fail the at-least-1 rule.
                if ((model.repeatCount.value ?: 0) < 1) {
                    val repeatCount = view.messages["W_TP_00653_01"]
                    val message = template["MSG_COM_VAL_012", repeatCount]
                    view.popupView.warningMessage(message)
                    return
                }
            }
        }

        // 이동 축 설정
        run {
            val (minimum, maximum) = translationalVelocityMinValue.value to translationalVelocityMaxValue.value
            // A missing value is checked as 0.0. The range is inclusive at both ends, so with
            // bounds 1.0..250.0 a value of 250.0 passes and an empty field fails.
            val value = model.translationalVelocity.value ?: 0.0
            if (value !in minimum..maximum) {
                val translationalVelocity = view.messages["W_TP_00906_01"]
                // Bounds are shown truncated by toInt, so a minimum of 0.5 appears as 0 in the
                // message.
                val message = template["MSG_COM_VAL_006", translationalVelocity, minimum.toInt().toString(), maximum.toInt().toString()]
                view.popupView.warningMessage(message)
                return
            }
        }
        run {
            val (minimum, maximum) = translationalAccelerationMinValue.value to translationalAccelerationMaxValue.value
            val value = model.translationalAcceleration.value ?: 0.0
            if (value !in minimum..maximum) {
                val translationalAcceleration = view.messages["W_TP_00902_01"]
                val message = template["MSG_COM_VAL_006", translationalAcceleration, minimum.toInt().toString(), maximum.toInt().toString()]
                view.popupView.warningMessage(message)
                return
            }
        }
        run {
            val (minimum, maximum) = rotationalVelocityMinValue.value to rotationalVelocityMaxValue.value
            val value = model.rotationalVelocity.value ?: 0.0
            if (value !in minimum..maximum) {
                val rotationalVelocity = view.messages["W_TP_00678_01"]
                val message = template["MSG_COM_VAL_006", rotationalVelocity, minimum.toInt().toString(), maximum.toInt().toString()]
                view.popupView.warningMessage(message)
                return
            }
        }
        run {
            val (minimum, maximum) = rotationalAccelerationMinValue.value to rotationalAccelerationMaxValue.value
            val value = model.rotationalAcceleration.value ?: 0.0
            if (value !in minimum..maximum) {
                val rotationalAcceleration = view.messages["W_TP_00676_01"]
                val message = template["MSG_COM_VAL_006", rotationalAcceleration, minimum.toInt().toString(), maximum.toInt().toString()]
                view.popupView.warningMessage(message)
                return
            }
        }
        // 보간 조건
        run {
            // Same inclusive-range check as the axis settings, applied here to the interpolation
            // velocity and acceleration.
            val (minimum, maximum) = velocityMinValue.value to velocityMaxValue.value
            val value = model.velocity.value ?: 0.0
            if (value !in minimum..maximum) {
                val velocity = view.messages["W_TP_00931_01"]
                val message = template["MSG_COM_VAL_006", velocity, minimum.toInt().toString(), maximum.toInt().toString()]
                view.popupView.warningMessage(message)
                return
            }
        }
        run {
            val (minimum, maximum) = accelerationMinValue.value to accelerationMaxValue.value
            val value = model.acceleration.value ?: 0.0
            if (value !in minimum..maximum) {
                val acceleration = view.messages["W_TP_00019_01"]
                val message = template["MSG_COM_VAL_006", acceleration, minimum.toInt().toString(), maximum.toInt().toString()]
                view.popupView.warningMessage(message)
                return
            }
        }
    } else {
        // Commit runs first, so the callback runs only after the edited values have been
        // committed.
        model.commit()
        onConfirm()
    }
}
