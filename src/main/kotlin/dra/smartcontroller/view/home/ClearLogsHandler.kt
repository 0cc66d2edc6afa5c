package dra.smartcontroller.view.home

import javafx.event.ActionEvent

// Suspending action handler that clears the home log list
internal class ClearLogsHandler(private val view: PlayerView) : suspend (ActionEvent) -> Unit {

    /**
     * homeController is looked up when the event fires, so the logs that are current then get
     * cleared.
     */
    override suspend fun invoke(event: ActionEvent) {
        view.homeController.logs.clear()
    }
}
