package dra.smartcontroller.view.setup

import com.github.salomonbrys.kotson.get
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import dra.common.lowerCamel
import dra.engine.database.binding.EncryptDecrypt
import dra.engine.database.jooq.Tables
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.repository.SafetyChecksumRepository
import dra.fx.view.BaseFragment
import dra.logger.Tag.SYSTEM
import dra.logger.Tag.TASK
import java.io.FileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter

class SetupSystemLogDownloadView : BaseFragment() {

    /**
     * Writes the safety checksum history to a CSV file at filePath, one record per history row.
     * Each record has the id, quoted checksum, decrypted configuration text, user role and created
     * date. Any failure while reading or converting rows is rethrown to the caller, and the file
     * is still closed in the finally block.
     */
    suspend fun exportSafetyParamHistoryCSV(filePath: String) {
        var fileWriter: FileWriter? = null
        var csvFilePrinter: CSVPrinter? = null

        try {
            fileWriter = FileWriter(filePath)

            // Column positions are looked up by name in the table definition, so the exported text
            // must list fields in the same order as the table. A name that is not found gives -1:
            // its when branch then never matches, and lineValue[-1] throws for id and seq.
            val idIndex = Tables.SAFETY_CHECKSUM_HISTORY.fields().indexOfFirst { it.name == Tables.SAFETY_CHECKSUM_HISTORY.ID.name }
            val seqIndex = Tables.SAFETY_CHECKSUM_HISTORY.fields().indexOfFirst { it.name == Tables.SAFETY_CHECKSUM_HISTORY.SEQ.name }
            val roleIndex = Tables.SAFETY_CHECKSUM_HISTORY.fields().indexOfFirst { it.name == Tables.SAFETY_CHECKSUM_HISTORY.USER_ROLE.name }
            val checkSumIndex = Tables.SAFETY_CHECKSUM_HISTORY.fields().indexOfFirst { it.name == Tables.SAFETY_CHECKSUM_HISTORY.CRC_VALUE.name }
            val tableIndex = Tables.SAFETY_CHECKSUM_HISTORY.fields().indexOfFirst { it.name == Tables.SAFETY_CHECKSUM_HISTORY.TABLE_NAME.name }
            val dateIndex = Tables.SAFETY_CHECKSUM_HISTORY.fields().indexOfFirst { it.name == Tables.SAFETY_CHECKSUM_HISTORY.CREATED_DATE.name }

            /**
             * CSV Print
             */
            val csvFormat = CSVFormat.DEFAULT
                .withHeader(
                    Tables.SAFETY_CHECKSUM_HISTORY.SEQ.name,
                    "checksum",
                    "config_value",
                    Tables.SAFETY_CHECKSUM_HISTORY.USER_ROLE.name,
                    Tables.SAFETY_CHECKSUM_HISTORY.CREATED_DATE.name
                )
            csvFilePrinter = CSVPrinter(fileWriter, csvFormat)
            // The whole history comes back as one text block with a header line, one row per line
            // and comma-separated fields.
            val testData = SafetyChecksumRepository.exportCSV()

            testData.split("\n").forEachIndexed { lineIndex, dataLine ->
                logger.debug(SYSTEM.Info, "value:$dataLine")
                // A plain comma split, so field values must not contain commas or every later
                // column shifts.
                val lineValue = dataLine.split(",")
                // The first line is the header; short lines are skipped
                if (lineValue.size < 5 || lineIndex == 0) {
                    return@forEachIndexed
                }

                // Each value starts empty, so a column that no branch fills is written as a blank
                // field.
                var finalSeqValue = ""
                var finalHistoryValue = ""
                var finalCheckSumValue = ""
                var finalRoleValue = ""
                var finalDateValue = ""
                var finalTmpValue = ""

                // seq is used only to fetch the matching history record; the first output column
                // carries the id. A non-numeric seq throws NumberFormatException and aborts the
                // export. It is parsed before the column loop because the table-name branch needs
                // it.
                val seqValue = lineValue[seqIndex].toLong()
                finalSeqValue = lineValue[idIndex]

                lineValue.forEachIndexed { index, value ->
                    when (index) {
                        checkSumIndex -> {
                            // The checksum gets literal quotes, which CSVPrinter then escapes. For
                            // example, abc is stored as "abc" and written to the file as
                            // """abc""".
                            finalCheckSumValue = String.format("\"%s\"", value)
                        }
                        tableIndex -> {
                            finalHistoryValue = ""
                            val gson = Gson()
                            // A table name matching none of these branches leaves the
                            // configuration column empty.
                            when (value) {
                                Tables.SAFETY_GENERAL_CONFIG_HISTORY.name -> {
                                    // configValue holds a JSON array of configuration rows whose
                                    // limit fields are encrypted.
                                    val generalConfigList = Gson().fromJson<List<SafetyGeneralConfig>>(
                                        SafetyChecksumRepository.safetyGeneralHistory(seqValue).configValue,
                                        object : TypeToken<List<SafetyGeneralConfig>>() {}.type
                                    )

                                    finalHistoryValue = JsonArray().apply {
                                        generalConfigList.forEach {
                                            // Decryption mutates each object in place before it is
                                            // serialised, so only the listed fields change and all
                                            // others pass through as stored.
                                            it.normal = EncryptDecrypt.decrypt(it.normal)
                                            it.reduced = EncryptDecrypt.decrypt(it.reduced)
                                            add(gson.toJsonTree(it))
                                        }
                                    }.toString()
                                }
                                Tables.SAFETY_POSITION_CONFIG_HISTORY.name -> {
                                    /* Safety Setup Position */
                                    val positionConfigList = Gson().fromJson<List<SafetyPositionConfig>>(
                                        SafetyChecksumRepository.safetyPositionHistory(seqValue).configValue,
                                        object : TypeToken<List<SafetyPositionConfig>>() {}.type
                                    )

                                    finalHistoryValue = JsonArray().apply {
                                        positionConfigList.forEach {
                                            it.maxNormal = EncryptDecrypt.decrypt(it.maxNormal)
                                            it.maxReduced = EncryptDecrypt.decrypt(it.maxReduced)
                                            it.minNormal = EncryptDecrypt.decrypt(it.minNormal)
                                            it.minReduced = EncryptDecrypt.decrypt(it.minReduced)
                                            add(gson.toJsonTree(it))
                                        }
                                    }.toString()
                                }
                                Tables.SAFETY_SPEED_CONFIG_HISTORY.name -> {
                                    /* Safety Setup Speed */
                                    val speedConfigList = Gson().fromJson<List<SafetySpeedConfig>>(
                                        SafetyChecksumRepository.safetySpeedHistory(seqValue).configValue,
                                        object : TypeToken<List<SafetySpeedConfig>>() {}.type
                                    )

                                    finalHistoryValue = JsonArray().apply {
                                        speedConfigList.forEach {
                                            it.maxNormal = EncryptDecrypt.decrypt(it.maxNormal)
                                            it.maxReduced = EncryptDecrypt.decrypt(it.maxReduced)
                                            add(gson.toJsonTree(it))
                                        }
                                    }.toString()
                                }
                                Tables.SAFETY_STOP_CONFIG_HISTORY.name -> {
                                    /* Emergency 설정 */
                                    logger.debug(SYSTEM.Info, "safeIo:" + SafetyChecksumRepository.safetyStopHistory(seqValue).configValue)
                                    // Despite the variable name, configValue must parse to a JSON
                                    // object; asJsonObject throws if it is an array.
                                    val parser = JsonParser()
                                    val historyData = SafetyChecksumRepository.safetyStopHistory(seqValue)
                                    val jsonArray = parser.parse(historyData.configValue)

                                    listOf(
                                        Tables.SAFETY_STOP_CONFIG.EMERGENCY_STOP.name,
                                        Tables.SAFETY_STOP_CONFIG.PROTECTIVE_STOP.name,
                                        Tables.SAFETY_STOP_CONFIG.JOINT_ANGLE_LIMIT_VIOLATION.name,
                                        Tables.SAFETY_STOP_CONFIG.JOINT_SPEED_LIMIT_VIOLATION.name,
                                        Tables.SAFETY_STOP_CONFIG.JOINT_TORQUE_MONITORING.name,
                                        Tables.SAFETY_STOP_CONFIG.COLLISION_DETECTION_COLLABORATIVE_WORKSPACE.name,
                                        Tables.SAFETY_STOP_CONFIG.COLLISION_DETECTION_STANDALONE_WORKSPACE.name,
                                        Tables.SAFETY_STOP_CONFIG.TCP_ROBOT_POSITION_LIMIT_VIOLATION.name,
                                        Tables.SAFETY_STOP_CONFIG.TCP_ORIENTATION_MONITORING.name,
                                        Tables.SAFETY_STOP_CONFIG.TCP_SPEED_MONITORING.name,
                                        Tables.SAFETY_STOP_CONFIG.TCP_FORCE_MONITORING_COLLABORATIVE_WORKSPACE.name,
                                        Tables.SAFETY_STOP_CONFIG.TCP_FORCE_MONITORING_STANDALONE_WORKSPACE.name,
                                        Tables.SAFETY_STOP_CONFIG.MOMENTUM_LIMIT_VIOLATION.name,
                                        Tables.SAFETY_STOP_CONFIG.MECHANICAL_POWER_LIMIT_VIOLATION.name
                                    ).forEach {
                                        // Column names are converted with lowerCamel to the JSON
                                        // key. addProperty overwrites the encrypted value under
                                        // that key with its decrypted text, so every listed key
                                        // must be present.
                                        val jsonName = it.lowerCamel()
                                        jsonArray.asJsonObject.addProperty(jsonName, EncryptDecrypt.decrypt(jsonArray.get(jsonName).asString))
                                    }
                                    finalHistoryValue = jsonArray.toString()
                                }
                                Tables.SAFETY_IO_CONFIG_HISTORY.name -> {
                                    /* Safety Setup Safety I/O */
                                    logger.debug(SYSTEM.Info, "safeIo:" + SafetyChecksumRepository.safetyIoHistory(seqValue).configValue)
                                    val parser = JsonParser()
                                    val historyData = SafetyChecksumRepository.safetyIoHistory(seqValue)
                                    val jsonArray = parser.parse(historyData.configValue)

                                    listOf(
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION1.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION2.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION3.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION4.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION5.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION6.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION7.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION8.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION1.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION2.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION3.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION4.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION5.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION6.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION7.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION8.name
                                    ).forEach {
                                        // Same key conversion and in-place overwrite as for the
                                        // stop configuration; all sixteen I/O keys must be
                                        // present.
                                        val jsonName = it.lowerCamel()
                                        jsonArray.asJsonObject.addProperty(jsonName, EncryptDecrypt.decrypt(jsonArray.get(jsonName).asString))
                                    }
                                    finalHistoryValue = jsonArray.toString()
                                }
                                Tables.SAFETY_WCI_ITEM_HISTORY.name -> {
                                    /* Workcell 전체 설정 */
                                    val parser = JsonParser()
                                    val historyData = SafetyChecksumRepository.safetyWorkcellItemHistory(seqValue)
                                    val jsonArray = parser.parse(historyData.configValue)
                                    val strData: String = jsonArray.toString()
                                    var encryptTmp = ""
                                    // Splits the serialised JSON on commas, so an encrypted value
                                    // must not contain a comma.
                                    for (item in strData.split(",")) {
                                        // The encrypted value is the second quoted string of each item
                                        val encryptDatas: String = item.split("\"")[3]
                                        val decryptData = EncryptDecrypt.decrypt(encryptDatas)
                                        // Throws if decryption returns null. The decrypted text is
                                        // key=value pairs, and each replaceFirst rewrites only the
                                        // first occurrence, so these steps must run in this order.
                                        var modifyData = decryptData!!.replaceFirst("id=", "\"id\":\"")
                                        modifyData = modifyData.replaceFirst(", name=", "\",\"name\":\"")
                                        modifyData = modifyData.replaceFirst(", enable=", "\",\"enable\":\"")
                                        // The first marker found decides the rewrite, so text
                                        // containing more than one marker follows the earliest
                                        // branch here.
                                        if (modifyData.contains("Mount")) {
                                            modifyData = modifyData.replace("Mount(", "")
                                            modifyData = modifyData.replaceFirst(", lean=", "\",\"lean\":\"")
                                            modifyData = modifyData.replaceFirst(", rotation=", "\",\"rotation\":\"")
                                            modifyData = modifyData.replaceFirst(")", "\"")
                                        } else if (modifyData.contains("ToolShapeComplex")) {
                                            modifyData = modifyData.replace("ToolShapeComplex(", "")
                                            modifyData = modifyData.replaceFirst(", toolShapeList=[", "\",\"toolShapeList\":{")
                                            modifyData = modifyData.replaceFirst("]", "}")
                                        } else if (modifyData.contains("ToolWeight")) {
                                            modifyData = modifyData.replace("ToolWeight(", "")
                                            modifyData = modifyData.replaceFirst(", toolWeight=WorkcellToolWeight(", "\"")
                                            modifyData = modifyData.replaceFirst("weight=", "\",\"weight\":\"")
                                            modifyData = modifyData.replaceFirst(", centerOfGravity=CenterOfGravity(", "\",\"CenterOfGravity\":{")
                                            modifyData = modifyData.replaceFirst("cx=", "\"cx\":\"")
                                            modifyData = modifyData.replaceFirst("cy=", "\"cy\":\"")
                                            modifyData = modifyData.replaceFirst("cz=", "\"cz\":\"")
                                            // This step must follow the cx/cy/cz rewrites, because
                                            // it closes the centre-of-gravity object before the
                                            // inertia fields are renamed.
                                            modifyData = modifyData.replaceFirst("), inertia=Inertia(", "}, \"Inertia\":{\"")
                                            modifyData = modifyData.replaceFirst("enable=", "\"enable\":\"")
                                            modifyData = modifyData.replaceFirst(", lxx=", "\",\"lxx\":\"")
                                            modifyData = modifyData.replaceFirst(", lyy=", "\",\"lyy\":\"")
                                            modifyData = modifyData.replaceFirst(", lzz=", "\",\"lzz\":\"")
                                            modifyData = modifyData.replaceFirst(", lxy=", "\",\"lxy\":\"")
                                            modifyData = modifyData.replaceFirst(", lyz=", "\",\"lyz\":\"")
                                            modifyData = modifyData.replaceFirst(", lzx=", "\",\"lzx\":\"")
                                            modifyData = modifyData.replaceFirst("), enableWeight=", "},\"enableWeight\":\"")
                                            modifyData = modifyData.replaceFirst(", cxEnable=", "\",\"cxEnable\":\"")
                                            modifyData = modifyData.replaceFirst(", cyEnable=", "\",\"cyEnable\":\"")
                                            modifyData = modifyData.replaceFirst(", czEnable=", "\",\"czEnable\":\"")
                                            modifyData = modifyData.replaceFirst("), autoMeasureMotion=", "\",\"autoMeasureMotion\":\"")
                                            modifyData = modifyData.replaceFirst(")", "\"")
                                        } else if (modifyData.contains("WorldCoordinate")) {
                                            modifyData = modifyData.replace("WorldCoordinate(", "")
                                            modifyData = modifyData.replaceFirst(", worldToBaseCoordinates=", "\",\"worldToBaseCoordinates\":{")
                                            modifyData = modifyData.replaceFirst("PosePoint(x=", "\"x\":\"")
                                            modifyData = modifyData.replaceFirst(", y=", "\",\"y\":\"")
                                            modifyData = modifyData.replaceFirst(", z=", "\",\"z\":\"")
                                            modifyData = modifyData.replaceFirst(", a=", "\",\"a\":\"")
                                            modifyData = modifyData.replaceFirst(", b=", "\",\"b\":\"")
                                            modifyData = modifyData.replaceFirst(", c=", "\",\"c\":\"")
                                            // Closes both the pose and the surrounding wrapper
                                            // with a single quote.
                                            modifyData = modifyData.replaceFirst("))", "\"")
                                        }
                                        // Items are joined with spaces, not commas, so the column
                                        // holds brace-wrapped fragments rather than one JSON
                                        // array.
                                        encryptTmp += "{" + modifyData + "} "
                                    }
                                    finalHistoryValue = encryptTmp
                                }
                            }
                            // Copied after the inner when, so a table name that matched no branch
                            // still yields an empty string rather than a stale value.
                            finalTmpValue = finalHistoryValue
                        }
                        roleIndex -> {
                            finalRoleValue = value
                        }
                        dateIndex -> {
                            finalDateValue = value
                        }
                    }
                }

                // Columns: id, checksum, config value, user role, created date
                val tmpArray = Array(5) { "" }

                tmpArray[0] = finalSeqValue
                tmpArray[1] = finalCheckSumValue
                tmpArray[2] = finalTmpValue
                tmpArray[3] = finalRoleValue
                tmpArray[4] = finalDateValue

                // Record order must match the header order given to CSVFormat above.
                csvFilePrinter.printRecord(tmpArray.toMutableList())
            }

            logger.debug(TASK.Status, "Write CSV successfully!")
        } catch (e: Exception) {
            // Rethrown so the caller sees the failure; the finally block still releases the file.
            throw e
        } finally {
            // Flush runs before close so buffered records reach the file. Safe calls skip
            // everything when the FileWriter constructor itself threw and neither object was
            // created.
            withContext(Dispatchers.IO) {
                csvFilePrinter?.flush()
                csvFilePrinter?.close()
                fileWriter?.close()
            }
        }
    }

}
