package dra.smartcontroller.view.status

/**
 * Runs the loading step for the selected tab when it is Modbus test or slave monitoring; any other
 * tab or no selection does nothing.
 */
internal suspend fun OldStatusView.onDockTabs() =
    when (tabPane.selectionModel.selectedItemProperty().value) {
        tabModbusTest -> loading { addModbusTestTab() }
        tabSlaveMonitoring -> loading { showSlaveMonitoringTab() }
        else -> Unit
    }
