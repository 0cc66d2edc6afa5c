/*
 * Builds a NoFinderFileSelectPopup that sends the chosen File over the channel passed to invoke,
 * reusing the stored title, root directory and extension on every call.
 */
package dra.common.view

import java.io.File

import kotlinx.coroutines.channels.SendChannel

class NoFinderFileSelectPopupFactory(
    private val title: String,
    private val root: File,
    private val extension: String
) : (SendChannel<File>) -> NoFinderFileSelectPopup {
    override fun invoke(notifier: SendChannel<File>): NoFinderFileSelectPopup {
        return NoFinderFileSelectPopup(notifier, title, "", root, extension)
    }
}
