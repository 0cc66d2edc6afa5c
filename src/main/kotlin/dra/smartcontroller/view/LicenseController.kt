/*
 * Holds the license flags as observable booleans that views can bind to, all false until setup
 * copies them from a LicensingFunction. setup also pushes the cockpit flag into the injected robot
 * info controller.
 */
package dra.smartcontroller.view

import dra.engine.communicator.RobotInfoController
import dra.license.LicensingFunction
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.Controller

class LicenseController() : Controller(){
    private val robotInfoController: RobotInfoController by inject()
    val verifyLicense = SimpleBooleanProperty(false)
    val enableVision = SimpleBooleanProperty(false)
    val enableCockpit = SimpleBooleanProperty(false)
    val enableKTSmartFactory = SimpleBooleanProperty(false)

    fun setup(licensingFunction: LicensingFunction) {
        verifyLicense.value = licensingFunction.isLicenseOK
        enableVision.value = licensingFunction.isVisionOn
        enableCockpit.value = licensingFunction.isCockpitOn
        enableKTSmartFactory.value = licensingFunction.isKTSmartFactoryOn

        // This is a one-time copy, not a binding: later changes to enableCockpit do not reach the
        // robot info controller unless setup runs again.
        robotInfoController.isCockpitFunctionActive().set(enableCockpit.value)
    }

}
