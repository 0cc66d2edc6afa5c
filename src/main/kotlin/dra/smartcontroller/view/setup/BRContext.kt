/*
 * Backs up controller settings by having PostgreSQL COPY the JSON aggregate of selected rows into
 * .dump files on the database host, and reads such files back into row maps for restore. The sql*
 * builders only produce COPY text. jsonDumpToFile, backup and the public backup* methods run that
 * text through ctx.fetchMany, and several then pass a space-separated list of the written dump
 * names to BackupRestore.compressionDump under a TarName. Task files and work cell child items go
 * through BackupRestoreController instead. parsingJsonFile undoes COPY's text escaping, parses the
 * array with Gson and, for installation_variable, also stores part of the text in
 * BackupRestore.systemVariablePoseValue.
 */
package dra.smartcontroller.view.setup

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.engine.IoController
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.WORKCELL_CHILD_ITEM
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.repository.ModbusRepository
import dra.engine.repository.ModbusRtuRepository
import dra.engine.repository.ModbusTcpRepository
import dra.logger.Tag.UI
import dra.logger.logger
import dra.node.Definition
import dra.smartcontroller.view.task.SimpleTaskFile
import java.io.File
import javafx.beans.property.SimpleObjectProperty
import tornadofx.FX
import tornadofx.find
import tornadofx.get

@Suppress("UNCHECKED_CAST")
object BRContext {
    /**
     * Holds a selected file for callers; nothing in this object reads or writes it.
     */
    val file = SimpleObjectProperty<File>()
    /**
     * Looked up once through tornadofx find when the object is first used, so every call shares
     * the same controller instances.
     */
    val backupRestoreController = find<BackupRestoreController>()
    private val taskBackupController = find<TaskBackupController>()
    /**
     * Supplies the engine whose work cell manager lists items for backup and whose client deletes
     * dump files that hold no rows.
     */
    private val io = find<IoController>()
    /**
     * Every builder below starts with this, then closes the subquery, aliases it t and names the
     * target file. json_agg yields one JSON array, or NULL when no row matches.
     */
    private const val PREFIX_SQL = "copy (select json_agg(t) from"

    private fun sqlJsonToFile(vararg params: String): String {
        // params[0] is the table and params[1] the target directory, joined with no separator, so
        // the directory must end with one. The join with information_schema.tables adds a
        // table_name column to each row; for example ("cockpit", "/tmp/") writes
        // /tmp/cockpit.dump.
        return "$PREFIX_SQL (select b.table_name, a.* from ${params[0]} a, information_schema.tables b where table_name = '${params[0]}') t) to '${params[1]}${params[0]}.dump';"
    }

    private fun sqlBackupRobot(vararg params: String): String {
        // params[0] holds ids already joined with "', '", so the outer quotes complete each
        // literal: ids 4 and 7 give in ('4', '7'). The file is params[1] + params[2], and no
        // table_name column is added.
        return "$PREFIX_SQL (select * from work_cell_item where id in ('${params[0]}')) t) to '${params[1]}${params[2]}';"
    }

    private fun sqlBackupWCM(vararg params: String): String {
        // params[0] is inserted as raw SQL inside parentheses, so the caller passes a whole
        // boolean condition on alias a, not a single value.
        return "$PREFIX_SQL (select b.table_name, a.* from work_cell_item a, information_schema.tables b where table_name = 'work_cell_item' and (${params[0]})) t) to '${params[1]}${params[2]}';"
    }

    private fun sqlBackupSysVariable(vararg params: String): String {
        // As in sqlBackupWCM, params[0] is a raw condition; only the directory varies, since the
        // file name is fixed.
        return "$PREFIX_SQL (select b.table_name, a.* from installation_variable a, information_schema.tables b where table_name = 'installation_variable' and (${params[0]})) t) to '${params[1]}installation_variable.dump';"
    }

    private fun sqlBackupModbus(vararg params: String): String {
        // params[0] is the list already dollar-quoted by backupModbus. All three Modbus builders
        // take the same list: signals are matched by config id, and configs by id.
        return "$PREFIX_SQL (select * from modbus_config_signal where modbus_config_id in (${params[0]}) ) t) to '${params[1]}modbus_config_signal.dump';"
    }

