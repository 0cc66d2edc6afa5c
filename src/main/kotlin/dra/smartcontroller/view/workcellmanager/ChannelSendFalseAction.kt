/*
 * Answers an action event by sending false into the popup's channel.
 */
package dra.smartcontroller.view.workcellmanager

import javafx.event.ActionEvent

class ChannelSendFalseAction(private val popup: NotAvailableWCIPopup)
{
    suspend operator fun invoke(ev: ActionEvent) = popup.channel.send(false)
}
