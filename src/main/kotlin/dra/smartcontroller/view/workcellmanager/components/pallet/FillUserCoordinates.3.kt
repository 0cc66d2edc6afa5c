/*
 * Appends the user coordinate items to a combo box; a null lookup leaves the box unchanged.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.node.Coordinate
import javafx.scene.control.ComboBox

internal suspend fun fillUserCoordinates(comboBox: ComboBox<String>) {
    Coordinate.getUserCoordinatesItems()?.let {
        comboBox.items.addAll(it)
    }
}
