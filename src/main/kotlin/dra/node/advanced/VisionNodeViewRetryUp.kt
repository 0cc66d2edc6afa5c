/*
 * Raises the retry count by one, treating null as 0 and stopping at 3, the top of the range that
 * confirm accepts.
 */
package dra.node.advanced

import javafx.event.ActionEvent

private class VisionNodeViewRetryUp(private val view: VisionNodeView){
    suspend operator fun invoke(event: ActionEvent) {
        val retryCount = view.model.retryCount.value ?: 0
        if (retryCount < 3) {
            view.model.retryCount.value = retryCount + 1
        }
    }
}
