package dra.node.other

import dra.node.Coordinate

import javafx.scene.control.ComboBox

// Adds the user coordinate items, when there are any, to the combo box
suspend fun loadUserCoordinateItems(box: ComboBox<Any>) {
	// A null result leaves the box untouched; items are appended, never replaced.
	Coordinate.getUserCoordinatesItems()
			?.let { box.items.addAll(it) }
}