    private fun sqlBackupModbusTCP(vararg params: String): String {
        return "$PREFIX_SQL (select * from modbus_config where id in (${params[0]}) ) t) to '${params[1]}modbus_config.dump';"
    }

    private fun sqlBackupModbusRTU(vararg params: String): String {
        return "$PREFIX_SQL (select * from modbus_rtu_config where id in (${params[0]}) ) t) to '${params[1]}modbus_rtu_config.dump';"
    }

    private fun sqlBackupSettingScreenSaver(vararg params: String): String {
        // Only the two screen saver columns of setting are copied; params[0] is the directory.
        return "$PREFIX_SQL (select b.table_name, a.is_auto_screen_saver, a.auto_screen_saver_min from setting a, information_schema.tables b where table_name = 'setting') t) to '${params[0]}screen_saver.dump';"
    }

    private fun sqlBackupSettingIdleServoOff(vararg params: String): String {
        return "$PREFIX_SQL (select b.table_name, a.is_auto_safe_off, a.auto_safe_off_min from setting a, information_schema.tables b where table_name = 'setting') t) to '${params[0]}idle_servo_off.dump';"
    }

    /**
     * Returns the bare file name, not the path, so callers can join it with other names for
     * compressionDump.
     */
    private fun jsonDumpToFile(tableName: String, path: String): String {
        val sql = sqlJsonToFile(tableName, path)
        ctx.fetchMany(sql)
        return "$tableName.dump"
    }

    /**
     * The reified T lets filterIsInstance choose the item class at each call site. When there is
     * no item of T, no query runs and no file is written.
     */
    private suspend inline fun <reified T : WorkcellItem> backup(path: String, resultFileName: String) {
        val ids = io.engine.workCellManager.all().filterIsInstance<T>()
            .map { item -> item.id.toString() }
        if (ids.isNotEmpty()) {
            val sql = sqlBackupRobot(ids.joinToString("', '"), path, resultFileName)
            ctx.fetchMany(sql)
        }
    }

    suspend fun backupNudge(path: String) {
        val resultFileName = "work_cell_item_nudge.dump"
        backup<Nudge>(path, resultFileName)
    }

    suspend fun backupSafetyIO(path: String) {
        val resultFileName = "work_cell_item_safetyIO.dump"
        backup<SafetyIo>(path, resultFileName)

        // Names are separated by spaces, with the work cell dump first and the table dump from
        // jsonDumpToFile after it. The tar is named after the TarName entry.
        val dumps = "$resultFileName ${jsonDumpToFile("safety_io_config", path)}"
        BackupRestore.compressionDump(dumps,TarName.SafetyIO.name)
    }

    suspend fun backupNormalIO(path: String) {
        val resultFileName = "work_cell_item_normalIO.dump"
        backup<NormalIo>(path, resultFileName)

        val dumps = "$resultFileName ${jsonDumpToFile("normal_io_config", path)}"
        BackupRestore.compressionDump(dumps,TarName.NormalIO.name)
    }

    suspend fun backupSafetyStopMode(path: String) {
        val resultFileName = "work_cell_item_safetyStopModes.dump"
        backup<SafetyStopModes>(path, resultFileName)

        val dumps = "$resultFileName ${jsonDumpToFile("safety_stop_config", path)}"
        BackupRestore.compressionDump(dumps,TarName.SafetyStopMode.name)
    }

    suspend fun backupRobotLimits(path: String) {
        val resultFileName = "work_cell_item_robotLimits.dump"
        backup<RobotLimits>(path, resultFileName)

        // Robot limits span three safety tables, so three table dumps follow the work cell dump.
        val dumps = "$resultFileName ${jsonDumpToFile("safety_general_config", path)} ${jsonDumpToFile("safety_position_config", path)} ${jsonDumpToFile("safety_speed_config", path)}"
        BackupRestore.compressionDump(dumps,TarName.RobotLimits.name)
    }

