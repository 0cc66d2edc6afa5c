/*
 * Predicate that accepts a port edit view exactly when its parameter index equals the index fixed
 * at construction.
 */
package dra.smartcontroller.view.workcellmanager.components

import java.util.function.Predicate

class IndexPredicate<T>(private val index: Int) : Predicate<WciAppbuilderCommonPortEditView> {
    override fun test(portView: WciAppbuilderCommonPortEditView): Boolean {
        return portView.parameter.index == index
    }
}
