/*
 * Suspendable action handler that asks the view to build a new plane point from a pose with six
 * empty fields, or shows a warning popup instead when the limit is reached.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.beans.property.SimpleStringProperty
import javafx.event.ActionEvent

internal class PlanePointAddHandler(
  private val view: ProtectedZonePolygonPrismEditView,
) : suspend (ActionEvent) -> Unit {
  override suspend fun invoke(event: ActionEvent) {
    // Points are capped at ten: with ten or more already present, the handler warns and returns
    // without adding anything.
    if (view.planesPoint.size >= 10) {
      view.popupView.warningMessage(template["MSG_WORKCELL_VAL_022"])
      return
    }

    val poseModel = PoseModel(
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
        SimpleStringProperty(""),
    )

    // The current size is used as the new point's position, so with three points the new one is
    // built at index 3.
    view.makeModel(view.planesPoint.size, poseModel)
  }
}
