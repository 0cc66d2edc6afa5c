package dra.smartcontroller.view.test

import javafx.event.ActionEvent

/**
 * Only writes updateExecInfo; any update work must be driven by its listeners.
 */
class PacketUpdateAction(private val outer: PacketUpdateButton) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(it: ActionEvent) {
        // Reset first so the listener fires even if the same file is set again
        outer.outer.outer.robotInfo.updateExecInfo.value = null
        outer.outer.outer.robotInfo.updateExecInfo.value = "test.dr2"
    }

}
