/*
 * Lowers the retry count by one, stopping at 0.
 */
package dra.node.advanced

import javafx.event.ActionEvent

private class VisionNodeViewRetryDown(private val view: VisionNodeView){
    suspend operator fun invoke(event: ActionEvent) {
        // A null count is set to 0 first, so pressing down on an empty count leaves 0.
        view.model.retryCount.value?: run {
            view.model.retryCount.value = 0
        }
        val retryCount = view.model.retryCount.value?: 0
        if (retryCount > 0) {
            view.model.retryCount.value = retryCount - 1
        }
    }
}
