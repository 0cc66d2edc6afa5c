/*
 * Runs the slave check before adding the Modbus test view to its tab.
 */
package dra.smartcontroller.view.status

import tornadofx.plusAssign

internal suspend fun OldStatusView.addModbusTestTab() {
    modbusTestView.checkSlave()
    tabModbusTestView += modbusTestView
}
