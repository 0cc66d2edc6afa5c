/*
 * Suspendable event handler that sets the test view's authority pair to GRANTED and ignores the
 * event it receives.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotControlPermissionType
import javafx.event.ActionEvent

internal class GrantAuthorityAction(private val view: TestingView) : (suspend (ActionEvent) -> Unit) {
    override suspend fun invoke(it: ActionEvent) {
        // The first slot stays null and the permission type goes in the second, the same shape the
        // request and retrieve buttons use.
        view.robotInfo.authority = arrayOf(null, RobotControlPermissionType.GRANTED)
    }
}
