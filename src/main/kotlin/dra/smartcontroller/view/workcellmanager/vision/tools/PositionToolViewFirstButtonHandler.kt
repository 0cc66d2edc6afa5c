package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent

/**
 * Runs the first button's action when the button fires.
 */
internal class PositionToolViewFirstButtonHandler(private val buttonActionA: () -> Unit) {
    /**
     * The event is ignored; every firing runs the action.
     */
    suspend operator fun invoke(
            it: ActionEvent
    ) {
        buttonActionA()
    }
}
