/*
 * Returns the view's suspending tcpServerDataTrans as a String-to-Boolean function reference.
 */
package dra.smartcontroller.view.workcellmanager.components

private fun WciAppbuilderIpSetEditView.tcpServerDataTransHandler3() : suspend (String) -> Boolean {
    return ::tcpServerDataTrans
}
