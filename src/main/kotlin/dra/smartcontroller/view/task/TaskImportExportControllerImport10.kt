/*
 * After a delay scaled to the work-cell item count, this stores the archived child work-cell items
 * in a transaction. It then either hands the archive's system variables to the UI-side merge step
 * or reports completion directly.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.engine.EngineWorkcellManager
import dra.engine.database.jooq.tables.pojos.WorkCellItem
import dra.engine.database.transactional
import dra.fx.fx
import kotlinx.coroutines.delay

internal class TaskImportExportControllerImport10(
    internal val controller: TaskImportExportController,
    private val workCellItems: List<WorkCellItem>,
    private val workCellManager: EngineWorkcellManager,
    internal val taskArchive: TaskArchive
) {
    suspend fun execute() {
        // The delay is 100 ms per item, so 5 items wait 500 ms.
        delay((workCellItems.size * 100).toLong())
        val childWcItems = workCellManager.childAll()
        taskArchive.childWorkCellItems?.let { childWorkCellItems ->
            transactional(
                TaskImportExportControllerImport10Transaction(childWorkCellItems, childWcItems)
            )
        }
        // The Fx step shows the same result message itself, so only one branch shows it.
        if (taskArchive.systemVariables != null) {
            fx {
                TaskImportExportControllerImport10Fx(this@TaskImportExportControllerImport10).execute()
            }
        } else {
            controller.popupView.infoMessage(template["MSG_COM_RESULT_005"])
        }
    }
}
