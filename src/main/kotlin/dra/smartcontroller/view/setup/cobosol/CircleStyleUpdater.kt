/*
 * Restyles a circle from an integer state, always keeping the base "dd-circle" class.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.scene.shape.Circle

internal class CircleStyleUpdater(
        private val circle: Circle
) : (Int) -> Unit {
	override fun invoke(state: Int) {
		// State 1 adds "g" and 2 adds "r"; any other value clears both, since setAll replaces the
		// whole list.
		when (state) {
			1 -> circle.styleClass.setAll("dd-circle", "g")
			2 -> circle.styleClass.setAll("dd-circle", "r")
			else -> circle.styleClass.setAll("dd-circle")
		}
	}
}
