/*
 * A predicate object that tells whether a property holding a main sub view class points at
 * HomeView or PlayerView.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.home.HomeView
import dra.smartcontroller.view.home.PlayerView
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KClass

object HomeOrPlayerViewCheck : (SimpleObjectProperty<KClass<out MainSubView>>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<KClass<out MainSubView>>): Boolean {
        // A null value or any other class gives false.
        return property.value == HomeView::class ||
            property.value == PlayerView::class
    }
}
