/*
 * Suspending click handler that sets the shared ClientManager.safetyTest flag to true, ignoring
 * the event.
 */
package dra.smartcontroller.view.test

import dra.engine.communicator.ClientManager
import javafx.event.ActionEvent

internal class ClientSafetyTestOnClick : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {

        ClientManager.safetyTest = true

    }
}
