package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.node.Coordinate
import javafx.scene.control.ComboBox

// Adds the user coordinates, if any, to the combo box items.
internal suspend fun loadCoordinateItems(box: ComboBox<Any>) {
    // A null result adds nothing, and existing items are kept, not replaced.
    Coordinate.getUserCoordinatesItems()?.let { box.items.addAll(it) }
}
