/*
 * Polls every 100 ms on the calling thread. While the main view is in the machine flow, it
 * schedules a time-sync step. It also schedules a sweep that requests a state update for every
 * signal in both lists of each connected machine in the IO view. signalMutex keeps a new sweep
 * from being queued while one is still running, and timeMutex is set only through timeSyncBlock's
 * callback. Interrupting the thread ends the loop, while other exceptions are swallowed and
 * polling continues.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.dsl.workcell.PortMetaInfo
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import kotlinx.coroutines.yield

class SignalMonitoringDaemon(internal val controller: CobosolController): () -> Unit {
    override fun invoke() {
        var timeMutex = true
        var signalMutex = true
        while( true ) try {
            Thread.sleep(100)
            // Thread.interrupted also clears the flag. An interrupt that lands outside sleep still
            // stops the loop at the next tick.
            if ( Thread.interrupted() ) break

            /** 이부분을 따로 떼어서 돌게 한다 */
            if ( timeMutex && CobosolPopupView.getMainView().currentFlow == CobosolPopupView.FLOW.MACHINE )
                fx { timeSyncBlock(this) { timeMutex = it } }

            if ( signalMutex ) fx {
                signalMutex = false
                val s = System.currentTimeMillis()
                CobosolPopupView.getIoViewOrNull()?.let { view ->
                    if ( controller.focasConnectMutex && controller.taskChangeMutex ) run {
                        // Returning from run ends the sweep at the first machine that is not
                        // connected. For example, if machines 0 and 2 are connected but 1 is not,
                        // machine 2 is skipped this tick.
                        CobosolController.machineConnectionInfo.forEachIndexed { index, info ->
                            if ( info.isConnected() ) {
                                view.listOfMachineSignal[index].first.forEach { signal ->
                                    if ( controller.focasConnectMutex && controller.taskChangeMutex ) {
                                        controller.requestChangeSignalState(index, signal as PortMetaInfo.FocasSignalMetaData)
                                        yield()
                                    }
                                }; view.listOfMachineSignal[index].second.forEach { signal ->
                                if ( controller.focasConnectMutex && controller.taskChangeMutex ) {
                                    controller.requestChangeSignalState(index, signal as PortMetaInfo.FocasSignalMetaData)
                                    yield()
                                }
                            }
                            } else return@run
                        }
                    }
                }
                signalMutex = true
            }

        } catch ( ie: InterruptedException ) {
            logger.debug(Tag.UI.Common, "signal monitoring daemon is dead")
            break
        } catch ( e: Exception ) { }
    }
}
