/*
 * Copies each change of a watched value into the facade property.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MoveJSkillNodeViewPositionSetListener<T>(val facade: Property<Any>) : ChangeListener<Any> {

    override fun changed(observable: ObservableValue<out Any>?, oldValue: Any?, newValue: Any?) {
        // JavaFX rejects setting a bound property, so a bound facade is left alone and keeps
        // following its binding.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
