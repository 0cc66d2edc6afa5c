/*
 * Listener for the J2 backdrive brake toggle, matching the J1 one: it sends the brake command only
 * while the start button is disabled, and it updates the grey styling of the J2 title and control.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.BackDriveTarget
import dra.fx.fx
import tornadofx.addClass
import tornadofx.removeClass

internal class J2BreakToggle(private val view: StatusHardwareBackDriveView) : (Boolean) -> Unit {
    
    override fun invoke(selected: Boolean) {
        fx {
            // The brake is only switched while the start button is disabled
            if (!view.startButtonEnabled.value) {
                view.controller.statusBackDriveBreakOnOff(BackDriveTarget.J2, selected)
            }
            if (selected) {
                // When the toggle is selected while the start button is enabled, the grey styling
                // is not removed.
                if (!view.startButtonEnabled.value) {
                    view.j2Title.removeClass(view.grayTextStyleClass)
                    view.j2.removeClass(view.offStyleClass)
                }
            }
            else if (!selected) {
                // Deselecting adds the grey styling whatever the start button state.
                view.j2Title.addClass(view.grayTextStyleClass)
                view.j2.addClass(view.offStyleClass)
            }
        }
    }
}
