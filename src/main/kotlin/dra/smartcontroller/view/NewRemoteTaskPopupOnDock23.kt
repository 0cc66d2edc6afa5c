/*
 * Runs checkSlave on the Modbus test view, then adds it to its tab.
 */
package dra.smartcontroller.view

import tornadofx.plusAssign

internal fun NewRemoteTaskPopup.showModbusTestTab() {
    modbusTestView.checkSlave()
    tabModbusTestView += modbusTestView
    setTabView(false, false)
}
