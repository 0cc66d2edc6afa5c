/*
 * Polls the view every 500 ms and, while it reports a connection, has each port edit fragment
 * refresh its input signal inside an fx block. Interrupting the thread stops the loop; any other
 * exception is logged and polling restarts.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.fx.fx
import dra.logger.Tag
import kotlinx.coroutines.yield

internal class SignalMonitoringDaemonLoop(private val view: WciAppbuilderFocasView) : () -> Unit {
    override fun invoke() {
        while (true) {
            try {
                while (true) {
                    if (view.isConnected.value) {
                        fx {
                            view.portEditFragments.forEachIndexed { _, signalView ->
                                signalView.updateInputSignal()
                                yield()
                            }
                        }
                    }

                    // An interrupt during this sleep throws InterruptedException, which the catch
                    // below turns into a normal exit.
                    Thread.sleep(500)

                    // Thread.interrupted also clears the flag; breaking here reaches the return
                    // below.
                    if (Thread.interrupted()) {
                        break
                    }
                }
            } catch (ie: InterruptedException) {
                view.logger.warn(Tag.UI.Common, "signal monitoring daemon is interrupted")
            } catch (e: Exception) {
                view.logger.error(Tag.UI.Common, "signal monitoring daemon exception")
                // Keep monitoring after an unexpected failure
                continue
            }
            // Reached only after an interrupt, by either path.
            return
        }
    }
}
