/*
 * Captures script text, the invalid function and variable lists, an error-check flag and a
 * callback, then on invocation passes them unchanged with the String channel into a new
 * CustomCodeLargePopup.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class CustomCodeLargePopupFactory(
    private val scriptText: String,
    private val invalidFunctions: List<*>,
    private val invalidVariables: List<*>,
    private val checkLastError: Boolean,
    private val getInvalidSyntax: (String) -> Unit,
) : (SendChannel<String>) -> CustomCodeLargePopup {
    override fun invoke(channel: SendChannel<String>): CustomCodeLargePopup =
        CustomCodeLargePopup(
            channel,
            scriptText,
            invalidFunctions,
            invalidVariables,
            checkLastError,
            getInvalidSyntax
        )
}
