/*
 * Button handler that opens the settings popup through its open-from-others entry, then pops the
 * main sub-view and records COBOSOL as the current flow location.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.setup.CobosolSettingView
import javafx.event.ActionEvent
import tornadofx.find

internal class PlayerViewCobosolOpen(
    private val view: PlayerView
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(actionEvent: ActionEvent) {
        find<CobosolSettingView>(view.scope).openCobosolPopupFromOthers()
        view.ui.popMainSub()
        view.flowController.setCurrentLocation(FlowController.FlowLocation.COBOSOL, false)
    }
}
