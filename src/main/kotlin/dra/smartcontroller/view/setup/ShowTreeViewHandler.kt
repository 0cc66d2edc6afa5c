/*
 * Action handler that switches the backup-restore view's tree view on by passing true.
 */
package dra.smartcontroller.view.setup

import javafx.event.ActionEvent
import javafx.scene.control.ToggleGroup

class ShowTreeViewHandler(val group: ToggleGroup, val view: SetupBackupRestoreView) {

    suspend fun invoke(event: ActionEvent) {
        view.changeTreeView(true)
    }
}
