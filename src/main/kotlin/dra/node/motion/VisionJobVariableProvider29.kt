/*
 * Builds a fresh JavaFX property on each call for one VisionJobVariable member of the model's
 * current MoveSpiralNode, read and written through the given reflective reference, so edits land
 * on whichever node the model holds at that moment.
 */
package dra.node.motion

import dra.node.advanced.VisionJobVariable
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

@Suppress("UNCHECKED_CAST")
private class VisionJobVariableProvider29(private val model: ItemViewModel<MoveSpiralNode>,
                                          private val property: KMutableProperty1<MoveSpiralNode, VisionJobVariable?>) : kotlin.Function0<Property<VisionJobVariable>> {
  /**
   * With no item in the model, a new unattached property holding null is returned, so writes reach
   * no node; the cast to a non-null type still allows null values.
   */
  override fun invoke(): Property<VisionJobVariable> = (model.item?.observable(property) ?: SimpleObjectProperty<VisionJobVariable?>()) as Property<VisionJobVariable>
}
