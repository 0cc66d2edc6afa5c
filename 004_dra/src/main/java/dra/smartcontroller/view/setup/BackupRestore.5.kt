package dra.smartcontroller.view.setup

import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.Mount
import dra.dsl.workcell.static_.robot.robot.ToolWeight
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.engine.IoController
import dra.logger.Tag
import dra.logger.getLogger
import java.io.File

object BackupRestore {
    val io: IoController = IoController()

    /**
     * Once set, later calls return without reading any file, so a second backup file never
     * triggers another clean.
     */
    private var isWciClean: Boolean = false

    private suspend fun wciClean(file: File) {
        if (isWciClean) return // work_cell_item DB clean은 한 번만 실행

        getLogger().info(Tag.UI.Common, "work_cell_item DB clean")
        val filePath = file.absolutePath
        BRContext.parsingJsonFile(filePath)?.also {
            for (element in it) {
                val jsonObject = element as HashMap<*, *>
                // Keys and values are matched by position, which relies on both views of the same
                // HashMap iterating in the same order.
                for ((i, key) in jsonObject.keys.withIndex()) {
                    val keyStr = key as String
                    val valueStr = jsonObject.values.toList()[i].toString()

                    if (keyStr == "work_cell_item") {
                        // The stored value is decrypted before JSON conversion. A cast failure
                        // here throws before the flag is set, so the next call tries again.
                        val restoredWCI = TypedJsonConverter.fromJson(decryptDB(valueStr)) as WorkcellItem
                        // Looked up with the restored item as the key. Null when the manager holds
                        // no equal item, and that null is what the else branch passes on.
                        val category = io.engine.workCellManager.map[restoredWCI]?.category?.mainCategory
                        // These four types clear every existing item of that type, whatever its
                        // category. Every other type clears its whole category instead.
                        when (restoredWCI) {
                            is ToolWeight -> {
                                io.engine.workCellManager.all().forEach { wci ->
                                    if (wci is ToolWeight) {
                                        io.engine.workCellManager.remove(wci)
                                        getLogger().info(Tag.UI.Common, "${wci.name}삭제 완료")
                                    }
                                }
                            }
                            is ToolShapeComplex -> {
                                io.engine.workCellManager.all().forEach { wci ->
                                    if (wci is ToolShapeComplex) {
                                        io.engine.workCellManager.remove(wci)
                                        getLogger().info(Tag.UI.Common, "${wci.name}삭제 완료")
                                    }
                                }
                            }
                            is Mount -> {
                                io.engine.workCellManager.all().forEach { wci ->
                                    if (wci is Mount) {
                                        io.engine.workCellManager.remove(wci)
                                        getLogger().info(Tag.UI.Common, "${wci.name}삭제 완료")
                                    }
                                }
                            }
                            is UserCoordinate -> {
                                io.engine.workCellManager.all().forEach { wci ->
                                    if (wci is UserCoordinate) {
                                        io.engine.workCellManager.remove(wci)
                                        getLogger().info(Tag.UI.Common, "${wci.name}삭제 완료")
                                    }
                                }
                            }
                            else -> {
                                removeWCICategory(category)
                            }
                        }
                    }
                }
            }
        }
        // Also reached when parsing returns null, so an unreadable file still marks the clean as
        // done.
        isWciClean = true
    }

}
