/*
 * Reverts the model, then rebuilds the row fragments so that the displayed rows follow the
 * reverted state.
 */
package dra.smartcontroller.view.setup

import javafx.event.ActionEvent

private class CobosolSettingViewRollbackHandler(private val view: CobosolSettingView) {
    suspend fun handle(event: ActionEvent) {
        view.model.onRollBack()
        view.makeRowFragments()
    }
}
