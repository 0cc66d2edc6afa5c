/*
 * Calls setTabView with both flags false, then runs modbusTestView's checkSlave.
 */
package dra.smartcontroller.view.status

internal fun NewStatusView.showModbusTab() {
    setTabView(false, false)
    modbusTestView.checkSlave()
}
