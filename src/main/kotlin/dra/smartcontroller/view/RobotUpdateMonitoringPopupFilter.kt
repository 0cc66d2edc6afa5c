/*
 * Predicate that is true only for a RobotUpdateMonitoringPopup; null and any other value give
 * false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.RobotUpdateMonitoringPopup

internal object RobotUpdateMonitoringPopupFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is RobotUpdateMonitoringPopup
    }
}
