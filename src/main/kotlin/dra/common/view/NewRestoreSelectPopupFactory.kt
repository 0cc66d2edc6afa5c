/*
 * Captures a title, a subtitle, the current version and a BackupInfo list, and builds a
 * NewRestoreSelectPopup whose channel carries a Triple of two Strings and an Int.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class NewRestoreSelectPopupFactory(
	private val title: String,
	private val subTitle: String,
	private val currentVersion: String,
	private val list: List<BackupInfo>
) : (SendChannel<Triple<String, String, Int>>) -> NewRestoreSelectPopup {
	override fun invoke(channel: SendChannel<Triple<String, String, Int>>): NewRestoreSelectPopup {
		return NewRestoreSelectPopup(channel, title, subTitle, currentVersion, list)
	}
}
