/*
 * Suspends while fetching user coordinate items, then appends them without clearing; a null result
 * leaves items unchanged.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.node.Coordinate
import javafx.scene.control.ComboBox

internal suspend fun ComboBox<String>.loadUserCoordinateItems() {
    val list = Coordinate.getUserCoordinatesItems()
    if (list != null)
        items.addAll(list)
}
