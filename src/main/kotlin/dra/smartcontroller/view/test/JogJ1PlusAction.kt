/*
 * Suspending click handler that sends one basic safety jog for joint J1 in the BASE coordinate
 * type through the engine's ClientManager.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.JogTargetType
import dra.engine.communicator.ClientManager
import javafx.event.ActionEvent

class JogJ1PlusAction(private val outer: JogJ1PlusButton) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(it: ActionEvent) {
        val c : ClientManager = outer.outer.outer.io.engine.client
                // The fixed 30f is sent unchanged on every click.
                c.sendSafetyBasicJog(
                JogTargetType.J1,
                CoordinateType.BASE,
                30f
         )

    }


}
