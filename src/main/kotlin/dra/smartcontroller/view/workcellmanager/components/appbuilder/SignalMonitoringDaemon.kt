/*
 * Runs an endless polling loop, meant for its own thread. While the view is connected, it asks fx
 * every 500 ms to refresh the input signal of each port edit fragment. An interrupt ends the loop,
 * and other exceptions are logged without stopping it.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.fx.fx
import dra.logger.Tag
import kotlinx.coroutines.yield

internal class SignalMonitoringDaemon(private val view: WciAppbuilderFocasEditView) : () -> Unit
{
    override fun invoke()
    {
        // Skips a tick while the previous update pass is still running
        var signalMutex = true
        while (true)
        {
            try
            {
                if (view.isConnected.value)
                    // The block is suspendable, since it calls yield, and it shares signalMutex
                    // with later ticks.
                    fx {
                        if (signalMutex)
                        {
                            signalMutex = false
                            view.portEditFragments.forEach {
                                it.updateInputSignal()
                                // Yielding between fragments lets a later tick run before this
                                // pass finishes, which is why the flag is needed.
                                yield()
                            }
                            signalMutex = true
                        }
                    }
                Thread.sleep(500L)
                // Catches an interrupt that arrives outside sleep, which would not throw;
                // interrupted also clears the flag.
                if (Thread.interrupted())
                    break
            }
            catch (ie: InterruptedException)
            {
                view.logger.warn(Tag.UI.Common, "signal monitoring daemon is interrupted")
                break
            }
            catch (e: Exception)
            {
                // Only logged, so polling continues on the next iteration.
                view.logger.error(Tag.UI.Common, "signal monitoring daemon exception")
            }
        }
    }
}
