package dra.node.skill

import dra.node.motion.Shoulder
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * Reads model.item on every call, so a property obtained while no item was set stays detached from
 * any later item.
 */
class ShoulderPropertyFactory(
        private val model : ItemViewModel<MovejxSkillNode>,
        private val propertyRef : KMutableProperty1<MovejxSkillNode, Shoulder?>
) : () -> Property<Shoulder> {

        // Binds to the item's property, or to an empty property while the model has no item
        override fun invoke() : Property<Shoulder> = (model.item?.observable(propertyRef) ?: SimpleObjectProperty<Shoulder?>()) as Property<Shoulder>
    }
