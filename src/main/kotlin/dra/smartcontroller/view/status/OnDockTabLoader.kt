/*
 * Attaches content to the selected tab when the status view is docked, inside view.loading. The
 * Modbus tab checks the slave before adding its view, and slave monitoring adds its view and then
 * sets the tab view. Other tabs are left unchanged.
 */
package dra.smartcontroller.view.status

import tornadofx.plusAssign

class OnDockTabLoader(private val view: NewStatusView) {
    suspend fun run() {

        when (view.tabPane.selectionModel.selectedItemProperty().value) {
            view.tabModbusTest -> {
                view.loading {
                    view.modbusTestView.checkSlave()
                    view.tabModbusTestView += view.modbusTestView
                }
            }

            view.tabSlaveMonitoring -> {
                view.loading {
                    view.tabSlaveMonitoringView += view.slaveMonitoringView
                    view.setTabView(false, false)
                }
            }
        }

    }
}
