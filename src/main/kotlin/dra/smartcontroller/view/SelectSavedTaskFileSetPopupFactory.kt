/*
 * Builds a new SelectSavedTaskFileSetPopup on each call and passes it a channel whose
 * SavedTaskFileSet elements may be null.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.task.SavedTaskFileSet
import kotlinx.coroutines.channels.SendChannel

private object SelectSavedTaskFileSetPopupFactory : (SendChannel<SavedTaskFileSet?>) -> SelectSavedTaskFileSetPopup {
    override fun invoke(channel: SendChannel<SavedTaskFileSet?>) = SelectSavedTaskFileSetPopup(channel)
}
