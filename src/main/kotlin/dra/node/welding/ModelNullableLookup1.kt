/*
 * Each call wraps the given UUID property of the model's current item as a JavaFX property. When
 * the model has no item, it returns a new property holding null, so callers never receive null.
 */
package dra.node.welding

import java.util.UUID

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class ModelNullableLookup1<in M : ItemViewModel<*>>(private val model: M, private val property: KMutableProperty1<Any, UUID?>) : () -> Property<UUID?>
{
    operator override fun invoke(): Property<UUID?> = model.item?.observable(property) ?: SimpleObjectProperty<UUID?>()
}
