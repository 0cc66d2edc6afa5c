/*
 * Switches the view's vision mode to LIVE when the action fires; the event is not read.
 */
package dra.node.advanced

import javafx.event.ActionEvent

internal class VisionNodeViewLiveMode(private val view: VisionNodeView){
    suspend operator fun invoke(event: ActionEvent) {
        view.visionMode.value = VisionNodeView.VisionMode.LIVE
    }
}
