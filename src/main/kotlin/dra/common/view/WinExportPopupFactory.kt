/*
 * Stateless factory wrapping any given File channel in a new WinExportPopup.
 */
package dra.common.view

import java.io.File

import kotlinx.coroutines.channels.SendChannel

private object WinExportPopupFactory : (SendChannel<File?>) -> WinExportPopup {
    override fun invoke(channel: SendChannel<File?>): WinExportPopup = WinExportPopup(channel)
}
