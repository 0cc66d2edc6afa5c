/*
 * Each call rereads the model's current item and wraps the given String field as a JavaFX
 * property, or returns null while no item is set.
 */
package dra.smartcontroller.view.setup

import tornadofx.observable

class SetupLicenseViewModelBindLambda3<T : SetupLicense>(
    private val model: tornadofx.ItemViewModel<T>,
    private val property: kotlin.reflect.KMutableProperty1<T, String>,
) : () -> javafx.beans.property.ObjectProperty<String>? {
    override fun invoke(): javafx.beans.property.ObjectProperty<String>? = model.item?.observable(property)
}
