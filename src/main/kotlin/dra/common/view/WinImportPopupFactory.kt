/*
 * Builds WinImportPopup instances on a given File channel, each sharing the extension filter list
 * given at construction.
 */
package dra.common.view

import java.io.File

import javafx.stage.FileChooser

import kotlinx.coroutines.channels.SendChannel

private class WinImportPopupFactory(
    private val extensionList: List<FileChooser.ExtensionFilter>
) : (SendChannel<File?>) -> WinImportPopup {
    override fun invoke(it: SendChannel<File?>): WinImportPopup = WinImportPopup(extensionList, it)
}
