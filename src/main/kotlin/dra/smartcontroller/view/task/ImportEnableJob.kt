/*
 * Runs importEnableJobTransaction inside a transactional block, forwarding every argument
 * unchanged. The BooleanRef and ObjectRef holders are mutable, so values written to them inside
 * can be read by the caller afterwards.
 */
package dra.smartcontroller.view.task

import dra.engine.EngineWorkcellManager
import dra.engine.database.transactional
import dra.node.Definition

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun importEnableJob(controller: TaskImportExportController, workCellItems: List<Any>, all: List<Any>, notInstalledWorkcellIds: List<Any>, overLimit: BooleanRef, coordinateIdDuplicate: BooleanRef, installedWorkcellName: List<Any>, workCellManager: EngineWorkcellManager, newAll: ObjectRef<Any>, taskArchive: TaskArchive, taskName: ObjectRef<Any>, def: Definition): Boolean {
    transactional {
        importEnableJobTransaction(controller, workCellItems, all, notInstalledWorkcellIds, overLimit, coordinateIdDuplicate, installedWorkcellName, workCellManager, newAll, taskArchive, taskName, def)
    }
    // The result is a constant true and reflects nothing from the transaction.
    return true
}
