/*
 * Starts vision streaming on the owner's view whenever the action fires, ignoring the event's
 * contents.
 */
package dra.smartcontroller.view.workcellmanager.vision

import javafx.event.ActionEvent

internal class WorkcellVision1InvokeSuspendInlinedWithLambda2(private val owner: WorkcellVision1) : suspend (ActionEvent) -> Unit {
    override suspend operator fun invoke(event: ActionEvent) {
        owner.vision.startStreaming()
    }

}
