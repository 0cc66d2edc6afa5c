/*
 * Flips the view's connection on an action event, calling connect when isConnected is false and
 * disConnect otherwise.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import javafx.event.ActionEvent

class ConnectToggleHandler(
    private val view: WciAppbuilderFocasView
) {
    suspend fun handle(event: ActionEvent) {
        if (!view.isConnected.value) {
            view.connect()
        } else {
            view.disConnect()
        }
    }
}
