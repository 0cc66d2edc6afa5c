/*
 * Bundles one task file with its version string, robot model, work cell items, child work cell
 * items and installation variables; as a data class it compares by value and supports copy.
 */
package dra.smartcontroller.view.task

import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.tables.pojos.InstallationVariable
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.database.jooq.tables.pojos.WorkCellItem
import dra.engine.database.jooq.tables.pojos.WorkcellChildItem

data class TaskArchive(
    val version: String,
    val robotModel: RobotModel,
    val taskFile: TaskFile,
    val workCellItems: List<WorkCellItem>,
    val childWorkCellItems: List<WorkcellChildItem>,
    val systemVariables: List<InstallationVariable>
)
