/*
 * Builds, on each call, a JavaFX property for the given Double field of the model's current
 * ForceNode.
 */
package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * 用于支持观察值字段的可空变化
 */
internal class ForceNodeViewModelBindMutableNullableFieldLambda3(
        private val model: ItemViewModel<ForceNode>,
        private val property: KMutableProperty1<ForceNode, Double>
) : kotlin.jvm.functions.Function0<Property<Double>> {
    override operator fun invoke(): Property<Double> {
        // With no item, a new empty SimpleObjectProperty is returned instead of null; its value
        // starts null and is tied to no ForceNode.
        return (model.item?.observable(property) ?: SimpleObjectProperty<Double>())
    }
}
