/*
 * Adds an empty plane row to the polygon prism editor, or shows a warning popup once ten rows
 * already exist.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleStringProperty
import javafx.event.ActionEvent

internal suspend fun ToolOrientationLimitedZonePolygonPrismEditView.handleAddPlane(event: ActionEvent) {
    // The check uses >=, so adding is refused at a size of 10 and above.
    if (planesPoint.size >= 10) {
        popupView.warningMessage(template.get("MSG_WORKCELL_VAL_022"))
    } else {
        // All six pose fields start as empty strings, so the new row begins blank.
        val pose = PoseModel(
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty("")
        )
        makeModel(planesPoint.size, pose)
    }
}
