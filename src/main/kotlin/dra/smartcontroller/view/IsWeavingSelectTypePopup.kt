/*
 * Predicate returning true only for WeavingSelectTypePopup instances, including subclasses; null
 * returns false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingSelectTypePopup

object IsWeavingSelectTypePopup : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is WeavingSelectTypePopup
    }
}
