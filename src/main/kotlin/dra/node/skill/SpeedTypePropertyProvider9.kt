/*
 * On each call, returns a JavaFX property over the speed-type field of the model's current item;
 * with no item, it returns a fresh, unattached property holding null.
 */
package dra.node.skill

import dra.node.motion.SpeedType
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class SpeedTypePropertyProvider9(
  private val model: ItemViewModel<MovelSkillNode>,
  private val property: KMutableProperty1<MovelSkillNode, SpeedType?>
) : () -> Property<SpeedType?> {
  override fun invoke(): Property<SpeedType?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
