/*
 * Predicate that is true only for NotAvailableWCIPopup instances; a null value returns false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.NotAvailableWCIPopup

object IsNotAvailableWCIPopup : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is NotAvailableWCIPopup
    }
}
