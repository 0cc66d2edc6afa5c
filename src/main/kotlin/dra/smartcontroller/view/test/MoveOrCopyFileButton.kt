/*
 * Configures a button that moves or copies the input file through BackupRestore, picking its
 * arguments by operating system. Its label asks that the restore folder be created first.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.furcation.Furcation
import dra.smartcontroller.view.setup.BackupRestore
import javafx.scene.control.Button

class MoveOrCopyFileButton (
	private val outer: RestoreTestButtons,
	private val tempPath: String,
	private val inputName: String,
	private val extension: String,
	private val usbPath: String
): (Button) -> Unit {
	override fun invoke(button: Button) {
		with(button) {
			text = "moveOrCopyFile() - 리스토어 폴더 생성 이후에 클릭"
			actionFx {
				println("moveOrCopyFile()")
				// On Linux the flag is false and usbPath is passed. On Windows the flag is true
				// and the path is empty. On any other system a click only logs.
				if (Furcation.isLinux()) {
					BackupRestore.moveOrCopyFile(false, tempPath, inputName, extension, usbPath)
				} else if (Furcation.isWindows()) {
					BackupRestore.moveOrCopyFile(true, tempPath, inputName, extension, "")
				}
			}
			outer.outer.outer.applyStyle(this)
		}
	}
}
