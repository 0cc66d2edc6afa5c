/*
 * Shows the robot's license key in seven text fields backed by SetupLicenseViewModel, and lets the
 * user edit or paste it. onDock loads the robot model, the serial number and the current license
 * parts into the model, then rolls back so nothing is dirty. updateLicense commits the fields,
 * passes the dash-joined key to LicenseManager and LicenseController, then reloads the stored
 * values and commits again. Cancel reverts edits, and the copy label fills the fields from a
 * dashed key on the system clipboard.
 */
package dra.smartcontroller.view.setup

import dra.common.textfield.applyUpperCaseField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.FwVersionRes
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.license.LicenseManager
import dra.logger.Tag
import dra.smartcontroller.view.LicenseController

import java.awt.Toolkit
import java.awt.datatransfer.DataFlavor

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.HBox

import tornadofx.action
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.stringBinding
import tornadofx.visibleWhen

class SetupLicenseView : BaseView() {

    private val licenseController: LicenseController by inject()
    internal val popupView: PopupView by inject()

    override val root: Parent by fxml2("/fxml/setup/SetupRobotLicenseView.fxml")

    private val cancel : Button by fxid()
    private val confirm : Button by fxid()

    private val licenseKey1 : TextField by fxid()
    private val licenseKey2 : TextField by fxid()
    private val licenseKey3 : TextField by fxid()
    private val licenseKey4 : TextField by fxid()
    private val licenseKey5 : TextField by fxid()
    private val licenseKey6 : TextField by fxid()
    private val licenseKey7 : TextField by fxid()

    private val serialNumber: Label by fxid()
    private val modelNumber: Label by fxid()
    private val copy: Label by fxid()
    private val lblWarningServoOn: Label by fxid()

    private val functionList: HBox by fxid()

    internal val model : SetupLicenseViewModel by inject()
    private val robotInfo : RobotInfoController by inject()

    override fun onDock() {
        super.onDock()
        val fwVersionRes = ClientManager.fwVersionRes.value as FwVersionRes?

        val robotSerial = if (fwVersionRes!!.robotSerial.isNotBlank()) {
            logger.info(Tag.SYSTEM.Info, "robotSerial: ${fwVersionRes.robotSerial}" )
            logger.info(Tag.SYSTEM.Info, "serial number: ${LicenseManager.serialNumber()}" )
            // The firmware serial is used only when it is non-blank and LicenseManager does not
            // treat it as a dummy; otherwise LicenseManager's own serial is shown.
            if (LicenseManager.isDummyLicense(fwVersionRes.robotSerial)) {
                LicenseManager.serialNumber()
            } else {
                fwVersionRes.robotSerial
            }
        } else {
            LicenseManager.serialNumber()
        }

        // licenseParts must return at least seven entries, because indices 0 to 6 are read here
        // and in updateLicense.
        val tokens = LicenseManager.licenseParts()
        val data = SetupLicense(fwVersionRes.robotModel ?: "", robotSerial, tokens[0], tokens[1], tokens[2], tokens[3], tokens[4], tokens[5], tokens[6])
        model.item = data
        // Rolling back right after setting the item loads the item's values into the bound
        // properties and leaves the model clean, so cancel and confirm start disabled.
        model.rollback()

        // The extra label is added to functionList only when LicenseManager reports a licensed
        // function.
        if(LicenseManager.hasLicenseFunction()) {
            val functionLicense = Label().apply {
                text = "Developer"
                prefHeight = 33.0
                prefWidth = 160.0
                styleClass.add("ordered-2")
            }
            functionList.add(functionLicense)
        }
    }

    internal suspend fun updateLicense() {
        // The first commit pushes the typed fields into the item, so toLicense returns the parts
        // the user entered, for example "ABCDE-…-WXYZ".
        model.commit()
        LicenseManager.refresh(model.toLicense().joinToString("-"))
        licenseController.setup(LicenseManager.licensingFunction())
        // After refresh, the fields are reloaded from LicenseManager so they show what it stored
        // rather than what was typed.
        model.serialNumber.value = LicenseManager.serialNumber()
        val tokens = LicenseManager.licenseParts()
        model.key1.value = tokens[0]
        model.key2.value = tokens[1]
        model.key3.value = tokens[2]
        model.key4.value = tokens[3]
        model.key5.value = tokens[4]
        model.key6.value = tokens[5]
        model.key7.value = tokens[6]
        // The second commit clears the dirty flag, which disables cancel and confirm until the
        // next edit.
        model.commit()
        popupView.infoMessage(messages["W_TP_01129_01"])
    }

