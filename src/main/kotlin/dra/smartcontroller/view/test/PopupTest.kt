/*
 * Suspending PopupView extension that shows HelpDBTestPopup through floatingContainerPusher and
 * returns showPopup's Boolean.
 */
package dra.smartcontroller.view.test

import dra.common.view.PopupView

suspend fun PopupView.helpDBTestPopup(): Boolean {
    return showPopup(floatingContainerPusher) {
        HelpDBTestPopup(it)
    }
}
