/*
 * Shows the second message as progress text, so the list needs at least two entries.
 */
package dra.smartcontroller.view

internal fun AppRecoveryModeView.showSecondMessage(messages: List<String>) {
    setProgressText(messages[1])
}
