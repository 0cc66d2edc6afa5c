/*
 * Attaches the slave monitoring view to its tab and refreshes tab state.
 */
package dra.smartcontroller.view

import tornadofx.plusAssign

fun addSlaveMonitoringTab(popup: RemoteTaskPopup) {
    popup.tabSlaveMonitoringView += popup.slaveMonitoringView
    popup.setTabView(false, false)
}
