/*
 * Produces an ObjectProperty for a nullable SaftySettingFunction property of the model's current
 * item each time it is invoked.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class SetupFlangeModelBindMutableField35(
    private val model: ItemViewModel<SetupFlange>,
    private val property: KMutableProperty1<SetupFlange, SaftySettingFunction?>,
) : Function0<ObjectProperty<SaftySettingFunction?>?> {
    override fun invoke(): ObjectProperty<SaftySettingFunction?>? {
        // The safe call gives null while no item is loaded.
        return model.item?.observable(property)
    }
}
