package dra.node.conveyor

import javafx.event.ActionEvent

/**
 * Runs the teaching once: does nothing unless teaching has been started,
 * then resets the flag and calculates the task poses while showing the loading view.
 */
suspend fun ConveyorScopeNodeView.`handleLambda5`(
    it: ActionEvent
) {
    // Clearing the flag before loading means a repeat action during the calculation returns early
    // instead of starting a second run.
    if (!startTeaching.value) return
    startTeaching.value = false
    loading {
        // calculate task poses
        calculateTaskPoses()
    }
}
