/*
 * Prepares a tab's content when it is selected, inside the view's loading wrapper and run through
 * fx. Each of the four known tabs has its own setup: I/O overview, I/O test, Modbus test and slave
 * monitoring. Each setup ends with setTabView. A null or unknown tab does nothing.
 */
package dra.smartcontroller.view.status

import dra.fx.fx
import javafx.scene.control.Tab
import tornadofx.plusAssign

/**
 *
 * TabSelectionHandler
 *
 * @package dra.smartcontroller.view.status
 *
 * @class dra.smartcontroller.view.status.TabSelectionHandler
 *
 */
internal class TabSelectionHandler(
    private val statusView: OldStatusView
) : (Tab?) -> Unit {
    override fun invoke(tab: Tab?) {
        fx {
            if ( tab == statusView.tabIOOverview ) {
                statusView.loading {
                    statusView.analogOutputView1.initSignal()
                    statusView.analogOutputView2.initSignal()
                    statusView.analogOutputMonitorView1.initSignal()
                    statusView.analogOutputMonitorView2.initSignal()
                    statusView.analogInputView1.initSignal()
                    statusView.analogInputView2.initSignal()
                    // Sets each input's analogType selection to its stored type value after its
                    // signal is initialised.
                    statusView.analogInputView1.analogType.selectionModel.select(statusView.analogInputView1.type.value)
                    statusView.analogInputView2.analogType.selectionModel.select(statusView.analogInputView2.type.value)
                    // Flags here are true, false; I/O test passes false, true, and the other two
                    // tabs pass false, false.
                    statusView.setTabView(true, false)
                }
            } else if ( tab == statusView.tabIOTest ) {
                statusView.loading {
                    // Attaches the I/O test view only while the tab has no content, so later
                    // selections reuse it.
                    if ( statusView.tabIOTest.content == null ) statusView.tabIOTest += statusView.iOTestView
                    statusView.iOTestView.initAnalogSignal()
                    statusView.iOTestView.raiseValueChangeEvent()
                    // Alias data loads only while isLoaded is false, so later selections skip the
                    // load.
                    if ( ! statusView.ioAliasDataController.isLoaded.value ) statusView.ioAliasDataController.loadTaskData()
                    statusView.setTabView(false, true)
                }
            } else if ( tab == statusView.tabModbusTest ) {
                statusView.loading {
                    statusView.modbusTestView.checkSlave()
                    // Unlike the I/O test tab, this add runs on every selection, with no content
                    // check.
                    statusView.tabModbusTestView += statusView.modbusTestView
                    statusView.setTabView(false, false)
                }
            } else if ( tab == statusView.tabSlaveMonitoring ) {
                statusView.loading {
                    statusView.tabSlaveMonitoringView += statusView.slaveMonitoringView
                    statusView.setTabView(false, false)
                }
            }
        }
    }
}
