/*
 * Turns a view model and a mutable property into a function returning the current item's
 * observable for that property, cast unchecked to a String ObjectProperty.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * Reads model.item on each call, so the result follows whichever item the model holds at that
 * moment.
 */
internal class MoveSpiralNodeViewModelBindMutableFieldGetter1(
        private val model: ItemViewModel<*>,
        private val property: KMutableProperty1<Any, *>) : () -> ObjectProperty<String>? {

    // Yields no property while the model has no item
    override fun invoke(): ObjectProperty<String>? =
            model.item?.observable(property) as ObjectProperty<String>?
}
