/*
 * Suspending action handler that logs, then has BackupRestore remove the restore folder. No path
 * is passed.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.setup.BackupRestore
import javafx.event.ActionEvent

class RemoveRestoreFolderAction {
	suspend operator fun invoke(event: ActionEvent) {
		println("리스토어 폴더 삭제")
		BackupRestore.removeRestoreFolder()
	}
}
