/*
 * Adds a new empty pose to the editor's plane point list, or shows a warning popup and adds
 * nothing once ten points already exist.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleStringProperty

internal class AddPlanePointHandler(private val view: CollisionDetectionMuteZonePolygonPrismEditView) {
    suspend fun handle() {
        with(view) {
            if (planesPoint.size >= 10) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_022"])
                return
            }
            val obs = PoseModel(
                    SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))

            // The current list size becomes the new point's index, so with three points present
            // the new one gets index 3.
            makeModel(planesPoint.size, obs)
        }
    }
}
