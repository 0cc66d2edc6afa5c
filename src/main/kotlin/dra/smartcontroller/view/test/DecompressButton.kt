/*
 * Configures a button that, on each click, logs the call and asks BackupRestore to decompress all
 * tar files found in tempPath.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.setup.BackupRestore
import javafx.scene.control.Button

class DecompressButton (
	private val outer: RestoreTestButtons,
	private val tempPath: String
	) : (Button) -> Unit {
	override fun invoke(button: Button) {
		with(button) {
			text = "decompressionAllTarFile()"
			actionFx {
				println("decompressionAllTarFile()")
				BackupRestore.decompressionAllTarFile(tempPath)
			}
			// The style is applied once at setup through the view three outer links up.
			outer.outer.outer.applyStyle(this)
		}
	}
}
