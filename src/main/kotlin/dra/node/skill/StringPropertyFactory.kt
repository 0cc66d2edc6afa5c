package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * Supplies a property for one String? field of the current item; the unchecked cast hides that
 * values can be null.
 */
class StringPropertyFactory(
        private val model : ItemViewModel<MovejxSkillNode>,
        private val propertyRef : KMutableProperty1<MovejxSkillNode, String?>
) : () -> Property<String> {

        // Binds to the item's property, or to an empty property while the model has no item
        override fun invoke() : Property<String> = (model.item?.observable(propertyRef) ?: SimpleObjectProperty<String?>()) as Property<String>
    }
