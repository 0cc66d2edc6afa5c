/*
 * Immutable bundle of a robot serial, a task file, and its work-cell and child work-cell items. As
 * a data class it gets value equality and copy.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.database.jooq.tables.pojos.WorkCellItem
import dra.engine.database.jooq.tables.pojos.WorkcellChildItem

data class TaskArchive(
    val robotSerial: String,
    val taskFile: TaskFile,
    val workCellItems: List<WorkCellItem>,
    val childWorkCellItems: List<WorkcellChildItem>
)
