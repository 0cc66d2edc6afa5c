/*
 * Shows the install result popup, moving the Windows WCI files first only when messages[1] is
 * "success".
 */
package dra.smartcontroller.view.setup

internal suspend fun afterInstallResult(messages: List<String>) {
    if (messages[1] == "success") {
        RobotUpdate.moveToWindowsWciFiles(messages)
    }
    RobotUpdate.showResultPopup(messages)
}
