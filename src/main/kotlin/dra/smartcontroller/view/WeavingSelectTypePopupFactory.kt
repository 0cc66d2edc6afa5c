/*
 * Builds a new WeavingSelectTypePopup on each call and passes it the channel, which carries UUID
 * values or null.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingSelectTypePopup
import java.util.UUID
import kotlinx.coroutines.channels.SendChannel

private object WeavingSelectTypePopupFactory : (SendChannel<UUID?>) -> WeavingSelectTypePopup {
    override fun invoke(channel: SendChannel<UUID?>) = WeavingSelectTypePopup(channel)

}
