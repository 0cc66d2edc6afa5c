/*
 * Action handler that switches the backup-restore view's tree view off by passing false.
 */
package dra.smartcontroller.view.setup

import javafx.event.ActionEvent
import javafx.scene.control.ToggleGroup

class HideTreeViewHandler(val group: ToggleGroup, val view: SetupBackupRestoreView) {

    suspend fun invoke(event: ActionEvent) {
        view.changeTreeView(false)
    }
}
