/*
 * Handles the reply to a remote restore. It hides the loading indicator, then either offers to
 * rename restored tasks and asks about powering off, or shows a templated error and clears
 * restoreStatus.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.repository.TaskRepository
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.FooterView
import kotlinx.coroutines.delay
import tornadofx.FX
import tornadofx.get

internal suspend fun responseRemoteRestore(msgs: List<String>) {
    logger.info(Tag.PACKET.Received, "responseRestore 진입 // message: $msgs")
    BackupRestore.loading.hide()
    // Field 2 is the success flag; only "true", in any letter case, counts as success.
    if (msgs[2].toBoolean()) {
        // 이름 변경 Popup에 표시할 task 이름과 type
        val newTaskInfo: MutableMap<String, String> = mutableMapOf()
        val tasks: List<TaskFile> = TaskRepository.all()
        // 응답의 8번째 항목부터는 task id
        for (i in 8 until msgs.size) {
            for (task in tasks) {
                // The map is keyed by task name, so two matched tasks that share a name keep only
                // the last type.
                if (task.id == msgs[i].toLong()) newTaskInfo[task.name] = task.type.toString()
            }
        }

        // 해당 task가 존재할 경우 이름 변경 Popup 표시
        if (newTaskInfo.isNotEmpty()) BackupRestore.popupView.restoreTaskRenamePopup(newTaskInfo.keys.toList(), newTaskInfo.values.toList())
        if (BackupRestore.popupView.powerOffForRestore()) {
            delay(500)
            FooterView().remotePowerOffEachOS(true)
        }
    } else {
        // Fields 4 and 5 decide the template arguments: none, field 4 alone, or a module name
        // looked up from field 4 plus fields 5 and 6.
        if (msgs[4] == "none") {
            BackupRestore.popupView.errorMessage(template.get(msgs[3]))
        } else if (msgs[5] == "none") {
            BackupRestore.popupView.errorMessage(template.get(msgs[3], msgs[4]))
        } else {
            val moduleName: String = FX.messages[msgs[4]]
            BackupRestore.popupView.errorMessage(template.get(msgs[3], moduleName, msgs[5], msgs[6]))
        }
        // 실패 원인 Alert 후 백업&복원 일련의 과정 종료
        BackupRestore.robotInfo.restoreStatus.value = false
    }
}
