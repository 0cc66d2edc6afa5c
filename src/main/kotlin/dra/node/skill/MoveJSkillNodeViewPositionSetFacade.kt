/*
 * Returns, on each call, a JavaFX property for one PositionSet field of the model's current item.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MoveJSkillNodeViewPositionSetFacade(
    val model: ItemViewModel<MovejSkillNode>,
    val property: KMutableProperty1<MovejSkillNode, PositionSet>
) : () -> Property<PositionSet> {

    override fun invoke(): Property<PositionSet> {
        // Without an item it falls back to a new empty property that is linked to no node.
        return model.item?.observable(property) ?: SimpleObjectProperty()
    }
}
