/*
 * Returns, on each call, a JavaFX property for one SpeedType field of the model's current item.
 */
package dra.node.skill

import dra.node.motion.SpeedType
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MoveJSkillNodeViewSpeedTypeFacade(
    val model: ItemViewModel<MovejSkillNode>,
    val property: KMutableProperty1<MovejSkillNode, SpeedType>
) : () -> Property<SpeedType> {

    override fun invoke(): Property<SpeedType> {
        // Without an item it falls back to a new empty property, so edits made through it reach no
        // node.
        return model.item?.observable(property) ?: SimpleObjectProperty()
    }
}
