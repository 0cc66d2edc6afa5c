/*
 * Suspending ExternalItemManager extension that responds to an action event by calling
 * deleteItemAction.
 */
package dra.smartcontroller.view.setup

import javafx.event.ActionEvent

internal suspend fun ExternalItemManager.onDeleteEvent(event: ActionEvent) { deleteItemAction() }
