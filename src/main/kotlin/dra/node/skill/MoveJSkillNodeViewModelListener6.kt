/*
 * Copies each new value into facade, but only while facade is unbound, since JavaFX rejects
 * setting a bound property.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class MoveJSkillNodeViewModelListener6(
    private val facade: Property<Any?>
) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, nv: Any?) {
        if (facade.isBound.not()) {
            facade.value = nv
        }
    }
}
