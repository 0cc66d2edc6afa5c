/*
 * Predicate that is true only for a RobotUpdateIntegrationPopup; null and any other value give
 * false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.RobotUpdateIntegrationPopup

internal object RobotUpdateIntegrationPopupFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is RobotUpdateIntegrationPopup
    }
}
