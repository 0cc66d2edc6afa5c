/*
 * Stateless singleton that builds a new LogExportPopup around each File channel it receives.
 */
package dra.common.view

import java.io.File

import kotlinx.coroutines.channels.SendChannel

internal object LogExportPopupFactory : (SendChannel<File>) -> LogExportPopup {
	override fun invoke(channel: SendChannel<File>): LogExportPopup {
		return LogExportPopup(channel)
	}
}
