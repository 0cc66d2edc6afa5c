/*
 * Sends the enabled workcell items to the simulator, leaving out the item the current view shows
 * or edits. Items come from the engine's workcell manager and are grouped by main category, and
 * only the Robot group is passed on, for workspace zones and user coordinates.
 */
package dra.smartcontroller.view.workcellmanager.extension

import dra.dsl.workcell.WorkcellMainCategory
import dra.engine.IoController
import dra.fx.view.BaseUiComponent
import dra.smartcontroller.simulator.WorkCellSimulator
import dra.smartcontroller.simulator.setRobotWorkspaceZone
import dra.smartcontroller.simulator.setUserCoordinates
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.WorkcellItemEditContainerView
import dra.smartcontroller.view.workcellmanager.WorkcellItemViewContainerView
import tornadofx.find

suspend fun showAll() {
    val uiController = find<UiController>()
    val nowObject = uiController.nowObject.value as BaseUiComponent

    // For any other kind of view showId is null, so no item is filtered out.
    val showId = when (nowObject) {
        is WorkcellItemEditContainerView<*> -> nowObject.parameter.item
        is WorkcellItemViewContainerView<*> -> nowObject.parameter.item
        else -> null
    }

    val ioController = find<IoController>()
    WorkCellSimulator.run {

        ioController.engine.workCellManager
            .all()
            .asSequence()
            .filter { it.enable }
            .filter {
                it != showId
            }
            .groupBy {
                ioController.engine.workCellManager.map[it]?.category?.mainCategory
            }.apply {
                // With no other enabled robots an empty list is still passed, so both setters
                // always run.
                val robotList = this[WorkcellMainCategory.Robot] ?: emptyList()
                setRobotWorkspaceZone(robotList)
                setUserCoordinates(robotList)
            }

    }
}
