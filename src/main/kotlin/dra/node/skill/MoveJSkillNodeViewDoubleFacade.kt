/*
 * Returns, on each call, a JavaFX property for one Double field of the model's current item.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MoveJSkillNodeViewDoubleFacade(
    val model: ItemViewModel<MovejSkillNode>,
    val property: KMutableProperty1<MovejSkillNode, Double?>
) : () -> Property<Double> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<Double> {
        // With no item, a fresh unattached property is returned, so writes to it reach no node.
        return (model.item?.observable(property) ?: SimpleObjectProperty<Double?>()) as Property<Double>
    }
}
