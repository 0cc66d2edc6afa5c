/*
 * Copies every value change it observes into a facade property, but only while nothing is binding
 * that facade.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FieldFacadeListener4<out T>(private val facade: Property<Any?>) : ChangeListener<Any?> {

    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, nv: Any?) {
        // Standard JavaFX properties reject a direct set while bound, so the write is skipped
        // then.
        if (!facade.isBound) {
            facade.value = nv
        }
    }
}
