package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.engine.IoController
import dra.furcation.Furcation
import dra.logger.Tag
import dra.logger.logger

/**
 * A single shared instance, so appendColumn, appendValue and isPose are shared by every restore
 * call.
 */
object BackupRestore {
    val io: IoController = IoController()
    private var appendColumn = ""
    private var appendValue = ""
    private var isPose = false

    // Restores the rows of a backup table by file name. For work cell item tables the
    // existing items of that type are deleted before the restore. Unknown names are ignored.
    suspend fun insertRowToDB(fileName: String) {
        when (fileName) {
            "cockpit", "ethernet_ip_size", "safety_general_config", "normal_io_config", "safety_stop_config", "safety_speed_config", "safety_position_config", "safety_io_config" -> {
                // These tables share one restore path keyed by the file name itself, with no
                // deletion of existing data first.
                io.engine.workCellManager.restoreWithFileName(fileName, appendColumn, appendValue)
            }

            "modbus_config_signal" -> {
                insertRepository("signal")
            }

            "remote_control_table" -> {
                insertRepository("remote")
            }

            "work_cell_item_normalIO" -> {
                // Removes every NormalIo item before restoring. Each remove result is logged with
                // the item name, so a failed delete shows up in the log.
                io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                    if (item is NormalIo) io.engine.workCellManager.remove(item)
                        .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                }
                // This runs only after the delete loop has finished, so the rows restored here are
                // not removed by it.
                io.engine.workCellManager.restore(appendColumn, appendValue)
            }

            "installation_variable" -> {
                insertRepository("variable")
                // isPose is reset only after a variable restore; the other branches leave it as it
                // is.
                isPose = false
            }

            "process_button_table" -> {
                insertRepository("process")
            }

            "work_cell_item_safetyIO" -> {
                io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                    if (item is SafetyIo) io.engine.workCellManager.remove(item)
                        .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                }
                io.engine.workCellManager.restore(appendColumn, appendValue)
            }

            "work_cell_item_safetyStopModes" -> {
                io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                    if (item is SafetyStopModes) io.engine.workCellManager.remove(item)
                        .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                }
                io.engine.workCellManager.restore(appendColumn, appendValue)
            }

            "work_cell_item_worldCoordinate" -> {
                io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                    if (item is WorldCoordinate) io.engine.workCellManager.remove(item)
                        .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                }
                io.engine.workCellManager.restore(appendColumn, appendValue)
            }

            "work_cell_item_weldingCondition" -> {
                // Unlike the typed branches, this table has no delete step before restoreUpsert.
                io.engine.workCellManager.restoreUpsert(appendColumn, appendValue)
            }

            "work_cell_item" -> {
                io.engine.workCellManager.restoreUpsert(appendColumn, appendValue)
            }

            "work_cell_item_systemVariables" -> {
                io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                    if (item is SystemVariables) io.engine.workCellManager.remove(item)
                        .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                }
                io.engine.workCellManager.restore(appendColumn, appendValue)
            }

            "work_cell_item_weavingCondition" -> {
                io.engine.workCellManager.restoreUpsert(appendColumn, appendValue)
            }

            "modbus_rtu_config" -> {
                insertRepository("rtu")
            }

            "modbus_config" -> {
                insertRepository("tcp")
            }

            "work_cell_item_3rdParty" -> {
                io.engine.workCellManager.restoreUpsert(appendColumn, appendValue)
            }

            "work_cell_item_nudge" -> {
                // When Furcation.isNotSupportNudge is set, existing nudge items are neither
                // deleted nor restored, but the completion line is still logged.
                if (!Furcation.isNotSupportNudge) {
                    io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                        if (item is Nudge) io.engine.workCellManager.remove(item)
                            .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                    }
                    io.engine.workCellManager.restore(appendColumn, appendValue)
                }
            }

            "work_cell_item_robotLimits" -> {
                io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                    if (item is RobotLimits) io.engine.workCellManager.remove(item)
                        .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                }
                io.engine.workCellManager.restore(appendColumn, appendValue)
            }

            else -> return
        }
        // Unknown names return early, so this line is logged only after one of the branches above
        // has run.
        logger.info(Tag.UI.Common, "$fileName INSERT INTO 복원 완료")
    }
}
