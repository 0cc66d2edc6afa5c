/*
 * Returns true when the property's current class is one of five status screens: the plain, old and
 * new status views, or the hardware back-drive and software recovery views.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.status.NewStatusView
import dra.smartcontroller.view.status.OldStatusView
import dra.smartcontroller.view.status.StatusHardwareBackDriveView
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import dra.smartcontroller.view.status.StatusView
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KClass

internal object FooterView5Predicate2 : (SimpleObjectProperty<KClass<out MainSubView>>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<KClass<out MainSubView>>): Boolean {
        // Matching uses exact class equality, so a subclass of any of these, or a null value,
        // gives false.
        return property.value == StatusView::class || property.value == OldStatusView::class || property.value == NewStatusView::class
                || property.value == StatusHardwareBackDriveView::class || property.value == StatusSoftwareRecoveryRobotView::class
    }
}
