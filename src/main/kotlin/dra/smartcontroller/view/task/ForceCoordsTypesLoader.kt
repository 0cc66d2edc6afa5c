/*
 * Replaces the combo box's items with the list from getAllForceCoordsTypes, unchecked-cast to the
 * box's item type.
 */
package dra.smartcontroller.view.task

import javafx.collections.ObservableList
import javafx.scene.control.ComboBox

internal suspend inline fun <T> ComboBox<T>.setForceCoordsTypes()
{
    setItems(ForceCoordinatesTypes.getAllForceCoordsTypes() as ObservableList<T>)
}