    init {
        // The warning shows only on robots where isRobotModelAProperty is true and the servo is
        // off, which is the same case in which confirm stays disabled.
        lblWarningServoOn.visibleWhen(Furcation.isRobotModelAProperty().and(robotInfo.isServoOn.not()))
        cancel.enableWhen(model.dirty)
        cancel.touchArm()
        // Action
        cancel.action {
            model.rollback()
        }
        // Confirm needs unsaved edits, and on robots where isRobotModelAProperty is true it also
        // needs the servo on; on other robots the servo state does not matter.
        confirm.enableWhen(model.dirty.and(robotInfo.isServoOn.or(Furcation.isRobotModelAProperty().not())))
        confirm.touchArm()
        confirm.actionFx {
            applyLicenseAction(it)
        }

        // Input Field
        licenseKey1.bind(model.key1)
        // Fields 1 to 6 get the argument 5 and field 7 gets 4, matching the paste check that the
        // first part has 5 characters and the last has 4.
        licenseKey1.applyUpperCaseField(5)
        licenseKey2.bind(model.key2)
        licenseKey2.applyUpperCaseField(5)
        licenseKey3.bind(model.key3)
        licenseKey3.applyUpperCaseField(5)
        licenseKey4.bind(model.key4)
        licenseKey4.applyUpperCaseField(5)
        licenseKey5.bind(model.key5)
        licenseKey5.applyUpperCaseField(5)
        licenseKey6.bind(model.key6)
        licenseKey6.applyUpperCaseField(5)
        licenseKey7.bind(model.key7)
        licenseKey7.applyUpperCaseField(4)

        // Both labels are computed from the model, so they update whenever the model's serial
        // number or robot model changes.
        serialNumber.bind(model.serialNumber.stringBinding { serialNumberLabel(it)})
        modelNumber.bind(model.robotModel.stringBinding { modelNumberLabel(it) })

        // Pastes a full "-"-separated license key from the clipboard into the seven fields
        copy.setOnMouseClicked {
            try {
                val clipboard = Toolkit.getDefaultToolkit().systemClipboard
                val dataFlavor = DataFlavor.stringFlavor
                if (clipboard.isDataFlavorAvailable(dataFlavor)) {
                    // A key such as "ABCDE-FGHIJ-KLMNO-PQRST-UVWXY-Z1234-5678" splits into seven
                    // parts and is accepted. Any other part count, or a first part not 5 long or a
                    // last part not 4 long, leaves the fields unchanged, and the middle parts are
                    // not checked.
                    val li = (clipboard.getData(dataFlavor)).toString().split("-")
                    if(li.size == 7){
                        if (li[0].length == 5 && li[6].length == 4) {
                            // Setting the field text updates the bound model properties, which
                            // marks the model dirty and can enable confirm.
                            licenseKey1.text = li[0]
                            licenseKey2.text = li[1]
                            licenseKey3.text = li[2]
                            licenseKey4.text = li[3]
                            licenseKey5.text = li[4]
                            licenseKey6.text = li[5]
                            licenseKey7.text = li[6]
                        }
                    }
                }
            } catch (e: ClassNotFoundException) {
                // A ClassNotFoundException from reading the clipboard is logged and the fields are
                // left unchanged.
                logger.error(Tag.SYSTEM.Info, "invalid copy format ${e}" )
            }
        }
    }
}

/** Text of the serial number label: the fxml's caption followed by the value. */
private fun serialNumberLabel(serialNo: String?) = "Serial Number : ${serialNo.orEmpty()}"

/** Text of the model number label: the fxml's caption followed by the value. */
private fun modelNumberLabel(model: String?) = "Model Number : ${model.orEmpty()}"
