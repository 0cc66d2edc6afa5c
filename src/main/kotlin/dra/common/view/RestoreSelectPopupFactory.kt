/*
 * Produces a RestoreSelectPopup from the stored title, subtitle, current version and BackupInfo
 * list; the popup reports its choice as an Int over the channel given to invoke.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

class RestoreSelectPopupFactory(private val title: String, private val subTitle: String, private val currentVersion: String, private val list: List<BackupInfo>)
    : (SendChannel<Int>) -> RestoreSelectPopup {
    override fun invoke(notifier: SendChannel<Int>): RestoreSelectPopup {
        return RestoreSelectPopup(notifier, title, subTitle, currentVersion, list)
    }
}
