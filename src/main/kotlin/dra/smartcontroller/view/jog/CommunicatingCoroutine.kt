/*
 * Sends the requested run mode while the view shows its loading state.
 */
package dra.smartcontroller.view.jog

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runCommunicating(handler: CommunicatingMouseHandler, isReal: Boolean) {
    handler.view.loading {
        sendRunMode(handler.view, isReal)
    }
}
