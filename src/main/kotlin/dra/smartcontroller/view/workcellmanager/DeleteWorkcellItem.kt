/*
 * Deletes a workcell item from the engine, the workcell manager and this category view. Enabled
 * items are first removed from the engine by tool kind, or disabled through their custom view. A
 * failed engine call stops the deletion. Otherwise, the item leaves the manager and the list,
 * history is written, and the safety flags and page are refreshed. Deleting a user coordinate also
 * resets the pose variables that point at it.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasToolWeight
import dra.dsl.workcell.IsToolShape
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.engine.database.jooq.enums.VariableType
import dra.engine.repository.InstallationVariableRepository
import dra.engine.repository.SafetyChecksumRepository
import dra.ervs.client.Ervs
import dra.logger.Tag
import dra.node.PoseType
import dra.node.common.PoseWithType
import dra.smartcontroller.view.PermissionStatus
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.wci.model.model.SafetySetting
import dra.wci.model.model.SafetyhistoryItem

suspend fun WorkCellManagerCategoryView.deleteWorkcellItem(item: WorkcellItem) {
    // Vision jobs are cleared up front. This happens even if the engine delete below later fails.
    if (item is SmartVisionCamera) {
        Ervs.deleteAllJobs()
    }
    // Stays true for disabled items and for items handled through a custom view, so only a tool
    // engine call can abort the deletion.
    var result = true
    logger.error(Tag.UI.Common, "onDeleteItem(item: ${item.name})")
    if (item.enable) {
        // Checks run in order, so an item that is both HasToolWeight and HasToolCenterPosition
        // only gets sendDeleteToolInfo.
        if (item is HasToolWeight) {
            result = io.engine.client.sendDeleteToolInfo(item.name)
        } else if (item is HasToolCenterPosition) {
            result = io.engine.client.sendDeleteToolCenterPosition(item.name)
        } else if (item is IsToolShape) {
            result = io.engine.client.sendDeleteToolShapeInfo(item.name)
        } else {
            // For non-tool items, the matching custom view is told to disable the item. The item
            // is skipped silently when no type or view is found.
            val type = getWorkcellType(item)
            if (type != null) {
                workcellViewController.getCustomView(type)
                        ?.let { viewClass ->
                            (find(viewClass) as BaseWorkcellItemView).onEnable(item, false)
                        }
            }
        }
        logger.info(Tag.UI.Common, "Delete Result = $result")
    }
    // On engine failure, nothing is removed from the manager, history or list.
    if (!result) return

    io.engine.workCellManager.run {
        remove(item)

        val curPermissionName = PermissionStatus.curPermissionName
        // History records who deleted the item, using the permission name active at this moment.
        insertRemovedWorkspaceItemHistory(item, curPermissionName)
        if (item is SafetyhistoryItem) {
            SafetyChecksumRepository.insertSafetyWorkcellItemHistory(
                    PermissionStatus.curPermissionName
            )
        }
    }

    /**
     *Item 삭제 후 리스트 재생성
     */
    items.removeIf { it.id == item.id }
    // Safety state is reset after every deletion, not only for safety items.
    SafetySetting.isDraft.set(false)
    SafetySetting.isNew.set(false)
    SafetySetting.confirmState.set(false)
    if (item is SafetySetting) WorkCellManagerCategoryView.isDelete.set(true)
    // The view page is rebuilt and re-sorted after the list changes, so it no longer shows the
    // deleted item.
    viewAddViewPage()
    dataSort()
    logger.info(Tag.UI.Common, "WCI(${item.name}) DB Deleted")

    if (item is UserCoordinate) {
        val systemVariables = InstallationVariableRepository.getVariables()
        systemVariables.forEach { systemVariable ->
            if (systemVariable.type == VariableType.POSE) {
                val pose: PoseWithType =
                        TypedJsonConverter.gson.fromJson(systemVariable.variable, PoseWithType::class.java)
                // The key is the coordinate's display form. For example, name "Tray" with
                // coordinateId 3 matches "Tray(id_3)".
                if (pose.taskCoordinate == item.name + "(id_" + item.coordinateId + ")") {
                    // Referencing poses fall back to a zeroed task pose on BASE and are saved back
                    // as JSON.
                    pose.type = PoseType.TASK
                    pose.taskCoordinate = "BASE"
                    pose.pose1 = 0.0
                    pose.pose2 = 0.0
                    pose.pose3 = 0.0
                    pose.pose4 = 0.0
                    pose.pose5 = 0.0
                    pose.pose6 = 0.0
                    systemVariable.variable = TypedJsonConverter.gson.toJson(pose)
                    InstallationVariableRepository.update(systemVariable)
                }
            }
        }
    }
}
