/*
 * Handles a request to add a capsule tool shape: if five or more shapes already exist it shows a
 * warning popup, otherwise it builds a new capsule model.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeType
import javafx.event.ActionEvent

suspend fun ToolShapeEditView.addCapsuleToolShape(event: ActionEvent) {
    if (toolShapeList.size >= 5) {
        popupView.warningMessage(template["MSG_WORKCELL_VAL_128"])
    } else {
        // The current list size, for example 3, is passed as the first argument.
        makeModel(toolShapeList.size, false, ToolShapeType.Capsule)
    }
}
