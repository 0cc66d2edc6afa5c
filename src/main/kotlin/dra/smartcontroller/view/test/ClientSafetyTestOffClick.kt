/*
 * Suspending click handler that sets the shared ClientManager.safetyTest flag to false, ignoring
 * the event.
 */
package dra.smartcontroller.view.test

import dra.engine.communicator.ClientManager
import javafx.event.ActionEvent

internal class ClientSafetyTestOffClick : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {

        ClientManager.safetyTest = false

    }
}
