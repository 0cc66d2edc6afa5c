/*
 * Appends the user coordinate items to the combo box and keeps any existing entries; a null result
 * adds nothing.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.node.Coordinate

import javafx.scene.control.ComboBox

internal suspend fun loadUserCoordinateItems(comboBox: ComboBox<String>) {
  Coordinate.getUserCoordinatesItems()?.let { comboBox.items.addAll(it) }
}
