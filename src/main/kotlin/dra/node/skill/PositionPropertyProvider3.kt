/*
 * On each call, returns a JavaFX property over the Position field of the model's current item;
 * with no item, it returns a fresh, unattached property holding null.
 */
package dra.node.skill

import dra.node.motion.Position
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class PositionPropertyProvider3(
  private val model: ItemViewModel<MovelSkillNode>,
  private val property: KMutableProperty1<MovelSkillNode, Position?>
) : () -> Property<Position?> {
  override fun invoke(): Property<Position?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
