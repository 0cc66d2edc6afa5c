package dra.smartcontroller.view.setup

import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyZone
import dra.engine.IoController
import dra.logger.Tag.UI
import dra.logger.logger
import dra.smartcontroller.view.PermissionStatus
import java.io.File

object BackupRestore {
    private lateinit var io: IoController

    /**
     * Records workspace item history for every SafetyZone stored in a work_cell_item dump,
     * and updates the safety checksum for safety dumps.
     */
    suspend fun wsiHistoryUpdate(dumpFile: File) {
        // wsi history update
        if (dumpFile.nameWithoutExtension == "work_cell_item") {
            val items = BRContext.parsingJsonFile(dumpFile.absolutePath) as List<HashMap<String, Any>>?
            items?.let { itemList ->
                for (item in itemList) {
                    // Each key is paired with its value by position, because a map's keys and
                    // values views iterate in the same order.
                    item.keys.forEachIndexed { index, columnName ->
                        val columnValue = item.values.toList()[index].toString()
                        if (columnName == "work_cell_item") {
                            // The column is stored encrypted, so it is decrypted before JSON
                            // conversion.
                            val wci = TypedJsonConverter.fromJson(decryptDB(columnValue)) as WorkcellItem
                            logger.info(UI.Common, "work_cell_item 테이블의 work_cell_item컬럼 복호화 결과 : ${wci}")

                            if (wci is SafetyZone) {
                                logger.info(UI.Common, "workspace history update... ")
                                // Only SafetyZone items get a history entry, recorded under the
                                // current permission name.
                                io.engine.workCellManager.insertWorkspaceItemHistory(
                                    wci,
                                    PermissionStatus.getCurPermissionName(),
                                    true
                                )
                            }
                        }
                    }
                }
            }
        }

        // checksum update
        if (dumpFile.nameWithoutExtension.startsWith("safety")) {
            logger.info(UI.Common, "safety checksum 업데이트")
            updateSafetyChecksum()
        }
    }
}
