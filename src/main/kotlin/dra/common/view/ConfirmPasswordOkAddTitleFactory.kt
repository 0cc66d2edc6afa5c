/*
 * Each invocation with a channel builds a ConfirmPasswordOkPopup from the captured settings and an
 * empty header.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

/**
 * Casting each password with as String throws ClassCastException on any non-String entry.
 */
internal class ConfirmPasswordOkAddTitleFactory(
    private val content: String,
    private val passwords: List<*>,
    private val isShaEncrypt: Boolean,
    private val hasFocus: Boolean,
    private val showCancel: Boolean
) : (SendChannel<Boolean>) -> ConfirmPasswordOkPopup {
    // forceClose and isConfigPasswordPopup keep the popup's defaults
    override fun invoke(channel: SendChannel<Boolean>): ConfirmPasswordOkPopup =
        ConfirmPasswordOkPopup(content, "", channel, passwords.map { it as String }, isShaEncrypt, hasFocus, showCancel)
}
