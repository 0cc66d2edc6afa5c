/*
 * Switches to the smart pendant view only when canMoveToSmartPendantView(700) returns true.
 */
package dra.smartcontroller.view.setup

private suspend fun NewProcessButtonPopup.moveToSmartPendantViewIfReady() {
    if (canMoveToSmartPendantView(700)) {
        moveToSmartPendantView()
    }
}
