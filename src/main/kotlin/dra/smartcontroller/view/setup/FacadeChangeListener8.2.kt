/*
 * Copies each newly observed value into the facade property unless that property is bound.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

private class UnboundFacadeChangeListener8<T> (private val facade: Property<Any>) : ChangeListener<Any> {
    override fun changed(observable: ObservableValue<out Any>?, oldValue: Any?, nv: Any?) {
        // takeIf yields null when bound, so the safe call writes nothing.
        facade.takeIf { !it.isBound }?.value = nv
    }
}
