/*
 * Adds the slave monitoring view to its tab, then calls setTabView(false, false).
 */
package dra.smartcontroller.view

import tornadofx.plusAssign

internal fun NewRemoteTaskPopup.showSlaveMonitoringTab() {
    tabSlaveMonitoringView += slaveMonitoringView
    setTabView(false, false)
}
