package dra.smartcontroller.view.setup

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import dra.engine.database.binding.Base64Crypto
import dra.engine.database.jooq.Tables
import dra.engine.repository.WorkspaceChecksumRepository
import dra.fx.view.BaseFragment
import dra.logger.Tag
import java.io.FileWriter
import java.io.IOException
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter

class SetupSystemLogDownloadView : BaseFragment() {

    /**
     * Writes the workspace item history to a CSV file at [filePath], decoding each
     * workcell item to fill in its name.
     */
    internal fun exportWorkspaceHistoryCSV(filePath: String) {
        var fileWriter: FileWriter? = null
        var csvPrinter: CSVPrinter? = null
        try {
            fileWriter = FileWriter(filePath)
            var workspaceItemHistoryCSV: List<String>
            var checksumValueIndex: Int
            var workcellItemIndex: Int
            var workcellItemIdIndex: Int
            var enableIndex: Int
            var userRoleIndex: Int
            var createdDateIndex: Int
            var deletedDateIndex: Int
            var seqIndex: Int

            // Column positions are found by name in the table's field list, so exportCSV output is
            // read as if its columns follow that field order. A name that is not found gives -1,
            // and its branch below never matches.
            seqIndex =
                Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.SEQ.name }
            checksumValueIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.CRC_VALUE.name }
            workcellItemIdIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.WORK_CELL_ITEM_ID.name }
            enableIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.ENABLE.name }
            workcellItemIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.WORK_CELL_ITEM.name }
            userRoleIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.USER_ROLE.name }
            createdDateIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.CREATED_DATE.name }
            deletedDateIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.DELETED_DATE.name }

            csvPrinter = CSVPrinter(
                fileWriter, CSVFormat.DEFAULT.withHeader(
                    Tables.WORKSPACE_ITEM_HISTORY.SEQ.name,
                    "checksum",
                    "name",
                    Tables.WORKSPACE_ITEM_HISTORY.WORK_CELL_ITEM.name,
                    Tables.WORKSPACE_ITEM_HISTORY.WORK_CELL_ITEM_ID.name,
                    Tables.WORKSPACE_ITEM_HISTORY.ENABLE.name,
                    Tables.WORKSPACE_ITEM_HISTORY.USER_ROLE.name,
                    Tables.WORKSPACE_ITEM_HISTORY.CREATED_DATE.name,
                    Tables.WORKSPACE_ITEM_HISTORY.DELETED_DATE.name,
                )
            )
            val rawCSV = WorkspaceChecksumRepository.exportCSV()
            workspaceItemHistoryCSV = rawCSV.split("\n")
            var row: MutableList<String>
            for ((index, it) in workspaceItemHistoryCSV.withIndex()) {
                val rawString = it.split(",")
                // Index 0 is the header line. Lines with fewer than 9 comma-separated parts are
                // dropped, such as the empty piece left after a trailing "\n".
                if (rawString.size < 9 || index == 0) continue
                // Each line starts with empty strings, so any column not found in the line is
                // written out blank.
                row = MutableList(10) { "" }
                for ((idx, value) in rawString.withIndex()) {
                    // Positions in the input are mapped to the fixed output order of the header:
                    // seq, checksum, name, item, id, enable, role, created, deleted.
                    when (idx) {
                        // wrap the checksum value in quotes
                        checksumValueIndex -> {
                            row[1] = "\"%s\"".format(value)
                        }

                        workcellItemIdIndex -> {
                            row[4] = value
                        }

                        enableIndex -> {
                            row[5] = value
                        }

                        userRoleIndex -> {
                            row[6] = value
                        }

                        createdDateIndex -> {
                            row[7] = value
                        }

                        deletedDateIndex -> {
                            row[8] = value
                        }

                        workcellItemIndex -> {
                            // If decoding fails, parsing fails or "name" is missing, both name and
                            // item are left blank so that one bad record does not stop the export.
                            try {
                                // we need to parse workcell item to get name
                                val decrypted = Base64Crypto.decrypt(value)
                                val instance = GsonBuilder().serializeNulls().create()
                                val wv: JsonObject = instance.fromJson(
                                    decrypted, JsonObject::class.java
                                )
                                row[2] = wv.get("name").asString
                                // The item column holds the decoded text rather than the stored
                                // Base64 value.
                                row[3] = Base64Crypto.decrypt(value)
                            } catch (ex: Exception) {
                                row[2] = ""
                                row[3] = ""
                            }
                        }

                        seqIndex -> {
                            row[0] = value
                        }

                        else -> continue
                    }

                }
                csvPrinter.printRecord(row)
            }
            getLogger().info(Tag.UI.Common, "Write CSV successfully!")
        } catch (ex: Exception) {
            // The failure is passed on to the caller, and the finally block still runs.
            throw ex
        } finally {
            try {
                fileWriter!!.flush()
                fileWriter.close()
                csvPrinter!!.close()
            } catch (ex: IOException) {
                getLogger().error(Tag.UI.Common, "Flushing/closing error!")
                throw ex
            }
        }
    }
}
