/*
 * Appends the user coordinate items to the combo box; a null result leaves it unchanged.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.node.Coordinate
import javafx.scene.control.ComboBox

internal suspend fun fillUserCoordinates(box: ComboBox<String>) {
  val list = Coordinate.getUserCoordinatesItems()
  if (list != null) {
    box.items.addAll(list)
  }
}
