/*
 * Suspends while the popup's engine client is sent a fixed 100f speed rate.
 */
package dra.smartcontroller.view.jog

internal class SendSpeedRateAction(private val popup: JogPopup) {
    suspend operator fun invoke() {
        popup.io.engine.client.sendSpeedRate(100f)
    }
}
