/*
 * Function object that creates a fresh ConnectErrorPopup through its no-argument constructor each
 * time it is invoked with a Boolean send channel.
 */
package dra.smartcontroller.view

import kotlinx.coroutines.channels.SendChannel

internal object ConnectErrorPopupFactory : (SendChannel<@ParameterName(name = "it") Boolean>) -> ConnectErrorPopup {
    override fun invoke(channel: SendChannel<@ParameterName(name = "it") Boolean>): ConnectErrorPopup {
        return ConnectErrorPopup()
    }
}
