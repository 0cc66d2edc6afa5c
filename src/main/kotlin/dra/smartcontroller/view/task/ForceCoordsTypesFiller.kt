/*
 * Replaces the combo box's items with the list from getAllForceCoordsTypes, cast unchecked to the
 * box's element type.
 */
package dra.smartcontroller.view.task

import javafx.collections.ObservableList
import javafx.scene.control.ComboBox

internal suspend fun <T> fillForceCoordsTypes(box: ComboBox<T>): Unit {
    @Suppress("UNCHECKED_CAST")
    box.items = ForceCoordinatesTypes.getAllForceCoordsTypes() as ObservableList<T>
}
