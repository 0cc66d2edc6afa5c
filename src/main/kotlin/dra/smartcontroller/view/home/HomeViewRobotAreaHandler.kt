/*
 * On a mouse click, opens the workcell robot category via goWcm unless the robot-area permission
 * flag is false.
 */
package dra.smartcontroller.view.home

import dra.dsl.workcell.WorkcellMainCategory
import dra.fx.fx
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class HomeViewRobotAreaHandler<T : Event>(
        private val view: HomeView
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            if (view.permissionButtonStatus.enableRobotArea.value == false) return@fx
            view.goWcm(WorkcellMainCategory.Robot)
        }
    }
}
