/*
 * Appends user coordinate items to the combo box; a null result adds nothing.
 */
package dra.node.common

import dra.node.Coordinate

import javafx.scene.control.ComboBox

private suspend fun ComboBox<Any>.fillUserCoordinateItems() {
    Coordinate.getUserCoordinatesItems()?.let {
        items.addAll(it)
    }
}
