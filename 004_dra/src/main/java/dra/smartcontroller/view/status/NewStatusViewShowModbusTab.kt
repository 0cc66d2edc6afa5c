package dra.smartcontroller.view.status

private fun NewStatusView.showModbusTab() {
    // Both tab flags are cleared before the slave check runs.
    setTabView(analogOutputTabIs = false, ioAliasSettingTabIs = false)
    modbusTestView.checkSlave()
}
