/*
 * Predicate that holds whenever the given property's UUID value is not null.
 */
package dra.node.welding

import java.util.UUID
import javafx.beans.property.Property

internal object WeldingSetupEnabled : (Property<UUID>)->Boolean {
    override fun invoke(booleanBinding: Property<UUID>) = booleanBinding.value != null
}
