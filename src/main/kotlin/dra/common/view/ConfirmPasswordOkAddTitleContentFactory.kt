/*
 * Captures eight popup settings and, when invoked with a Boolean channel, builds a
 * ConfirmPasswordOkPopup from them, passing the channel third in the argument order.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class ConfirmPasswordOkAddTitleContentFactory(
    private val content: String,
    private val headerString: String,
    private val passwords: List<*>,
    private val isShaEncrypt: Boolean,
    private val hasFocus: Boolean,
    private val showCancel: Boolean,
    private val forceClose: Boolean,
    private val isConfigPasswordPopup: Boolean
) : (SendChannel<Boolean>) -> ConfirmPasswordOkPopup {
    /**
     * filterIsInstance keeps only String entries, so any non-String item in passwords is dropped
     * silently rather than causing a failure.
     */
    override fun invoke(channel: SendChannel<Boolean>): ConfirmPasswordOkPopup =
        ConfirmPasswordOkPopup(
            content,
            headerString,
            channel,
            passwords.filterIsInstance<String>(),
            isShaEncrypt,
            hasFocus,
            showCancel,
            forceClose,
            isConfigPasswordPopup
        )
}