    suspend fun backupWorldCoordinates(path: String) {
        val resultFileName = "work_cell_item_worldCoordinate.dump"
        backup<WorldCoordinate>(path, resultFileName)
    }

    suspend fun backupSystemVariables(path: String) {
        val resultFileName = "work_cell_item_systemVariables.dump"
        backup<SystemVariables>(path, resultFileName)
    }

    /**
     * Only the item's class matters: its own fields are not read, and every item of that class is
     * backed up. Child items are written under /tmp/ whatever path is given. Any other item type
     * does nothing.
     */
    suspend fun backupWeldingConditions(path: String, item: WorkcellItem) {
        when(item){
            is WeldingCondition -> {
                val resultFileName = "work_cell_item_weldingCondition.dump"
                backup<WeldingCondition>(path, resultFileName)
                backupWorkCellChildItem("/tmp/","Welding Condition")
            }
            is WeavingCondition -> {
                val resultFileName = "work_cell_item_weavingCondition.dump"
                backup<WeavingCondition>(path, resultFileName)
                backupWorkCellChildItem("/tmp/","Weaving Condition")
            }
            else -> {}
        }

    }

    fun backupWorkCellManager(backupItemName:String, path: String, is3rdParty:Boolean) {
        logger.info(UI.Common,"backupItemName(wciappend) = $backupItemName")
        // is3rdParty only changes the output file name; the rows are chosen by the condition in
        // backupItemName.
        val dumpName = if (is3rdParty) "work_cell_item_3rdParty.dump" else "work_cell_item.dump"
        val sql = sqlBackupWCM(backupItemName, path, dumpName)
        ctx.fetchMany(sql)
    }
    /**
     * Writes installation_variable rows matching the raw condition in backupItemName to
     * installation_variable.dump in path.
     */
    fun backupSystemVariable(backupItemName:String, path: String) {
        val sql = sqlBackupSysVariable(backupItemName, path)
        ctx.fetchMany(sql)
    }

    suspend fun  backupTask(taskFile: TaskFile, path: String) {
        val id = taskFile.id
        val name = taskFile.name
        val type =  taskFile.type
        val json = taskFile.file
        val uuid = taskFile.uuid
        val simpleTask = SimpleTaskFile(id,name,type,json,uuid)
        // BUILDER tasks get .tb, and every other type gets .tw.
        val extension = if (simpleTask.type == TaskType.BUILDER)
            ".tb"
        else ".tw"
        // Runs before backupTask below, which reads taskName and definition from
        // taskBackupController rather than from simpleTask.
        taskBackupController.changeDefinition(simpleTask)

        // Directory and file name are joined with the platform separator, so path needs no
        // trailing one here.
        val file = File(path + File.separatorChar + simpleTask.name + extension)
        backupRestoreController.backupTask(
            file = file,
            taskType = simpleTask.type,
            taskName = taskBackupController.taskName.value,
            definition = taskBackupController.definition.value as Definition,
            uuid = simpleTask.uuid
        )
    }

