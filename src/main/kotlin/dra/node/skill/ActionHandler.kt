/*
 * Routes a JavaFX action event to the view: workcell items with EtherNet/IP go to EipAction, and
 * all others go to action with actionMethod, which must be non-null.
 */
package dra.node.skill

import dra.dsl.workcell.HasEtherNetIp
import dra.dsl.workcell.WorkcellItem
import javafx.event.ActionEvent

internal class ActionHandler(
    private val view: OutputPortWriteTypeNodeView,
    private val wciItem: WorkcellItem
) {
    suspend operator fun invoke(event: ActionEvent) {
        if (wciItem is HasEtherNetIp) {
            view.EipAction()
        } else {
            view.action(view.actionMethod!!)
        }
    }
}
