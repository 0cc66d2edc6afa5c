/*
 * Moves this popup to the smart pendant view only when canMoveToSmartPendantView(700) allows it.
 */
package dra.smartcontroller.view.setup

internal suspend fun ProcessButtonPopup.moveToSmartPendantViewIfAllowed() {
    if (canMoveToSmartPendantView(700)) {
        moveToSmartPendantView()
    }
}
