/*
 * Refreshes the status view when it is docked. After boot it puts the flow back on STATUS and
 * redraws the workcell. Unless the view is coming back from the screensaver, it reloads whichever
 * tab is selected. For the IO overview tab, that means resetting the analog widgets and seeding
 * them from the device IO snapshot. The checksum view is refreshed last on every path, and all
 * state is read and written through the given NewStatusView.
 */
package dra.smartcontroller.view.status

import dra.furcation.Furcation
import dra.fx.fx
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.FlowController

import kotlinx.coroutines.delay
import java.util.Locale

class OnDockInitializer(private val view: NewStatusView) {
    suspend fun run() {
        if (view.robotInfo.isAfterBoot.value) {
            // Calls setCurrentLocation only when the location is not already STATUS.
            if(view.flowController.currentLocation.value != FlowController.FlowLocation.STATUS){
                view.flowController.setCurrentLocation(FlowController.FlowLocation.STATUS)
            }
            view.workcellViewController.redraw()
        }

        // When returning from the screensaver, the tab contents are left untouched, but the
        // checksum refresh below still runs.
        if (!Screensaver.isReturningFromTheScreensaverMode) {

            val selectedTab = view.tabPane.selectionModel.selectedItemProperty().value
            if (selectedTab != view.tabIOOverview) {
                // Any other selected tab matches no branch and gets no reload.
                when (selectedTab) {
                    view.tabIOTest -> view.loading { view.showIoTestTab() }
                    view.tabModbusTest -> view.loading { view.showModbusTab() }
                    view.tabSlaveMonitoring -> view.setTabView(false, false)
                }
            } else {
                val deviceIo = view.robotInfo.deviceIo.value
                // Without a device IO snapshot the widgets are only reset, and the stored analog
                // values keep whatever they held before.
                if (deviceIo == null) {
                    view.analogOutputView1.initSignal()
                    view.analogOutputView2.initSignal()
                    view.analogOutputMonitorView1.initSignal()
                    view.analogOutputMonitorView2.initSignal()
                    view.analogInputView1.initSignal()
                    view.analogInputView2.initSignal()
                } else {
                    view.analogInputValue1.value =
                            "%.2f".format(Locale.ROOT, deviceIo.inputAnalogSignal[0]).toDouble()
                    view.analogInputValue2.value =
                            "%.2f".format(Locale.ROOT, deviceIo.inputAnalogSignal[1]).toDouble()
                    view.analogOutputValueMonitor1.value =
                            "%.2f".format(Locale.ROOT, deviceIo.outputAnalogSignal[0]).toDouble()
                    view.analogOutputValueMonitor2.value =
                            "%.2f".format(Locale.ROOT, deviceIo.outputAnalogSignal[1]).toDouble()

                    view.analogOutputView1.initSignal()
                    view.analogOutputView2.initSignal()
                    view.analogOutputMonitorView1.initSignal()
                    view.analogOutputMonitorView2.initSignal()
                    view.analogInputView1.initSignal()
                    view.analogInputView2.initSignal()

                    // Reselects each combo box from its own type value, so the shown choice
                    // matches the stored type before the change event fires.
                    view.analogInputView1.analogType.selectionModel.select(view.analogInputView1.type.value)
                    view.analogInputView2.analogType.selectionModel.select(view.analogInputView2.type.value)
                    view.flangeanalogInputView1.analogType.selectionModel.select(view.flangeanalogInputView1.type.value)
                    view.flangeanalogInputView2.analogType.selectionModel.select(view.flangeanalogInputView2.type.value)
                    view.flangeanalogInputView3.analogType.selectionModel.select(view.flangeanalogInputView3.type.value)
                    view.flangeanalogInputView4.analogType.selectionModel.select(view.flangeanalogInputView4.type.value)
                    view.raiseValueChangeEvent()
                }

                // The IO overview tab passes true as the first flag, while the slave monitoring
                // branch passes false.
                view.setTabView(true, false)
                // Off Linux the analog in/out values are requested 300 ms later.
                if (!Furcation.isLinux()) {
                    fx {
                        view.requestAnalogInoutValues()
                    }
                }
            }
        }
        view.refreshChecksumView()
    }
}
