/*
 * Stateless factory that, on each invocation, builds a new CustomCodeExportPopup bound to the
 * given File channel.
 */
package dra.common.view

import java.io.File

import kotlinx.coroutines.channels.SendChannel

internal object CustomCodeExportPopupFactory : (SendChannel<File>) -> CustomCodeExportPopup {
    override fun invoke(channel: SendChannel<File>): CustomCodeExportPopup =
        CustomCodeExportPopup(channel)
}
