/*
 * Follows the same flow for J4, passing the on/off state to statusBackDriveBreakOnOff with
 * BackDriveTarget.J4 only while startButtonEnabled is false, and updating the styling.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.BackDriveTarget
import dra.fx.fx
import tornadofx.addClass
import tornadofx.removeClass

internal class StatusBackDriveJ4Toggle(
    private val view: StatusHardwareBackDriveView
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        fx {
            // With the start button enabled, no command is sent, and an enable event leaves the
            // gray and off classes in place.
            if (!view.startButtonEnabled.value) {
                view.controller.statusBackDriveBreakOnOff(BackDriveTarget.J4, enabled)
            }
            if (enabled) {
                if (!view.startButtonEnabled.value) {
                    view.j4Title.removeClass(view.grayTextStyleClass)
                    view.j4.removeClass(view.offStyleClass)
                }
            } else {
                if (!enabled) {
                    view.j4Title.addClass(view.grayTextStyleClass)
                    view.j4.addClass(view.offStyleClass)
                }
            }
        }
    }

}
