/*
 * Change listener that copies each new value, null included, into the facade property and never
 * reads the old value.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class WayPointNodeViewModelJNullableFieldListener16<T>(private val facade: Property<Any>)
    : ChangeListener<Any> {

    override fun changed(observable: ObservableValue<out Any>?,
                         oldValue: Any?,
                         newValue: Any?) {
        // A bound facade follows its own source
        if (!facade.isBound) {
            // JavaFX throws when a bound property is set directly, so the bound check also keeps
            // this write from failing.
            facade.value = newValue
        }
    }

}
