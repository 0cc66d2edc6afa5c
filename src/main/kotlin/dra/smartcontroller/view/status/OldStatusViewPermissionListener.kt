/*
 * Reacts to a permission change by re-initialising the analog views of the selected tab. Only
 * GRANTED does anything, and only for the two tabs matched below.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.RobotControlPermissionType
import dra.fx.fx

internal class OldStatusViewPermissionListener(private val view: OldStatusView) : (RobotControlPermissionType?) -> Unit by {
    /**
     * Null and every other permission value are ignored.
     */
    if (it == RobotControlPermissionType.GRANTED) {
        val selectedTab = view.tabPane.selectionModel.selectedItemProperty().value
        when (selectedTab) {
            view.tabIOOverview -> {
                // The overview work is wrapped in fx, unlike the IO test branch.
                fx {
                    view.analogOutputView1.initSignal()
                    view.analogOutputView2.initSignal()
                    view.analogOutputMonitorView1.initSignal()
                    view.analogOutputMonitorView2.initSignal()
                    view.analogInputView1.initSignal()
                    view.analogInputView2.initSignal()

                    // After initSignal, each input's type combo box is re-selected to its stored
                    // type value.
                    view.analogInputView1.analogType.selectionModel.select(view.analogInputView1.type.value)
                    view.analogInputView2.analogType.selectionModel.select(view.analogInputView2.type.value)
                }
            }
            // Re-initialises the test view's analog signal, then raises a value-change event.
            view.tabIOTest -> {
                view.iOTestView.initAnalogSignal()
                view.iOTestView.raiseValueChangeEvent()
            }
        }
    }
}
