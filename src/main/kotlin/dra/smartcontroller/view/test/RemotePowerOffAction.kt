/*
 * Suspending ActionEvent handler that constructs a new FooterView on every event and passes
 * Furcation.isWindows() to its remotePowerOffEachOS.
 */
package dra.smartcontroller.view.test

import dra.furcation.Furcation
import dra.smartcontroller.view.FooterView
import javafx.event.ActionEvent

class RemotePowerOffAction : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(actionEvent: ActionEvent) {
        FooterView().remotePowerOffEachOS(Furcation.isWindows())
    }
}
