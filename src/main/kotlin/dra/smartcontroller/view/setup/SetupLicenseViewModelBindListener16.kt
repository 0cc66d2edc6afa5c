/*
 * Mirrors every change into the facade property but skips it while facade is bound, since setting
 * a bound JavaFX property throws.
 */
package dra.smartcontroller.view.setup

class SetupLicenseViewModelBindListener16<T>(
    private val facade: javafx.beans.property.Property<Any?>
) : javafx.beans.value.ChangeListener<Any?> {
    override fun changed(
        observable: javafx.beans.value.ObservableValue<out Any?>,
        oldValue: Any?,
        newValue: Any?
    ) { if (!facade.isBound) facade.value = newValue }
}
