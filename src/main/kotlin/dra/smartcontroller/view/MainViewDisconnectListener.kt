/*
 * Reacts to a change of the not-connected flag. It logs the new state, then starts the reconnect
 * flow through MainViewDisconnectFx inside fx.
 */
package dra.smartcontroller.view

import dra.drcf.client.Client
import dra.fx.fx
import dra.logger.Tag

internal class MainViewDisconnectListener(
    private val runCompanion: Client.Companion,
    private val view: MainView,
    private val subActionWhenNotConnected: MainViewRegisterGlobalListener32
) {
    operator fun invoke(isNotConnected: Boolean) {
        if (isNotConnected) {
            // The new Throwable is only attached to the error entry and is never thrown.
            view.logger.error("main.isNotConnected.Disconnected.", Throwable())
        } else {
            view.logger.info(Tag.SYSTEM.Info, "main.isNotConnected.Connected")
        }

        when {
            // A disconnect while the power-off pressed flag is set starts no reconnection, and a
            // false value only logs.
            isNotConnected && !view.robotInfo.isPowerOffPressedFlag.value -> fx {
                MainViewDisconnectFx(
                    view = view,
                    runCompanion = runCompanion,
                    subActionWhenNotConnected = subActionWhenNotConnected
                )()
            }
        }
    }
}
