/*
 * Reacts to robot control permission changes: when permission is granted while the task writer
 * edit view is the main sub-view, it reloads system variables and the task list, then clears the
 * change flag.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.drcf.client.packet.RobotControlPermissionType
import dra.smartcontroller.view.task.TaskTab

internal class RobotPermissionListener(
    private val view: TaskWriterEditView) : (RobotControlPermissionType?) -> Unit {
    override fun invoke(permission: RobotControlPermissionType?) {
        // 작업지시서이면
        if (permission == RobotControlPermissionType.GRANTED && view.ui.mainSubViewHeadClass.value == TaskWriterEditView::class) {
            view.refreshSystemVariables() // 시스템 변수들을 업데이트

            // 아래 정보 업데이트
            view.onTaskListRefresh()
            // Reset after the task list refresh, so the view starts with no pending change.
            view.controller.isChange.value = false
            // Variable views are redrawn only when the variable tab is showing.
            if (view.currentTab == TaskTab.VARIABLE)
                view.refreshSystemVariableViews()
        }
    }
}
