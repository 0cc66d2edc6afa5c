/*
 * Returns true only when the remembered view holds a StatusSoftwareRecoveryRobotView, while null
 * or any other view gives false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import javafx.beans.property.SimpleObjectProperty
import tornadofx.View

internal class MainViewRememberedRecoveryCheck(
    private val rememberedView: SimpleObjectProperty<View?>
) : () -> Boolean {
    override fun invoke(): Boolean = rememberedView.value as? StatusSoftwareRecoveryRobotView != null
}
