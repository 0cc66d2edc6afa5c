/*
 * Builds the database insert for an imported task inside a transaction. On the UI thread, each
 * archived work-cell item is matched to a current one. Vision cameras go through a setup popup
 * that can pick an existing camera or create a new record, and other items are matched by class
 * name. The task file's work-cell id slots are then rewritten from archived to current ids, and
 * the task is inserted as enabled.
 */
package dra.smartcontroller.view.task

import dra.engine.repository.TaskRepository
import dra.fx.fx
import dra.node.Definition
import java.util.UUID
import org.jooq.DSLContext

internal class TaskImportExportControllerImportEnableJob1Invoke(
    private val outer: TaskImportExportControllerImportEnableJob1
) : (DSLContext) -> Pair<Long, UUID> {
    override fun invoke(ctx: DSLContext): Pair<Long, UUID> {
        val currentWCI = outer.controller.io.engine.workCellManager.currentWCI().toMutableList()
        // A snapshot of the archive's original ids, taken before the loop clears and reassigns
        // them, so the task file slots can still be found by their old values.
        val archivedIds = outer.taskArchive.workCellItems.map { it.id }
        outer.workCellItems.forEachIndexed { index, workCellItem ->
            fx {
                // File to WCI
                val item = outer.taskArchive.workCellItems.get(index)
                // Cleared so that a camera with no chosen match is inserted as a new record, and a
                // non-camera item with no same-class match keeps no id.
                item.id = null

                if (workCellItem.className == "SmartVisionCamera") {
                    val s = SmartVisionCameraSetupStepPopup(
                        outer.controller.popupView,
                        item,
                        currentWCI.filter { wci-> wci.className == "SmartVisionCamera" }.toMutableList()
                    )
                    val newWCI = s.open()
                    when (newWCI) {
                        null -> item.id =
                            outer.controller.io.engine.workCellManager.insertWCI(
                                item
                            ).id  // 새롭게 생성하도록 WCI의 id를 비워둠
                        else -> {
                            // The chosen camera's entry in the working list is replaced by the
                            // imported item, which now carries that camera's id.
                            item.id = newWCI.id
                            currentWCI.find { wci-> wci.id == newWCI.id}.takeIf { it != null }.run {
                                currentWCI.remove(this)
                            }
                            currentWCI.add(item)
                        }
                    }
                } else {
                    // Other items reuse the id of the first current item with the same class name.
                    currentWCI.find { wci-> wci.className == item.className }.takeIf { it != null }?.run {
                        item.id = this!!.id
                        currentWCI.remove(this)
                        currentWCI.add(item)
                    }
                }
            }
        }

        val taskFile = outer.taskArchive.taskFile

        // Task File의 WCI id를 설비에 설정된  id로 변경
        val currentWCIs = outer.controller.io.engine.workCellManager.currentWCI()

        // Only the current camera chosen for each archived camera rewrites the first slot holding
        // that camera's archived id.
        outer.taskArchive.workCellItems.forEachIndexed { i, wci ->
            if (wci.className == "SmartVisionCamera") {
                // 타겟 WCI를 대상으로 제너링된 파일 WCI id 변경
                currentWCIs.filter { it.className == "SmartVisionCamera" && it.id == wci.id }.forEach { currentWCI ->
                    for (idx in taskFile.workCellItemIds.indices) {
                        // For example, an archived camera with id 7 mapped to current id 12
                        // rewrites the first slot holding 7 to 12.
                        if (taskFile.workCellItemIds[idx] == archivedIds[i]) {
                            taskFile.workCellItemIds[idx] = currentWCI.id
                            break
                        }
                    }
                    wci.id = currentWCI.id
                }
            }
        }

        // Returns the pair produced by the repository insert; a missing child id list is stored as
        // empty.
        return TaskRepository.insert(
            ctx,
            name = outer.taskName.element,
            taskType = taskFile.type,
            taskData = Definition.jsonElement(outer.def),
            workCellItemIds = taskFile.workCellItemIds.toList(),
            childWorkcellItemIds = taskFile.childWorkcellItemIds?.toList() ?: emptyList(),
            enabled = true
        )
    }
}
