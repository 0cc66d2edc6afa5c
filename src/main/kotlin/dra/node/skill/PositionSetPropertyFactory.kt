package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * Supplies a property for the item's nullable PositionSet field; the unchecked cast hides that
 * values can be null.
 */
class PositionSetPropertyFactory(
        private val model : ItemViewModel<MovejxSkillNode>,
        private val propertyRef : KMutableProperty1<MovejxSkillNode, PositionSet?>
) : () -> Property<PositionSet> {

        // Binds to the item's property, or to an empty property while the model has no item
        override fun invoke() : Property<PositionSet> = (model.item?.observable(propertyRef) ?: SimpleObjectProperty<PositionSet?>()) as Property<PositionSet>
    }
