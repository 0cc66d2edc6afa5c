/*
 * Appends the user coordinate items to the combo box; a null result adds nothing.
 */
package dra.node.common

import dra.node.Coordinate
import javafx.scene.control.ComboBox

internal suspend fun loadUserCoordinateItems(comboBox: ComboBox<Any>) {
	Coordinate.getUserCoordinatesItems()?.let {
		comboBox.items.addAll(it)
	}
}
