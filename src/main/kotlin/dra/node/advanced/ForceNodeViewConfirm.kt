/*
 * Checks the force node's edited values before confirming. Time must lie within the given bounds,
 * and in ON mode each of six pose values must lie within poseMin..poseMax. Only when every check
 * passes are commit and onConfirm run; otherwise a warning popup is shown.
 */
package dra.node.advanced

import dra.common.template
import dra.engine.unit.extensions.Newton
import dra.node.OnOff

import javafx.beans.property.SimpleObjectProperty

internal suspend fun ForceNodeView.confirmWithRangeCheck(
    timeMinValue: SimpleObjectProperty<Number>,
    timeMaxValue: SimpleObjectProperty<Number>
) {
    // 時間の範囲をチェック
    val time = model.time.value
    // A null time gets the same warning as an out-of-range one; bounds are inclusive, so with min
    // 0 and max 10 a time of 10 passes.
    if (time != null &&
        time >= timeMinValue.value.toDouble() &&
        time <= timeMaxValue.value.toDouble()) {

        // 制御モードがONの場合、姿勢の範囲をチェック
        if (model.mode.value == OnOff.ON) {
            val poseValues = listOf(
                model.pose.pose1,
                model.pose.pose2,
                model.pose.pose3,
                model.pose.pose4,
                model.pose.pose5,
                model.pose.pose6
            )
            val labels = listOf(label1, label2, label3, label4, label5, label6)

            for (i in poseValues.indices) {
                val pose = poseValues[i].value
                // A null pose counts as out of range, and the first failing pose ends the check
                // without committing.
                if (pose == null || !(pose >= model.poseMin.value && pose <= model.poseMax.value)) {
                    warnRange(labels[i].text)
                    return
                }
            }
        }

        // すべてのチェックをパス
        model.commit()
        onConfirm()
    } else {
        popupView.warningMessage(template["MSG_PROG_VAL_048"])
    }
}

private suspend fun ForceNodeView.warnRange(labelText: String) {
    val poseMinText = Newton.doubleConverter.toString(model.poseMin.value)
    val poseMaxText = Newton.doubleConverter.toString(model.poseMax.value)
    // Prefixes the failing pose's label to the range message.
    val message = "$labelText : ${template["MSG_PROG_VAL_052", poseMinText, poseMaxText]}"
    popupView.warningMessage(message)
}
