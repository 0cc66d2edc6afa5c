package dra.smartcontroller.view

import java.time.Duration

import kotlinx.coroutines.runBlocking

// Requests the device state every few seconds while the client is connected.
internal class DeviceStatePoller(
        private val view: MainView
) : () -> Unit {
    override fun invoke() {
        val period = Duration.ofSeconds(3L).toMillis()
        // Never returns, so this must run on its own thread.
        while (true) {
            if (view.io.engine.client.isConnected)
                // runBlocking holds this thread until the send returns, so the 3 s sleep starts
                // after each request.
                runBlocking {
                    view.io.engine.client.sendRequestDeviceState()
                }
            Thread.sleep(period)
        }
    }

}
