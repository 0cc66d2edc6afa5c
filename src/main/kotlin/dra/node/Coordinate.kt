/*
 * Reads user coordinates from the work-cell manager of the engine that the IoController holds. The
 * first two lookups group every work-cell item by main category and keep only the Robot group. The
 * third resolves a caller's selected ids one by one. Labels take the form "name(id_N)".
 */
package dra.node

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.engine.IoController
import javafx.collections.ObservableList
import tornadofx.asObservable
import tornadofx.find

object Coordinate{

    const val BASE = "BASE"
    const val WORLD = "WORLD"
    const val TOOL = "TOOL"
    const val USER = "USER"
    const val CONVEYOR = "CONVEYOR"

    /** Labels of the enabled user coordinates of the first robot group, as "name(id_N)". */
    suspend fun getUserCoordinatesItems(): ObservableList<String>? {
        val io = find<IoController>()
        // Items whose category is missing are grouped under a null key and then dropped. Grouping
        // yields at most one Robot key, so firstOrNull gives that group, or null when no robot
        // item exists.
        return io.engine.workCellManager.all()
                .asSequence()
                .groupBy { io.engine.workCellManager.map[it]?.category?.mainCategory }
                .filter { it.key?.run { it.key == WorkcellMainCategory.Robot } ?: false }
                .values.map { it }.firstOrNull()
                ?.filterIsInstance<UserCoordinate>()
                ?.filter { userCoordinate ->  userCoordinate.enable}
                ?.map { "${it.name}(id_${it.coordinateId})" }
                ?.toList()
                ?.asObservable()
    }

    /**
     * Follows the same robot lookup but returns the UserCoordinate objects themselves, disabled
     * ones included.
     */
    suspend fun getUserCoordinatesIds(): List<UserCoordinate>?{
        val io = find<IoController>()
        return io.engine.workCellManager.all()
                .asSequence()
                .groupBy { io.engine.workCellManager.map[it]?.category?.mainCategory }
                .filter { it.key?.run { it.key == WorkcellMainCategory.Robot } ?: false }
                .values.map { it }.firstOrNull()?.filterIsInstance<UserCoordinate>()
    }

    /**
     * Only ids in selectedWorkcellItems.robot that resolve to a UserCoordinate produce labels, so
     * the result may be shorter but never null.
     */
    suspend fun getSelectedUserCoordinatesItems(selectedWorkcellItems: WorkcellItems): Iterable<String> {
        val io = find<IoController>()
        return mutableListOf<String>().run {
            selectedWorkcellItems.robot.forEach { workcellItemId ->
                (io.engine.workCellManager.one(workcellItemId) as? UserCoordinate)?.let { this.add("${it.name}(id_${it.coordinateId})") }
            }
            return@run this
        }
    }
}
