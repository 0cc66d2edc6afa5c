/*
 * Predicate that is true only for WeldingControlPopup instances; null yields false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.task.WeldingControlPopup

object IsWeldingControlPopup : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is WeldingControlPopup
    }
}
