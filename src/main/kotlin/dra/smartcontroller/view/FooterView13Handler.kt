/*
 * Opens a newly built ErvsTestingView window each time handle runs.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.test.ErvsTestingView
import javafx.event.ActionEvent

internal class FooterView13Handler {
    suspend fun handle(event: ActionEvent) {
        ErvsTestingView().openWindow()
    }
}
