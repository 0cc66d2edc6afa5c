/*
 * Open fragment that loads a safety-device row layout from FXML and exposes an observable flag
 * that starts false.
 */
package controller

import dra.common.view.fxml2
import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent

open class SafetyDevice : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceSickSafetyLSEditRowViewInput1.fxml")

    val changeCheck = SimpleBooleanProperty(false)
}
