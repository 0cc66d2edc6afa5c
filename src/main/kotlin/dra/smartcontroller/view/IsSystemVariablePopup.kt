/*
 * Returns true only when the value is a SystemVariablePopup; null gives false.
 */
package dra.smartcontroller.view

import dra.node.common.SystemVariablePopup

object IsSystemVariablePopup : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is SystemVariablePopup
    }
}
