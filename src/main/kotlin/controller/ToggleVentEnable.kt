package controller

import javafx.event.ActionEvent

/**
 * Flips the view's vent-enable flag each time the action fires.
 */
fun toggleVentEnable(view: SchmalzFXCBEditView, event: ActionEvent) {
    view.fxVentEnable.set(!view.fxVentEnable.get())
}
