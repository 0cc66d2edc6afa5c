/*
 * Predicate that is true when the property's current UUID is not null.
 */
package dra.node.welding

import java.util.UUID
import javafx.beans.property.Property

internal object WeldingMachineSet : (Property<UUID>)->Boolean {
    override fun invoke(booleanBinding: Property<UUID>) = booleanBinding.value != null
}
