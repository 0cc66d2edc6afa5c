package dra.smartcontroller.view.setup.cobosol

import kotlin.jvm.internal.Ref

class SignalMonitoringLambda(private val daemon: SignalMonitoringDaemon, private val timeMutex: Ref.BooleanRef) {
	suspend operator fun invoke() {
		// Set back to true when the pass ends, early returns included.
		timeMutex.element = false
		try {
		if (!daemon.controller.focasConnectMutex) return
		if (!daemon.controller.taskChangeMutex) return
		
		// The return inside this inline loop exits invoke, so the first disconnected machine skips
		// later machines.
		CobosolController.machineConnectionInfo.forEachIndexed { index, info ->
			if (!info.isConnected()) return
			
			CobosolPopupView.getMachineViewOrNull()?.let {
				val (_, _, _, average) = it.getMachineResources(index)
				// Update the machine's average time label.
				it.setAverageTime(info.handle, index, average)
			}
		}
		
		} finally {
			timeMutex.element = true
		}
	}
}

/**
 * One time sync pass of the signal monitor, run in [scope] (the FX thread); [setTimeMutex] gets false during the pass
 * and true again after it.
 */
internal suspend fun SignalMonitoringDaemon.timeSyncBlock(scope: kotlinx.coroutines.CoroutineScope, setTimeMutex: (Boolean) -> Unit) {
	val timeMutex = Ref.BooleanRef()
	setTimeMutex(false)
	SignalMonitoringLambda(this, timeMutex)()
	setTimeMutex(timeMutex.element)
}
