/*
 * Handles a request to add a plane to the polyhedron editor. Once five planes exist it shows a
 * warning and stops; otherwise it builds two poses with empty fields and passes them to the view's
 * makeModel along with the current plane count.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleStringProperty
import javafx.event.ActionEvent

internal class AddPlaneHandler(private val view: OperatingSpacePolyhedronEditView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.apply {
            // The cap is five, so makeModel only ever receives a count from 0 to 4.
            if (planesPoint.size >= 5) {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_036"])
                return
            }
            val pose1Model = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
            val pose2Model = PoseModel(SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""), SimpleStringProperty(""))
            makeModel(planesPoint.size, pose1Model, pose2Model)
        }
    }
}
