/*
 * Reacts to a change of the selected coordinate name in a MoveSXNodeView by syncing the view
 * model's selection, conveyor job id and user coordinate id. The conveyor job id is settled
 * directly in the callback. The user coordinate id is then updated inside fx from the robot user
 * coordinates held by the engine's work cell manager.
 */
package dra.node.motion

import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.extenstion.isConveyorCoordinate
import dra.extenstion.isUerCoordinate
import dra.extenstion.userCoordinateId
import dra.fx.fx
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MoveSXCoordinateChangeListener<T>(private val view: MoveSXNodeView) : ChangeListener<T> {

    override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
        // Both values must be Strings, whatever T is; any other type throws ClassCastException
        // here.
        val newCoordinate = newValue as String
        val oldCoordinate = oldValue as String
        // The select item is refreshed from the model's coordinate first, because the conveyor
        // check below reads it.
        view.model.coordinateSelectItem.value = view.model.coordinate.value
        if (view.model.coordinateSelectItem.value.isConveyorCoordinate()) {
            view.node.availableConveyorCoordinates().forEach {
                // The loop does not stop at a match, so if several confirmed conveyors share the
                // name, the last one's id is kept.
                if (it.userConfirm && view.model.coordinate.value == it.coordinatesName) {
                    view.model.coordinateJobId.value = it.id

                }
            }
        } else {
            view.model.coordinateJobId.value = null
        }

        fx {
            // The id is cleared unless the change goes from a non-user to a user coordinate; in
            // that case it is left as it is and may be overwritten below.
            if (oldCoordinate.isUerCoordinate() || !newCoordinate.isUerCoordinate()) {
                view.model.userCoordinateId.value = null
            }
            if (newCoordinate.isUerCoordinate()) {
                // Pick the enabled user coordinate of the robot whose number matches the new selection
                val robots = view.io.engine.workCellManager.all().asSequence().groupBy { view.io.engine.workCellManager.map[it]?.category?.mainCategory }.filter { it.key == WorkcellMainCategory.Robot }.map { it.value }.firstOrNull()
                robots?.apply {
                    this.filterIsInstance<UserCoordinate>().apply {
                        filter { it.coordinateId == newCoordinate.userCoordinateId.toShort() && it.enable }.apply {
                            // The first enabled match wins; with no match the id keeps its earlier
                            // value.
                            firstOrNull()?.apply {
                                view.model.userCoordinateId.value = this.id
                            }
                        }
                    }
                }

            }
        }
    }

}
