/*
 * Function object yielding a property over the current MoveBNode's WeldingSpeedType field, or a
 * detached empty property when the model has no item.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * 速度タイプNullable型フィールド プロパティ。
 */
class NullableSpeedTypeProperty(private val model: ItemViewModel<MoveBNode>,
                                private val property: KMutableProperty1<MoveBNode, WeldingSpeedType?>
) : () -> Property<WeldingSpeedType?> {
    /**
     * The fallback SimpleObjectProperty starts at null and is linked to no node, so writes to it
     * reach no item.
     */
    override fun invoke(): Property<WeldingSpeedType?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
