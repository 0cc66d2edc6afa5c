/*
 * A suspendable click handler that sets the safety-mode value to RECOVERY on the view reached
 * through the given RecoveryButton.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyModeType
import javafx.event.ActionEvent

private class RecoveryAction(
    private val owner: RecoveryButton
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(it: ActionEvent) {
        // The view is looked up through owner on each call, so it is not captured when the handler
        // is built.
        owner.view.robotInfo.safetyModeInfo.value = SafetyModeType.RECOVERY
    }
}
