/*
 * Predicate that is true only for a GlobalVariablePopup; null and other values give false.
 */
package dra.smartcontroller.view

import dra.node.common.GlobalVariablePopup

internal object GlobalVariablePopupFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is GlobalVariablePopup
    }
}
