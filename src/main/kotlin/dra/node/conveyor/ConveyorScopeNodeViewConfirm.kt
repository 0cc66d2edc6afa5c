/*
 * Validates the conveyor scope editor's entries and, only if every check passes, writes the edited
 * poses into node and commits the model. The checks run in order: coordinate system chosen, no
 * blank names, no duplicate names, all six pose values present. The first check that fails shows a
 * warning through popupView and returns before node is touched. On success node.poses is rebuilt
 * from poses keyed by trimmed name, each row is marked saved, and onConfirm runs after
 * model.commit().
 */
package dra.node.conveyor

import dra.common.template
import dra.node.Pose
import dra.node.PoseType
import dra.node.common.PoseWithType
import javafx.event.ActionEvent

/**
 * 确定
 * 1. 校验坐标系
 * 2. 校验名称不能为空
 * 3. 校验名称不能重复
 * 4. 校验点位参数
 * 5. 校验点数不能小于0
 *
 */
suspend fun ConveyorScopeNodeView.confirm(event: ActionEvent) {
    //【1】坐标系
    if (model.coordinateId.value == null) {
        popupView.warningMessage(template["MSG_PROG_VAL_061"])
        return
    }
    // Names are trimmed first, so " A" and "A" count as the same name and a name of only spaces
    // counts as blank.
    val names = poses.asSequence().map { it.name.value.trim() }.toList()
    //【2】点名称不能空
    val blankName = names.asSequence().filter { it.isBlank() }.any()
    if (blankName) {
        popupView.warningMessage(template["MSG_PROG_VAL_033"])
        return
    }
    //按名称分组计数 Map<Key, Count>
    val groupByName = names.groupingBy { it }.eachCount()
    val duplicateNames = groupByName.filter { it.key!!.isNotBlank() && it.value > 1 }
    //【3】点名称不能重复
    if (duplicateNames.isNotEmpty()) {
        // When several names repeat, only the first one in the map's order is named in the
        // warning.
        val key = duplicateNames.keys.first()
        popupView.warningMessage(template["MSG_PROG_VAL_062", key!!])
        return
    }
    //【4】点位参数错误
    val paramsError = poses.asSequence().filter {
        it.pose1.value == null || it.pose2.value == null || it.pose3.value == null ||
            it.pose4.value == null || it.pose5.value == null || it.pose6.value == null
    }.any()
    if (paramsError) {
        popupView.warningMessage(template["MSG_PROG_VAL_051"])
        return
    }
    //【5】最小点数
    if (poses.size < 0) {
        popupView.warningMessage(template["MSG_PROG_VAL_021"])
        return
    }
    getSelectCoordinateItem(model.coordinateId.value)
    isConfirm.setValue(false)
    //验证成功
    node.poses.clear()
    poses.forEach {
        it.isNew.setValue(false)
        // Builds a TASK pose from the six values; the last two arguments are passed as null.
        val pose = PoseWithType(PoseType.TASK, it.pose1.value, it.pose2.value, it.pose3.value, it.pose4.value, it.pose5.value, it.pose6.value, null, null)
        node.poses[it.name.value.trim()] = pose.toPose()
        // oriPose is set to the just-saved pose, so later edits to the row can be compared against
        // what was confirmed.
        it.oriPose = pose.toPose()
        it.isMoveTo.setValue(false)
    }
    isConfirm.setValue(false)
    //通过校验
    model.commit()
    onConfirm.invoke()
}
