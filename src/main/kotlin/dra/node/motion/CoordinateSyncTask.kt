/*
 * Syncs the view's user coordinate id with a newly chosen coordinate string. The id is cleared
 * when leaving a user coordinate or when choosing a non-user one. For a user coordinate, the
 * enabled UserCoordinate in the robot category with a matching coordinate id supplies the new id.
 */
package dra.node.motion

import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.extenstion.isUerCoordinate
import dra.extenstion.getUserCoordinateId

class CoordinateSyncTask(
    private val view: MoveSNodeView,
    private val oldValue: String?,
    private val newValue: String
) {
    suspend fun run() {
        if (oldValue?.isUerCoordinate() == true || !newValue.isUerCoordinate()) {
            view.modelX.userCoordinateId.value = null
        }

        if (!newValue.isUerCoordinate()) {
            return
        }

        // Items of the first robot main category
        val robotItems = view.io.engine.workCellManager
            .all()
            .asSequence()
            .groupBy { view.io.engine.workCellManager.map[it]?.category?.mainCategory }
            .filter { it.key == WorkcellMainCategory.Robot }
            .map { it.value }
            .firstOrNull()

        if (robotItems != null) {
            val coordinate = robotItems
                .filterIsInstance<UserCoordinate>()
                .filter {
                    it.coordinateId == newValue.getUserCoordinateId().toShort()
                            && it.enable
                }
                .firstOrNull()

            // With no match the id keeps its prior value, which may still be set when the old
            // value was not a user coordinate.
            if (coordinate != null) {
                view.modelX.userCoordinateId.value = coordinate.id
            }
        }
    }
}
