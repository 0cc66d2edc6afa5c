/*
 * Applies a J6 back-drive toggle: the controller is told only when startButtonEnabled is false,
 * and the J6 label and control gain or lose the gray and off style classes.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.BackDriveTarget
import dra.fx.fx
import tornadofx.addClass
import tornadofx.removeClass

internal class StatusBackDriveJ6Toggle(
    private val view: StatusHardwareBackDriveView
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        // The controller command and the styling both run inside the fx block, with the command
        // first.
        fx {
            if (!view.startButtonEnabled.value) {
                view.controller.statusBackDriveBreakOnOff(BackDriveTarget.J6, enabled)
            }
            if (enabled) {
                if (!view.startButtonEnabled.value) {
                    view.j6Title.removeClass(view.grayTextStyleClass)
                    view.j6.removeClass(view.offStyleClass)
                }
            } else {
                if (!enabled) {
                    view.j6Title.addClass(view.grayTextStyleClass)
                    view.j6.addClass(view.offStyleClass)
                }
            }
        }
    }

}
