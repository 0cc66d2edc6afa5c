/*
 * Stateless factory that builds a backupPopup bound to the given File channel.
 */
package dra.common.view

import java.io.File

import kotlinx.coroutines.channels.SendChannel

internal object BackupPopupFactory : (SendChannel<File>) -> backupPopup {
    override fun invoke(channel: SendChannel<File>): backupPopup = backupPopup(channel)
}
