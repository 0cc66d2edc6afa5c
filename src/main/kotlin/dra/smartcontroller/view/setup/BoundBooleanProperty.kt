/*
 * Null when the model has no item; otherwise wraps the item's current Boolean value, read once.
 */
package dra.smartcontroller.view.setup

import tornadofx.ItemViewModel
import tornadofx.toProperty
import kotlin.reflect.KProperty1

fun BoundBooleanProperty(
        model: ItemViewModel<KTSmartFactoryData>, property: KProperty1<KTSmartFactoryData, Boolean?>
) = model.item?.let { property.get(it).toProperty() }
