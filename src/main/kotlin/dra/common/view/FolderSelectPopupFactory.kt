/*
 * Holds a title and subtitle and, when invoked with a File channel, builds a FolderSelectPopup
 * from all three.
 */
package dra.common.view

import java.io.File

import kotlinx.coroutines.channels.SendChannel

internal class FolderSelectPopupFactory(private val title: String, private val subTitle: String) :
	(SendChannel<File>) -> FolderSelectPopup {
	override fun invoke(channel: SendChannel<File>): FolderSelectPopup {
		return FolderSelectPopup(channel, title, subTitle)
	}
}
