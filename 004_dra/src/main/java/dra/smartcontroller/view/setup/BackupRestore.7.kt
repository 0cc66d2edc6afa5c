package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.engine.IoController
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.InstallationVariableRepository
import dra.engine.repository.SettingRepository
import dra.engine.repository.TaskRepository
import dra.logger.Tag
import dra.logger.logger
import java.io.File
import kotlin.io.extension
import kotlin.io.nameWithoutExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.javafx.JavaFx


object BackupRestore {

    /**
     * This must be assigned before any method that reads it, or access throws.
     */
    lateinit var io: IoController
        private set



    fun deleteTaskRepository(taskFileList: List<File>?) {
        // Task logs and players are cleared once for the whole list, before the per-file removal,
        // and only when there is at least one file.
        if (taskFileList != null) {
            if (taskFileList.isNotEmpty()) {
                TaskRepository.deleteTaskLogAndPlayer()
            }
            taskFileList.forEach {
                // Removal follows the extension, so a list holding two "tb" files clears the
                // builder tasks twice.
                if (it.extension == "tb") {
                    TaskRepository.removeAll(TaskType.BUILDER)
                    logger.info(Tag.UI.Common, "TB DB clean")
                }
                if (it.extension == "tw") {
                    TaskRepository.removeAll(TaskType.WRITER)
                    logger.info(Tag.UI.Common, "TW DB clean")
                }
            }
        }
    }

    // DB Remove WeldingCondition relative child
    suspend fun deleteWorkCellChildRepository() {
        io.engine.workCellManager.all().forEach {
            if (it is WeldingCondition) {
                logger.info(Tag.UI.Common, "WeldingCondition child 삭제")
                io.engine.workCellManager.childRemove(it)
            }
        }
    }

    // Task restore
    suspend fun restoreTask(taskFileList: List<File>?) {
        taskFileList?.forEach {
            val result = BRContext.backupRestoreController.restoreTask(it)
            // Result codes other than 1, -1 and -2 are ignored without a message.
            when (result.first) {
                1 -> {  // new task --add
                    addNewTask(result.second, result.third)
                }
                -1 -> {
                    // The dialog is built and shown on the JavaFX thread, not on the calling
                    // coroutine's thread.
                    withContext(Dispatchers.JavaFx) {
                        restoreTaskSkip(it).show()
                    }

                }
                -2 -> { // fail to restore
                    withContext(Dispatchers.JavaFx) {
                        restoreTaskFailure(it).show()
                    }
                }
            }
        }
    }

    /**
     * The type must be reified for the "is T" check.
     */
    private suspend inline fun <reified T> cleanItem() {
        io.engine.workCellManager.all().forEach {
            if (it is T) {
                io.engine.workCellManager.remove(it)
                logger.info(Tag.UI.Common, "${it.name}삭제 완료")
            }
        }
    }

    private fun isReplaceList(name: String) =
        when (name) {
            "cockpit", "process_button_table", "safety_io_config", "safety_speed_config", "safety_stop_config",
            "safety_position_config", "normal_io_config", "remote_control_table", "safety_general_config", "ethernet_ip_size" -> true
            else -> false
        }

    // delete DB
    suspend fun cleanDB(
        file: File,
        isReplace: Boolean,
    ) {
        val name = file.nameWithoutExtension
        // Table truncation depends only on the file name and runs even when isReplace is false,
        // e.g. "safety_io_config.csv" gives the name "safety_io_config", which is truncated.
        if (isReplaceList(name)) {
            io.engine.workCellManager.truncate(name)
        }
        // Category and repository clean-up runs only in replace mode; names not listed here are
        // left as they are.
        if (isReplace) {
            when (name) {
                "work_cell_item", "work_cell_item_weldingCondition", "work_cell_item_weavingCondition" -> wciClean(file)
                "work_cell_item_3rdParty" -> {
                    logger.info(Tag.UI.Common, "3rd party  wci 존재하여 기존 End Effector DB clean")
                    removeWCICategory(WorkcellMainCategory.EndEffector)
                }
                "installation_variable" -> {
                    InstallationVariableRepository.removeAll()
                    logger.info(Tag.UI.Common, "System variable DB clean")
                }
                "modbus_config_signal" -> modbusClean()
                "modbus_rtu_config" -> modbusClean()
                "modbus_config" -> modbusClean()
            }
        }
    }

    fun restoreSetting(fileName: String, columnName: String, columnValue: String) {
        // Only these two settings are restored; the text "null" goes to the one-argument restore.
        if (fileName == "idle_servo_off" || fileName == "screen_saver") {
            when (columnValue) {
                "null" -> SettingRepository.restore(columnValue)
                else -> SettingRepository.restore(
                    columnName,
                    columnValue,
                    isPossibleCastDouble(columnValue)
                )
            }
            logger.info(Tag.UI.Common, "${fileName} update 복원 완료")
        }
    }

}
