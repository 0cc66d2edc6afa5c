/*
 * Builds a new NotAvailableWCIPopup on each call and hands it the given Boolean channel.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.NotAvailableWCIPopup
import kotlinx.coroutines.channels.SendChannel

private object NotAvailableWCIPopupFactory : (SendChannel<Boolean>) -> NotAvailableWCIPopup {
    override fun invoke(channel: SendChannel<Boolean>) = NotAvailableWCIPopup(channel)
}
