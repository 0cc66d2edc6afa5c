/*
 * Maps a Boolean to a button's opacity: true shows it fully, false dims it to half.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.scene.control.Button

internal class ButtonOpacityUpdater(
        private val button: Button
) : (Boolean) -> Unit {
	override fun invoke(value: Boolean) {
		button.opacity = if (value) 1.0 else 0.5
	}
}