    suspend fun backupWorkCellChildItem(path: String, keyword:String) {
        // Every child row whose keyword equals the given text is written, one file per row.
        val result = ctx.selectFrom(WORKCELL_CHILD_ITEM).where(WORKCELL_CHILD_ITEM.KEYWORD.eq(keyword)).fetch()
        result.forEach { childItem ->
            logger.info(UI.Common,"File  ${childItem.id} 생성 전")
            // path is concatenated directly, so it must end with a separator: "/tmp/" and id 12
            // give /tmp/workCellChildItem_12.child.
            val file = File(path + "workCellChildItem_" + childItem.id.toString() + ".child")
            val id = childItem.id
            backupRestoreController.backupWorkcellChildItem(file, id)
        }
    }
    private fun backupModbus(path: String) {
        val modbusSignals = ModbusRepository.selectModbusConfigSignalList()
        val modbusTCP = ModbusTcpRepository.modbusConfigs()
        val modbusRTU = ModbusRtuRepository.modbusConfigs()
        val idSet = mutableListOf<String>()
        var idAppend = ""

        logger.info(UI.Common,"modbusSignals = $modbusSignals")
        logger.info(UI.Common,"modbusTCP = $modbusTCP")
        logger.info(UI.Common,"modbusRTU = $modbusRTU")

        // For each signal, its config id is added once per TCP config with that id and once per
        // RTU config with that id. It is added again for each signal whose config id equals this
        // signal's id. Duplicates are kept, which an IN list tolerates.
        modbusSignals.forEach { modbusSignal ->
            modbusTCP.forEach  {
                if(it.id == modbusSignal.modbusConfigId){
                    // $$...$$ is PostgreSQL dollar quoting, so each id becomes a string literal
                    // without single quotes.
                    idSet.add("\$\$${modbusSignal.modbusConfigId}\$\$")
                }
            }
            modbusRTU.forEach  {
                if(it.id == modbusSignal.modbusConfigId){
                    idSet.add("\$\$${modbusSignal.modbusConfigId}\$\$")
                }
            }
            modbusSignals.forEach {
                if(modbusSignal.id == it.modbusConfigId){
                    idSet.add("\$\$${it.modbusConfigId}\$\$")
                }
            }
        }
        // Joins the entries with ", ": ids 3 and 5 give $$3$$, $$5$$.
        if(idSet.isNotEmpty()) {
            idAppend = idSet[0]
            idSet.subList(1, idSet.size).forEach { id ->
                idAppend = idAppend.plus(", $id")
            }
        }

        logger.info(UI.Common,"idAppend = $idAppend")
        var dumps = ""
        // With no id, no query runs and dumps stays empty, yet compressionDump below is still
        // called with that empty list.
        if(idAppend.length>0) {
            ctx.fetchMany(sqlBackupModbus(idAppend, path))
            ctx.fetchMany(sqlBackupModbusTCP(idAppend, path))
            ctx.fetchMany(sqlBackupModbusRTU(idAppend, path))
            dumps = "modbus_config.dump modbus_rtu_config.dump modbus_config_signal.dump"
        }
        else{
            logger.info(UI.Common,"modbus device 만 등록되고 signal은 등록되지 않은 상태")
        }

        BackupRestore.compressionDump(dumps,TarName.Modbus.name)

    }

    /**
     * backupItemName is compared with localized message text, so it must be the label in the
     * current locale. A name that matches no branch writes nothing.
     */
    fun backupSetting(backupItemName:String, path: String) {
        (backupItemName).also {
            when (it) {
                // Each branch writes its dumps into path; only the Modbus branch goes on to
                // compressionDump, through backupModbus.
                FX.messages["W_TP_00122_01"] -> {
                    //Cockpit
                    jsonDumpToFile("cockpit", path)
                }
                FX.messages["W_TP_01217_01"] -> {
                    //Remote control
                    jsonDumpToFile("remote_control_table", path)
                }
                FX.messages["W_TP_01740_01"] -> {
                    //Process Button
                    jsonDumpToFile("process_button_table", path)
                }
                FX.messages["W_TP_00434_01"] -> {
                    //Modbus
                    backupModbus(path)
                }
                FX.messages["W_TP_01232_01"] -> {
                    //Screen saver
                    val sql = sqlBackupSettingScreenSaver(path)
                    ctx.fetchMany(sql)
                }
                FX.messages["W_TP_01759_01"] -> {
                    //Idle Servo Off
                    val sql = sqlBackupSettingIdleServoOff(path)
                    ctx.fetchMany(sql)
                }
                FX.messages["W_TP_02178_01"] -> {
                    //EIP Server Size
                    jsonDumpToFile("ethernet_ip_size", path)
                }
            }
        }
    }


