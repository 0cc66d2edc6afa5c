/*
 * Runs the dialog's IP address request through fx each time it is invoked.
 */
package dra.smartcontroller

import dra.fx.fx

private class ConnectionDialogIpRequest(private val dialog: ConnectionDialog) : () -> Unit {
    override fun invoke() {
        fx { dialog.requestIpAddress() }
    }
}
