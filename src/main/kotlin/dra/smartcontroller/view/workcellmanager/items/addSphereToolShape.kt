/*
 * Handles a request to add a sphere tool shape: it warns when the list already has five entries,
 * otherwise it makes a new sphere model.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeType
import javafx.event.ActionEvent

suspend fun ToolShapeEditView.addSphereToolShape(event: ActionEvent) {
    if (toolShapeList.size >= 5) {
        popupView.warningMessage(template["MSG_WORKCELL_VAL_128"])
    } else {
        // The size is read before makeModel runs, so it reflects the shapes that already exist.
        makeModel(toolShapeList.size, false, ToolShapeType.Sphere)
    }
}
