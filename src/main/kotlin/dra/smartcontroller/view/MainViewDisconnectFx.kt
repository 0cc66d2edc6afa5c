/*
 * Runs MainViewReconnect with the current view, companion and sub-action, passing the whole retry
 * sequence to view.loading as its block.
 */
package dra.smartcontroller.view

import dra.drcf.client.Client

internal class MainViewDisconnectFx(
    private val view: MainView,
    private val runCompanion: Client.Companion,
    private val subActionWhenNotConnected: MainViewRegisterGlobalListener32
) {
    suspend operator fun invoke() {
        view.loading {
            MainViewReconnect(
                view = view,
                runCompanion = runCompanion,
                subActionWhenNotConnected = subActionWhenNotConnected
            )()
        }
    }
}
