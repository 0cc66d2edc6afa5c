/*
 * Appends the user coordinate items to the combo box; a null result leaves it unchanged.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.node.Coordinate
import javafx.scene.control.ComboBox

internal suspend fun fillUserCoordinates(box: ComboBox<Any?>) {
    Coordinate.getUserCoordinatesItems()?.let {
        box.items.addAll(it)
    }
}
