/*
 * Handles a request to add a cuboid tool shape: it refuses with a warning once the list holds five
 * shapes, otherwise it creates a cuboid model.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeType
import javafx.event.ActionEvent

suspend fun ToolShapeEditView.addCuboidToolShape(event: ActionEvent) {
    if (toolShapeList.size >= 5) {
        popupView.warningMessage(template["MSG_WORKCELL_VAL_128"])
    } else {
        // With four shapes present, size 4 is passed here, and this is the last add allowed.
        makeModel(toolShapeList.size, false, ToolShapeType.Cuboid)
    }
}
