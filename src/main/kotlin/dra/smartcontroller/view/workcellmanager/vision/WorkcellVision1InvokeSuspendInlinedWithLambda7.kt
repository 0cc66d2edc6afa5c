/*
 * Mouse handler that applies onStyleMake to the edit-job entry and replaces the content pane with
 * the edit-job view found in the view's scope.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.fx.set
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent
import tornadofx.find

internal class WorkcellVision1InvokeSuspendInlinedWithLambda7<T : Event> : EventHandler<MouseEvent> {
    private val owner: WorkcellVision1

    constructor(owner: WorkcellVision1) {
        this.owner = owner
    }

    override fun handle(event: MouseEvent) {
        // An "on" style class marks the entry as already shown, so a repeated click does not
        // reload the view.
        if(owner.vision.anchorEditJob.styleClass.contains("on"))
            return
        with(owner.vision) {
            onStyleMake(anchorEditJob)
            // The edit-job view receives this same content pane through its anchorPaneTabContent
            // parameter.
            anchorPaneTabContent.replace(
                    find<EditJobView>(params = mapOf(EditJobView::anchorPaneTabContent set anchorPaneTabContent), scope = scope))
        }
    }

}
