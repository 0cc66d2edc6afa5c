/*
 * Configures a button that logs and asks BackupRestore to create a restore folder under tempPath
 * on each click.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.setup.BackupRestore
import javafx.scene.control.Button

class CreateRestoreFolderButton (
	private val outer: RestoreTestButtons,
	private val tempPath: String
) : (Button) -> Unit {
	override fun invoke(button: Button) {
		with(button) {
			text = "리스토어 폴더 생성"
			actionFx {
				println("리스토어 폴더 생성")
				BackupRestore.makeRestoreFolder(tempPath)
			}
			// Styling runs once during setup, through the view reached three outer links up, not
			// on each click.
			outer.outer.outer.applyStyle(this)
		}
	}
}
