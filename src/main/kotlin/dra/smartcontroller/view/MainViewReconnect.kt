/*
 * Tries to reconnect the engine client up to five times, one second apart, and on success restores
 * the configured read timeout. If the companion still reports not connected afterwards, it runs
 * the sub-action and then shows the connect error popup.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.drcf.client.Client
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

internal class MainViewReconnect(
    private val view: MainView,
    private val runCompanion: Client.Companion,
    private val subActionWhenNotConnected: MainViewRegisterGlobalListener32
) {
    suspend operator fun invoke() {
        // With an EEPROM error set, nothing below runs: no attempt, no sub-action and no popup.
        if (view.robotInfo.isInverterEepromError.value) {
            view.logger.info(Tag.BOOT.Connection, "Eeprom이 비정상 상태가 되어 재접속을 시도하지 않습니다.")
            return
        }

        // Holds 1 to 5, and each value is the attempt number used in toasts and logs.
        val reconnectionTryCountSet = IntArray(5) { it + 1 }

        for (index in reconnectionTryCountSet) {
            // The first attempt shows no toast, and attempts 2 to 5 each show one for 1000 ms.
            if (index > 1) view.popupView.toast(template["MSG_COMMUN_VAL_901"], 1000L)

            if (view.io.engine.client.reconnect()) {
                view.logger.info(Tag.BOOT.Connection, "Reconnection success. try count = $index")
                view.io.engine.client.setReadTimeout(
                    configuration[SmartController.drcf.readTimeoutMilliseconds].toLong()
                )
                break
            }

            view.logger.warn(Tag.BOOT.Connection, "Reconnection fail. Wait for 1 sec. try count = $index")

            // The wait also follows the fifth failure, so a full failure waits five seconds in
            // total.
            delay(TimeUnit.SECONDS.toMillis(1))
        }

        view.logger.info(Tag.SYSTEM.Info, "Re-connection result = ${view.io.engine.client.isConnected()}")

        // The decision uses the companion's flag, not the client's isConnected logged above.
        if (!runCompanion.isNotConnected().value) return

        view.logger.warn(Tag.BOOT.Connection, "Reconnection fail finally. Close Application.")

        subActionWhenNotConnected()

        connectErrorPopup(view.popupView)
    }
}
