package dra.smartcontroller.view

import tornadofx.plusAssign

private fun NewRemoteTaskPopup.showModbusTestTab() {
    // The slave check runs before the view is attached to its tab.
    modbusTestView.checkSlave()
    tabModbusTestView += modbusTestView
    setTabView(false, false)
}
