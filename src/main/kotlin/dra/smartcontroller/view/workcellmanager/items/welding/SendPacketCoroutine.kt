/*
 * Inside the block passed to the view's loading, calls getTestSignals and then sends the item's
 * digital welding machine packet through weldingController, in that order.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlinx.coroutines.CoroutineScope

class SendPacketCoroutine(
    private val starter: LoadingStarter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        starter.view.loading {
            starter.view.run {
                getTestSignals()
                weldingController.sendDigitalWeldingMachinePacket(
                    item = parameter.item,
                )
            }
        }
    }
}
