package dra.smartcontroller.view.task.taskBuilder

import javafx.event.ActionEvent

// Runs the template action while the loading overlay is shown.
internal suspend fun TaskBuilderTemplateView.loadingAction(event: ActionEvent) {
    // The block is built for this view before loading starts.
    loading(loadingBlock(this))
}
