/*
 * Holds a title and extension, and builds a FileSelectPopup with both for each channel it
 * receives.
 */
package dra.common.view

import java.io.File

import kotlinx.coroutines.channels.SendChannel

internal class FileSelectPopupFactory(private val title: String, private val extension: String) : (SendChannel<@UnsafeVariance File>) -> FileSelectPopup {
	override fun invoke(it: SendChannel<File>): FileSelectPopup = FileSelectPopup(it, title, extension)
}
