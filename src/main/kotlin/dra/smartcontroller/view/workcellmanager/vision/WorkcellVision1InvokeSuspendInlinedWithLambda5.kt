/*
 * Mouse handler that applies onStyleMake to the manage-job entry and replaces the content pane
 * with the manage-job view found in the view's scope.
 */
package dra.smartcontroller.view.workcellmanager.vision

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent
import tornadofx.find

internal class WorkcellVision1InvokeSuspendInlinedWithLambda5<T : Event> : EventHandler<MouseEvent> {
    private val owner: WorkcellVision1

    constructor(owner: WorkcellVision1) {
        this.owner = owner
    }

    override fun handle(event: MouseEvent) {
        // An "on" style class marks the entry as already shown, so a repeated click does not
        // reload the view.
        if(owner.vision.anchorManageJob.styleClass.contains("on"))
            return
        with(owner.vision) {
            onStyleMake(anchorManageJob)
            anchorPaneTabContent.replace(find<ManageJobView>(scope = scope))
        }
    }

}
