/*
 * Forwards a J5 back-drive toggle to the controller when the start button is disabled, and keeps
 * the J5 title and control styles in step with the state.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.BackDriveTarget
import dra.fx.fx
import tornadofx.addClass
import tornadofx.removeClass

internal class StatusBackDriveJ5Toggle(
    private val view: StatusHardwareBackDriveView
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        fx {
            if (!view.startButtonEnabled.value) {
                view.controller.statusBackDriveBreakOnOff(BackDriveTarget.J5, enabled)
            }
            if (enabled) {
                if (!view.startButtonEnabled.value) {
                    view.j5Title.removeClass(view.grayTextStyleClass)
                    view.j5.removeClass(view.offStyleClass)
                }
            } else {
                // Reached on every disable event, so grayTextStyleClass and offStyleClass are
                // added whatever the start button state.
                if (!enabled) {
                    view.j5Title.addClass(view.grayTextStyleClass)
                    view.j5.addClass(view.offStyleClass)
                }
            }
        }
    }

}
