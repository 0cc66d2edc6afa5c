/*
 * Keeps a MoveBNodeView's model in step when its coordinate string changes. The selected item and
 * conveyor job id are updated at once, while the user coordinate id is reset and looked up again
 * inside the fx block from the engine's robot workcell items.
 */
package dra.node.motion

import dra.extenstion.getUserCoordinateId
import dra.extenstion.isConveyorCoordinate
import dra.extenstion.isUerCoordinate
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.fx.fx
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MoveBCoordinateChangeListener(val view: MoveBNodeView): ChangeListener<String> {
    override fun changed(observable: ObservableValue<out String>, oldValue: String, newValue: String) {
        // Copied first so that value below reads the new selection.
        view.model.coordinateSelectItem.value = view.model.coordinate.value
        val value = view.model.coordinateSelectItem.value
        if (value.isConveyorCoordinate()) {
            view.node.availableConveyorCoordinates()
                    .forEach {
                        // Only confirmed conveyor coordinates whose name equals the current
                        // coordinate count; if several match the last one wins, and if none match
                        // the job id keeps its earlier value.
                        if (it.userConfirm && view.model.coordinate.value == it.coordinatesName) {
                            view.model.coordinateJobId.value = it.id
                        }
                    }
        }else {
            // Any coordinate that is not a conveyor coordinate carries no job id.
            view.model.coordinateJobId.value = null
        }

        fx {
            // Only a switch from a non-user to a user coordinate skips this reset, so if the
            // lookup below then finds nothing the earlier id survives.
            if (oldValue.isUerCoordinate() || !newValue.isUerCoordinate()) view.model.userCoordinateId.value = null
            // Grouping by main category leaves at most one Robot group, and the id is written only
            // when an enabled UserCoordinate there has the parsed coordinate id.
            if (newValue.isUerCoordinate()) {
                // Look up the enabled user coordinate of the robot matching the selected coordinate id
                view.io.engine.workCellManager
                        .all()
                        .asSequence()
                        .groupBy { view.io.engine.workCellManager.map[it]?.category?.mainCategory }
                        .filter { it.key == WorkcellMainCategory.Robot }
                        .values
                        .firstOrNull()
                        ?.filterIsInstance<UserCoordinate>()
                        ?.filter { it.coordinateId == newValue.getUserCoordinateId().toShort() && it.enable }
                        ?.firstOrNull()
                        ?.let { view.model.userCoordinateId.value = it.id }
            }
        }
    }
}
