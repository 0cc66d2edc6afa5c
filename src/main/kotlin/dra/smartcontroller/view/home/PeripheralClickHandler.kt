/*
 * Handles mouse clicks on the peripheral area of the home view by opening the workcell screen for
 * peripherals, unless permission is off.
 */
package dra.smartcontroller.view.home

import dra.dsl.workcell.WorkcellMainCategory
import dra.fx.fx
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class PeripheralClickHandler(val view: HomeView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent?) {
        fx {
            // Only an explicit false blocks navigation, so a null flag still opens the screen.
            if (view.permissionButtonStatus.enablePeripheralArea.value == false) {
                return@fx
            }
            view.goWcm(WorkcellMainCategory.Peripherals)
        }
    }
}
