/*
 * Suspends while the popup view shows the Cobosol popup with an empty list.
 */
package dra.smartcontroller.view

import kotlin.collections.emptyList

internal suspend fun showCobosolPopup(mainView: MainView) {
    mainView.popupView.cobosolPopup(emptyList())
}
