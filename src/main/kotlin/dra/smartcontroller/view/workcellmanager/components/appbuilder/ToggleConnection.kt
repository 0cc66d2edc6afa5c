/*
 * Supplies a suspend action handler that connects when isConnected is false and otherwise
 * disconnects.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import javafx.event.ActionEvent

private val WciAppbuilderFocasEditView.toggleConnection: suspend (ActionEvent) -> Unit
    get() = { it: ActionEvent -> when {
            !isConnected.value -> connect()
            else -> disConnect()
        } }
