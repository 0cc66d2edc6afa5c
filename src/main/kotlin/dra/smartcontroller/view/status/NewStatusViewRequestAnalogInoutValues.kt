/*
 * Suspends 300 ms, then sends the analog in/out values request id followed by "#" to Identify.TP.
 */
package dra.smartcontroller.view.status

import dra.engine.Identify
import dra.engine.Order
import kotlinx.coroutines.delay

internal suspend fun NewStatusView.requestAnalogInoutValues() {
    delay(300)

    io.engine.client.sendMessaging(
        Identify.TP.to,
        "${Order.ANALOG_INOUT_VALUES_REQ.id}#"
    )
}
