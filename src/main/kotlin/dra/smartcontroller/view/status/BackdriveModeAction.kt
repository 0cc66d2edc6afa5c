/*
 * Suspending action handler that switches the view into backdrive mode first, then applies its
 * backdrive control.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

internal class BackdriveModeAction(private val view: StatusHardwareBackDriveView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(e: ActionEvent) {
        view.setBackdriveMode()
        view.setBackdriveControl()
    }
}
