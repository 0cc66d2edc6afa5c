/*
 * Returns a suspend action handler passing the found StatusHardwareBackDriveView to
 * ui.replaceMainSub.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

fun OldStatusView.hardwareBackDriveHandler(): suspend (ActionEvent) -> Unit = {
    ui.replaceMainSub(find<StatusHardwareBackDriveView>())
}
