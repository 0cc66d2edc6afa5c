package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

/**
 * Runs the apply process of the tool view while the loading view is shown
 *
 * @param view Tool view
 */
internal class ApplyProcessHandler(private val view: PresenceToolView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(e: ActionEvent) {
        // applyProcess is passed as a block so loading can wrap the whole call.
        view.loading.invoke {
            view.applyProcess()
        }
    }
}
