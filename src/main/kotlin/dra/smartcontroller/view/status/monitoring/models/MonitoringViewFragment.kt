/*
 * Contract for views that load signals; getSignals returns Unit, so any result must come from side
 * effects.
 */
package dra.smartcontroller.view.status.monitoring.models

interface MonitoringViewFragment {
    fun getSignals()
}
