package dra.node.motion

import dra.common.template
import dra.node.validateJointLimit
import javafx.beans.property.SimpleBooleanProperty

/**
 * Each warning returns before anything changes. Confirm, commit and onConfirm run only after every
 * check passes, in that order.
 */
internal suspend fun MoveSegmentView.confirm(isConfirmed: SimpleBooleanProperty) {
    // 포즈와 변수가 모두 있어야만 등록된 것으로 간주
    if (!model.pose.validEmpty()) {
        popupView.warningMessage(template["MSG_PROG_VAL_021"])
        return
    }
    // 등록하기 전에 포즈와 홈포지션의 joint 값을 조회한다.
    if (node is MoveSJSegmentNode) {
        // The owner must have a definition here, or this throws.
        val programModel = parent.definition()!!
        val robotInstance = programModel.instance
        val safetyPositionConfigs = robotInstance.safetyPositionConfigs

        val pose = model.pose.toPose()
        //기존에 설정된 Position이 없을 경우 default Position이 Absolute로 설정되어야 함.
        val moveSJNode = (parent as MoveSJNode)
        val position = moveSJNode.position ?: Position.ABSOLUTE
        val jointValidation = validateJointLimit(safetyPositionConfigs, pose, position)
        if (jointValidation.hasFailures) {
            // Failed items are joined with commas, so two failures appear as "A, B".
            val failureNames = jointValidation.failures.joinToString(", ") { it.obj }
            popupView.warningMessage(template["MSG_COM_ERR_009", failureNames])
            return
        }
    }

    setConfirm(isConfirmed)
    model.commit()
    onConfirm()
}
