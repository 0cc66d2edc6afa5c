/*
 * Dispatches on the selected tab: the Modbus test and slave monitoring setups each run inside
 * popup.loading, and any other tab does nothing.
 */
package dra.smartcontroller.view

suspend fun onTabSelectionChanged(popup: RemoteTaskPopup) {
    when (popup.tabPane.selectionModel.selectedItemProperty().value) {
        popup.tabModbusTest ->
            popup.loading {
                checkModbusSlaveTab(popup)
            }

        popup.tabSlaveMonitoring ->
            popup.loading {
                addSlaveMonitoringTab(popup)
            }
    }
}
