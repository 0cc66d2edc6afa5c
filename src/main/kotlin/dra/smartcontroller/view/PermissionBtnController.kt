/*
 * Turns a per-permission table of button flags, read from an XML resource on the classpath, into
 * boolean properties that views can bind to. Each ButtonStatus element's attributes become one map
 * row. Calling change picks the row whose permission attribute matches
 * PermissionStatus.curPermissionName and copies every flag into its property.
 */
package dra.smartcontroller.view

import dra.furcation.SmartController
import dra.furcation.configuration

import javafx.beans.property.SimpleBooleanProperty

import org.jdom2.input.SAXBuilder

import tornadofx.Controller

class PermissionBtnController: Controller() {

    private val ignore = configuration[SmartController.ignoreButtonStatus] as Boolean

    /**
     * Parsed once on first access, so the first change call pays the XML load; an element with
     * permission and wcm attributes becomes a two-entry map.
     */
    private val buttonStatusList: List<Map<String, String>> by lazy {

        val saxBuilder = SAXBuilder()
        val document = saxBuilder.build(javaClass.getResource("/buttonStatus/PermissionbuttonStatus.xml"))
        val rootNode = document.rootElement
        return@lazy rootNode.getChildren("ButtonStatus")
                .map { element ->
                    element.attributes.associate { it.name to it.value}
                }
    }

    /**
     * Every property starts false, so bound controls stay disabled until change runs.
     */
    val enableWCM = SimpleBooleanProperty(false)
    val enableTB = SimpleBooleanProperty(false)
    val enableTW = SimpleBooleanProperty(false)
    val enableNetwork = SimpleBooleanProperty(false)
    val enableSafetyParam = SimpleBooleanProperty(false)
    val enableupdate = SimpleBooleanProperty(false)
    val enableFactoryreset = SimpleBooleanProperty(false)
    val enableLicense = SimpleBooleanProperty(false)
    val enableHomeEdit = SimpleBooleanProperty(false)
    val enableRobotArea = SimpleBooleanProperty(false)
    val enableEndEffector = SimpleBooleanProperty(false)
    val enableMachineArea = SimpleBooleanProperty(false)
    val enablePeripheralArea = SimpleBooleanProperty(false)
    val enableRemoteControl = SimpleBooleanProperty(false)
    val enableFrictionCalibration = SimpleBooleanProperty(false)
    val enableWciInstallUninstall = SimpleBooleanProperty(false)

    fun change(userMode: PermissionStatus) {
        // Throws NoSuchElementException if no row matches the current name. When multi-user mode
        // is off the name read here is SUPERVISOR.
        val buttonStatus = buttonStatusList.first {
            it["permission"]!! == PermissionStatus.curPermissionName
        }

        // Each key must exist in the row or the non-null assertion throws; toBoolean yields true
        // only for "true" in any letter case, so any other text disables the control.
        enableWCM.value = buttonStatus["wcm"]!!.toBoolean()
        enableTB.value = buttonStatus["tb"]!!.toBoolean()
        enableTW.value = buttonStatus["tw"]!!.toBoolean()
        enableNetwork.value = buttonStatus["network"]!!.toBoolean()
        enableSafetyParam.value = buttonStatus["safetyparam"]!!.toBoolean()
        enableupdate.value = buttonStatus["update"]!!.toBoolean()
        enableFactoryreset.value = buttonStatus["factoryreset"]!!.toBoolean()
        enableLicense.value = buttonStatus["license"]!!.toBoolean()
        enableHomeEdit.value = buttonStatus["hometaskedit"]!!.toBoolean()
        enableRobotArea.value = buttonStatus["robotarea"]!!.toBoolean()
        enableEndEffector.value = buttonStatus["endeffector"]!!.toBoolean()
        enableMachineArea.value = buttonStatus["machinearea"]!!.toBoolean()
        enablePeripheralArea.value = buttonStatus["peripheral"]!!.toBoolean()
        enableRemoteControl.value = buttonStatus["remotecontrol"]!!.toBoolean()
        enableFrictionCalibration.value = buttonStatus["frictioncalibration"]!!.toBoolean()
        enableWciInstallUninstall.value = buttonStatus["wciinstalluninstall"]!!.toBoolean()
    }
}
