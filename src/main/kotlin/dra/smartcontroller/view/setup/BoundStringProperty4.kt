/*
 * Null when the model has no item; otherwise wraps the item's current String value, read once.
 */
package dra.smartcontroller.view.setup

import tornadofx.ItemViewModel
import tornadofx.toProperty
import kotlin.reflect.KProperty1

fun BoundStringProperty4(
        model: ItemViewModel<KTSmartFactoryData>, property: KProperty1<KTSmartFactoryData, String?>
) = model.item?.let { property.get(it).toProperty() }