    /**
     * Returns null when the file holds COPY's NULL marker, which json_agg yields for zero rows;
     * otherwise it returns each row's columns by name. Values come from Gson's untyped parsing, so
     * numbers arrive as Double.
     */
    suspend fun parsingJsonFile(pathWithFileName: String): List<HashMap<String, Any?>>? {
        val fileName = File(pathWithFileName).nameWithoutExtension
        logger.info(UI.Common,"$fileName parsing.....")
        logger.info(UI.Common,"parsingJsonFile 1 pathWithFileName : ${pathWithFileName}")
        logger.info(UI.Common,"parsingJsonFile 2 readText : ${File(pathWithFileName).readText()}")

        // A dump holding only the NULL marker is also deleted through the engine client before
        // returning.
        if(File(pathWithFileName).readText().startsWith("\\N")){
            io.engine.client.sendRemoveFolderFile(File(pathWithFileName).absolutePath)
            return null
        }
        // Only COPY's row breaks go (a backslash-n after an even run of backslashes); a value's own escaped newline stays.
        var jsonString = File(pathWithFileName).readText().trim().replace(Regex("""(?<!\\)((?:\\\\)*)\\n"""), "$1")
        logger.info(UI.Common,"parsingJsonFile 3 jsonString : ${jsonString}")
        // Checked again after trimming and unescaping, but in this case the file is kept.
        if(jsonString.startsWith("\\N")){
            return null
        }

        if (fileName.startsWith("work_cell_item")) {
            // A stored item's text is JSON here (the work cell manager keeps it plain): COPY's doubled backslashes go back
            // to its own escapes.
            jsonString = jsonString.replace("\\\\","\\")
        } else {
            // Other tables lose every backslash: doubled pairs first, then any single one left
            // over.
            jsonString = jsonString.replace("\\\\","")
            jsonString = jsonString.replace("\\","")
        }
        logger.info(UI.Common,"parsingJsonFile 4 jsonString : ${jsonString}")
        if(fileName == "installation_variable"){
            logger.info(UI.Common,"parsingJsonFile 5.1 jsonString : ${jsonString}")
            // Objects stored in this table arrive as quoted JSON strings. Dropping the quote next
            // to each brace turns them into nested objects for Gson.
            jsonString = jsonString.replace("\"{","{").replace("}\"","}")
            logger.info(UI.Common,"parsingJsonFile 5.2 jsonString : ${jsonString}")
        }

        val listHaspMapType1 = object : TypeToken<List<HashMap<String, Any?>>>() {}.type
        val tableContents = Gson().fromJson<List<HashMap<String, Any?>>>(jsonString, listHaspMapType1)
        // Only logs; index2 pairs each key with the value at the same position in values.
        tableContents.forEachIndexed { index, hash ->
            hash.keys.forEachIndexed{ index2, columnName ->
                logger.info(UI.Common,"$index = columnName : columnValue = $columnName : ${hash.values.toList()[index2]}")
            }
        }

        // The search includes a leading comma, so a variable key that comes first in its object is
        // not counted here.
        val systemVariableIndex = jsonString.indexOf(",\"variable")
        logger.info(UI.Common,"parsingJsonFile 6 systemVariablePoseValue : ${BackupRestore.systemVariablePoseValue}")
        if (fileName == "installation_variable" && systemVariableIndex != -1) {
            // 11 is the length of "variable":, so targetnum points at the first character of its
            // value.
            val targetnum = jsonString.indexOf("\"variable\":") +  11
            // i2 is one past the first } after that point, so the brace is kept: for
            // "variable":{"x":1},... the stored text is {"x":1}. A nested object ends at its first
            // inner closing brace.
            val i2 = jsonString.substring(targetnum).indexOf("}") + targetnum +1
            BackupRestore.systemVariablePoseValue = jsonString.substring(targetnum, i2)
            logger.info(UI.Common,"parsingJsonFile 7 systemVariablePoseValue : ${BackupRestore.systemVariablePoseValue}")
        }
        logger.info(UI.Common,"systemVariablePoseValue = ${BackupRestore.systemVariablePoseValue}")

        return tableContents
    }

    /**
     * Repeats backupSafetyStopMode: the safety stop work cell items, safety_stop_config, and a
     * SafetyStopMode tar.
     */
    suspend fun backupFull(path: String) {
        val resultFileName = "work_cell_item_safetyStopModes.dump"
        backup<SafetyStopModes>(path, resultFileName)
        val dumps = "$resultFileName ${jsonDumpToFile("safety_stop_config", path)}"
        BackupRestore.compressionDump(dumps,TarName.SafetyStopMode.name)
    }

}
