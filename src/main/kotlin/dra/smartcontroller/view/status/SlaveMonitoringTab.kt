/*
 * Puts slaveMonitoringView into its tab container, then calls setTabView with both flags false.
 */
package dra.smartcontroller.view.status

import tornadofx.plusAssign

internal suspend fun OldStatusView.showSlaveMonitoringTab() {
    tabSlaveMonitoringView += slaveMonitoringView
    setTabView(false, false)
}
