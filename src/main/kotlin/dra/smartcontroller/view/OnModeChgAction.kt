/*
 * Action handler that ignores its event and shows MainView's modeChg.
 */
package dra.smartcontroller.view

import javafx.event.ActionEvent

internal suspend fun MainView.onModeChgAction(@Suppress("UNUSED_PARAMETER") event: ActionEvent) {
    modeChg.show()
}
