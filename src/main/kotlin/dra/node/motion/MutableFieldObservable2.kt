/*
 * Function object that, when invoked, wraps one nullable String field of the model's current
 * MoveBNode in an observable property.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * 可変フィールド オブザーバ。
 */
class MutableFieldObservable2(private val model: ItemViewModel<MoveBNode>,
                              private val property: KMutableProperty1<MoveBNode, String?>
) : () -> ObjectProperty<String?>? {

    /**
     * Returns null instead of a property if model.item is null.
     */
    override fun invoke(): ObjectProperty<String?>? = model.item?.observable(property)
}
