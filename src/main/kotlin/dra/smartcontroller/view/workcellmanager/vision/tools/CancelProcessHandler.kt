package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

/**
 * Runs the cancel process of the tool view
 *
 * @param view Tool view
 */
internal class CancelProcessHandler(private val view: PresenceToolView) : suspend (ActionEvent) -> Unit {
    /**
     * The event is ignored; only the view's cancel step runs.
     */
    override suspend fun invoke(e: ActionEvent) {
        view.cancelProcess()
    }
}
