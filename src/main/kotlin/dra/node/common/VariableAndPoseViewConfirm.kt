/*
 * Validates the edited variables, list variables and poses of a view, then copies them into the
 * view's node and calls onConfirm. The checks run in a fixed order, and the first one that fails
 * shows a single warning popup and returns. Only after every check passes are the node's
 * annotation, variable maps and pose map cleared and rebuilt from the models. So a rejected
 * confirm leaves the node unchanged.
 */
package dra.node.common

import dra.common.template
import dra.node.Node
import dra.node.PoseType

import javafx.event.ActionEvent

internal class VariableAndPoseViewConfirm(private val owner: VariableAndPoseView,
                                          private val variables: List<VariableModel>,
                                          private val poses: List<PoseModel>,
                                          private val listVariables: List<VariableModel>,
                                          private val onConfirm: () -> Unit) {

    suspend fun onAction(event: ActionEvent) {
        // Names from all three lists are joined into one list, so the checks below see them
        // together; a variable and a pose with the same name also count as a duplicate.
        val names =
            variables.asSequence().map(nameOfVariable).toList() +
            poses.asSequence().map(nameOfPose).toList() +
            listVariables.asSequence().map(nameOfListVariable).toList()

        if (names.asSequence().any(invalidName)) { // 잘못된 형식의 이름
            owner.popupView.warningMessage(template["MSG_PROG_VAL_033"])
            return
        }

        // The node's prefix is added before the prefix check and the duplicate count, so
        // duplicates are judged on the full prefixed name.
        val namesWithPrefix = names.map { owner.node.prefix + it }

        if (namesWithPrefix.asSequence().any(invalidPrefixedName)) { // 잘못된 형식의 Prefix가 포함된 이름
            owner.popupView.warningMessage(template["MSG_COM_VAL_056"])
            return
        }

        val counts = StringGrouping(namesWithPrefix).eachCount() // 이름별 개수 계산

        // Blank names are skipped, and the loop returns on its first hit, so only one duplicated
        // name is reported even when several exist.
        for (name in counts.filter { it.key.isNotBlank() && it.value > 1 }.keys) { // 중복된 이름 있으면
            owner.popupView.warningMessage(template["MSG_PROG_VAL_062", name])

            return
        }

        if (variables.asSequence().map(variableRule).any(variableRuleFailed)) {
            //FIXME 어떤 변수가 문제인가? 확인창에서
            owner.popupView.warningMessage(template["MSG_PROG_VAL_034"]) // 변수 입력 검사
            return
        }

        if (listVariables.asSequence().map(listVariableRule).any(listVariableRuleFailed)) {
            //FIXME 어떤 변수가 문제인가? 확인창에서
            owner.popupView.warningMessage(template["MSG_PROG_VAL_034"]) // 변수 입력 검사
            return
        }

        if (poses.asSequence().any(poseRuleFailed)) {
            owner.popupView.warningMessage(template["MSG_PROG_VAL_051"]) // 자세 입력 검사
            return
        }

        val taskPoses = poses.filter { it.type.value == PoseType.TASK } // 기준좌표계 입력 검사
        if (taskPoses.isNotEmpty()) {
            // Any task pose whose task coordinate is still null blocks the confirm.
            val taskPose = taskPoses.firstOrNull { it.taskCoordinate.value == null }
            if (taskPose != null) {
                owner.popupView.warningMessage("# 기준 좌표계 값을 설정하세요.")
                return
            }
        }

        val jointPoses = poses.asSequence().filter(jointPoseFilter).toList()
        if (jointPoses.isNotEmpty()) {
            // Safety configs are fetched only when at least one joint pose needs checking; the
            // cast and !! throw if the node is not a Node or has no definition.
            val safetyPositionConfigs = (owner.node as Node).definition()!!.instance.safetyPositionConfigs

            val valid = jointPoses.asSequence().map(JointLimitCheck(safetyPositionConfigs)).toList()
            // Only the first pose with failures is reported, with all of its failure messages
            // joined by ", " into one warning.
            val validResult = valid.firstOrNull { it.hasFailures }
            if (validResult != null) {
                val messages = validResult.failures.joinToString(", ", transform = messageOf)
                owner.popupView.warningMessage(template["MSG_COM_ERR_009", messages])
                return
            }
        }

        // 주석 적용
        owner.node.annotation = owner.fxAnnotation.text
        owner.isConfirm.value = false

        // 변수 처리
        owner.node.variables.clear()
        for (variable in variables) {
            variable.isNew.value = false
            owner.node.variables[variable.name.value.trim()] = variable.value.value.trim()
        }

        // 리스트 자세 변수 처리
        owner.node.listVariables.clear()
        for (variable in listVariables) {
            variable.isNew.value = false
            owner.node.listVariables[variable.name.value.trim()] = variable.value.value.trim()
        }

        // 자세 처리
        owner.node.poses.clear()
        for (pose in poses) {
            pose.isNew.value = false
            val newValue = PoseWithType(
                pose.type.value,
                pose.pose1.value, pose.pose2.value, pose.pose3.value,
                pose.pose4.value, pose.pose5.value, pose.pose6.value,
                pose.solutionSpace.value,
                pose.taskCoordinate.value)
            owner.node.poses[pose.name.value.trim()] = newValue
            // A clone of the stored value becomes the pose's oriPose, not the same instance held
            // in the node map.
            pose.oriPose = newValue.clone()
            pose.isMoveTo.value = true
        }
        // onConfirm runs only after the annotation, variables, list variables and poses have all
        // been written to the node.
        onConfirm()
        owner.fxAnnotation.focusTraversableProperty().value = false
    }
}
