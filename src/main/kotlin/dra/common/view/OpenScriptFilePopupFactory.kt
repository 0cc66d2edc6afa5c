/*
 * Creates an OpenScriptFilePopup over a fixed list of files, shown with the given date formatter,
 * whose selection comes back as a File on the channel passed to invoke.
 */
package dra.common.view

import java.io.File
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.channels.SendChannel

class OpenScriptFilePopupFactory(
    private val files: List<File>,
    private val dateTimeFormatter: DateTimeFormatter
) : (SendChannel<File>) -> OpenScriptFilePopup {

    override fun invoke(notifier: SendChannel<File>): OpenScriptFilePopup {
        return OpenScriptFilePopup(notifier, files, dateTimeFormatter)
    }
}
