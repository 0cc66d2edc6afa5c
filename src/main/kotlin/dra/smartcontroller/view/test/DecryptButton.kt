/*
 * Configures a button that, on each click, logs and passes tempPath, inputName and extension to
 * BackupRestore.decrypt. All three values are fixed when this object is built.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.setup.BackupRestore
import javafx.scene.control.Button

class DecryptButton (
	private val outer: RestoreTestButtons,
	private val tempPath: String,
	private val inputName: String,
	private val extension: String
	) : (Button) -> Unit {
	override fun invoke(button: Button) {
		with(button) {
			text = "decrypt()"
			actionFx {
				println("decrypt()")
				BackupRestore.decrypt(tempPath, inputName, extension)
			}
			outer.outer.outer.applyStyle(this)
		}
	}
}
