/*
 * Returns the tornadofx observable for a nullable WeldingSpeedType field of the model's current
 * MoveSNode. With no item, it returns a fresh empty property that no node sees.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class BindMutableNullableFieldLookup5(
    private val model: ItemViewModel<MoveSNode>,
    private val property: KMutableProperty1<MoveSNode, WeldingSpeedType?>
): () -> Property<WeldingSpeedType?> {
  override fun invoke(): Property<WeldingSpeedType?> {
    return model.item?.observable(property) ?: SimpleObjectProperty<WeldingSpeedType?>()
  }
}
