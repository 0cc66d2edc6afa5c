/*
 * Predicate that is true only for a RobotUpdateProgressPopupView; null and any other value give
 * false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.RobotUpdateProgressPopupView

internal object RobotUpdateProgressPopupViewFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is RobotUpdateProgressPopupView
    }
}
