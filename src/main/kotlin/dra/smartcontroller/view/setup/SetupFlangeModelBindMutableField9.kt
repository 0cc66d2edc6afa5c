/*
 * Produces an ObjectProperty for a nullable CSDigitalOutputtypeFunction property of the model's
 * current item each time it is invoked.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class SetupFlangeModelBindMutableField9(
    private val model: ItemViewModel<SetupFlange>,
    private val property: KMutableProperty1<SetupFlange, CSDigitalOutputtypeFunction?>,
) : Function0<ObjectProperty<CSDigitalOutputtypeFunction?>?> {
    override fun invoke(): ObjectProperty<CSDigitalOutputtypeFunction?>? {
        // The safe call gives null while no item is loaded.
        return model.item?.observable(property)
    }
}
