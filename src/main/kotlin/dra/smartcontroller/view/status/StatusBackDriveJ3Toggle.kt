/*
 * Reacts to a J3 back-drive switch: unless the start button is enabled, it sends the new state to
 * the controller, then restyles the J3 title and control.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.BackDriveTarget
import dra.fx.fx
import tornadofx.addClass
import tornadofx.removeClass

internal class StatusBackDriveJ3Toggle(
    private val view: StatusHardwareBackDriveView
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        fx {
            if (!view.startButtonEnabled.value) {
                view.controller.statusBackDriveBreakOnOff(BackDriveTarget.J3, enabled)
            }
            if (enabled) {
                // Styles are removed on enabling only while the start button is off; disabling
                // below adds them whatever the start button state.
                if (!view.startButtonEnabled.value) {
                    view.j3Title.removeClass(view.grayTextStyleClass)
                    view.j3.removeClass(view.offStyleClass)
                }
            } else {
                if (!enabled) {
                    view.j3Title.addClass(view.grayTextStyleClass)
                    view.j3.addClass(view.offStyleClass)
                }
            }
        }
    }

}
