/*
 * Opens the inverter detail popup in the view's popup pane, passing along the view's changed
 * package info.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.inverterDetailInfoPopup
import javafx.event.ActionEvent

class InverterDetailAction(
    private val view: SetupNewRobotUpdateView
) {

    /**
     * The action event itself is never read.
     */
    suspend operator fun invoke( event: ActionEvent ) {
        // Passes changedPackageInfo as read at click time.
        view.popupView.inverterDetailInfoPopup(view.changedPackageInfo.value)
    }
}
