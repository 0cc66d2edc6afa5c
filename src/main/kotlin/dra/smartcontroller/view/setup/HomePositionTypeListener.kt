/*
 * Reacts to a change of home-position type. DEFAULT resets the model, CUSTOM loads the stored
 * joints inside an fx block, and null does nothing.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.static_.HomePosition
import dra.fx.fx

class HomePositionTypeListener(private val view: SetupHomePositionView) : (HomePositionType?) -> Unit {

    override fun invoke(type: HomePositionType?) {

        when(type) {
            HomePositionType.DEFAULT -> view.model.reset()
            null -> {}
            HomePositionType.CUSTOM -> fx {
                // Nothing is loaded if no HomePosition is stored.
                val workCell = view.io.engine.workCellManager.all().firstOrNull { it is HomePosition } as? HomePosition ?: return@fx
                // Only the first HomePosition found is used; its six joints overwrite j1 to j6 of
                // the model.
                val p = workCell.pose

                view.model.j1.value = p.j1
                view.model.j2.value = p.j2
                view.model.j3.value = p.j3
                view.model.j4.value = p.j4
                view.model.j5.value = p.j5
                view.model.j6.value = p.j6
            }
        }
    }
}
