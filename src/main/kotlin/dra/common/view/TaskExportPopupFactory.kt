/*
 * Stateless factory that creates a TaskExportPopup reporting a File over the channel passed in.
 */
package dra.common.view

import java.io.File

import kotlinx.coroutines.channels.SendChannel

object TaskExportPopupFactory : (SendChannel<File>) -> TaskExportPopup {
    override fun invoke(notifier: SendChannel<File>): TaskExportPopup {
        return TaskExportPopup(notifier)
    }
}
