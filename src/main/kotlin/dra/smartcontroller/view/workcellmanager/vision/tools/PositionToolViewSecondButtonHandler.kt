package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

/**
 * Runs the second button's action when the button fires.
 */
internal class PositionToolViewSecondButtonHandler(private val buttonActionB: () -> Unit) {
    /**
     * The event is ignored; every firing runs the action.
     */
    suspend operator fun invoke(
            it: ActionEvent
    ) {
        buttonActionB()
    }
}
