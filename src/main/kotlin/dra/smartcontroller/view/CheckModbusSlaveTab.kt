/*
 * Runs the Modbus slave check first, then attaches that view and refreshes the tabs.
 */
package dra.smartcontroller.view

import tornadofx.plusAssign

fun checkModbusSlaveTab(popup: RemoteTaskPopup) {
    popup.modbusTestView.checkSlave()
    popup.tabModbusTestView += popup.modbusTestView
    popup.setTabView(false, false)
}
