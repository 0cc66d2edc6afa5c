/*
 * Drops null or wrongly addressed messages and passes the rest to the messenger on the FX thread.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.Messaging
import dra.furcation.Furcation
import dra.fx.fx

class MessagingListener(val mainView: MainView) : (Messaging?) -> Unit {
    override fun invoke(it: Messaging?) {
        it ?: return

        if (!Furcation.isLnxOrWinOrMac)
            return

        // On Linux only to 0 passes; Windows and Mac accept only to 5.
        if (Furcation.isLinux) {
            if (it.to != 0) {
                return
            }
        } else {
            if (it.to != 5) {
                return
            }
        }

        fx {
            mainView.messenger.receive(it, it.message)
        }
    }

}
