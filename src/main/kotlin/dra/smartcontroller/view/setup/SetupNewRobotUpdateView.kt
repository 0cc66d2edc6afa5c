/*
 * Shows the robot's version readings on a setup screen, each beside a warning pane that becomes
 * visible when its matching isCorrect flag turns false. The internal properties start empty or
 * true here and drive the labels through bindings set in init; this view passes itself to
 * SetupNewRobotUpdateViewOnDock on every dock and to RobotUpdateIntegrationAction on the update
 * button. The buttons start the integration update, set up joint info and, in test builds only,
 * copy version info to the clipboard. Every result popup is raised inside an fx block.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.ClientManager.VersionInfo
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.smartcontroller.view.LicenseController
import java.io.File
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Alert
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import javafx.scene.layout.StackPane
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.putString
import tornadofx.visibleWhen

class SetupNewRobotUpdateView : BaseView() {
    internal val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()
    internal val io: IoController by inject()
    /**
     * Each fxid field below is looked up by its property name in this FXML root, so renaming a
     * field needs the same change to the id in the file.
     */
    override val root: Parent by fxml2("/fxml/setup/SetupRobotUpdateV2View.fxml")
    private val confirm: Button by fxid()
    private val cancel: Button by fxid()
    private val btnUpdateIntegration: Button by fxid()


    private val lblIntegrationVersion: Label by fxid()
    private val warningIntegrationVersion: Pane by fxid()

    internal val fxVersionInfo: HBox by fxid()
    private val fxBtnVersionInfo: Button by fxid()

    private val lblInverter: Label by fxid()
    private val warningInverter: Pane by fxid()

    private val btnJointInfo: Button by fxid()

    private val lblSafety: Label by fxid()
    private val warningSafety: Pane by fxid()

    private val lblApplication: Label by fxid()
    private val warningApplication: Pane by fxid()

    private val lblSvm: Label by fxid()
    private val warningSvm: Pane by fxid()
    internal val paneSvm1: StackPane by fxid()
    internal val paneSvm2: StackPane by fxid()

    private val lblFlange: Label by fxid()
    private val warningFlange: Pane by fxid()

    private val lblJts: Label by fxid()
    private val warningJts: Pane by fxid()
    private val paneJts1: StackPane by fxid()
    private val paneJts2: StackPane by fxid()

    internal val license: LicenseController by inject()
    internal val robotInfo: RobotInfoController by inject()

    private val fileValue = SimpleObjectProperty<File>()

    internal val versionCorrect = SimpleBooleanProperty(true)
    internal val svmVersionCorrect = SimpleBooleanProperty(true)

    internal val upper = SimpleStringProperty()
    internal val lower = SimpleStringProperty()
    internal val drl = SimpleStringProperty()
    internal val inverter = SimpleStringProperty()
    internal val safetyBoard = SimpleStringProperty()

    internal var robotSerial = SimpleStringProperty()
    internal var robotModel = SimpleStringProperty()

    internal val jtsBoard = SimpleStringProperty()
    internal val flangeBoard = SimpleStringProperty()

    /**
     * Unlike the other version strings, this one starts as "-", so its label shows a dash before
     * any value is set.
     */
    internal val svm = SimpleStringProperty("-")

    internal val wciVerInfo = SimpleStringProperty()
    internal val packageInfo = SimpleStringProperty()
    internal val changedPackageInfo = SimpleStringProperty()

    internal val inverters = SimpleObjectProperty<List<String>>()

    /**
     * Evaluated once, when the view is constructed; it depends on io, which works only because io
     * is declared, and so initialized, above this line.
     */
    internal val robotVersions = io.engine.client.correctVersionsInfo()
    internal val standardVersionInfo = SimpleObjectProperty<VersionInfo>()

    /**
     * All flags start true, so every warning pane stays hidden until something sets its flag
     * false.
     */
    internal val isCorrectIntegration = SimpleBooleanProperty(true)
    internal val isCorrectInverter = SimpleBooleanProperty(true)
    internal val isCorrectSafety = SimpleBooleanProperty(true)
    internal val isCorrectApplication = SimpleBooleanProperty(true)
    internal val isCorrectSvm = SimpleBooleanProperty(true)

    init {

        // Both buttons start disabled, and nothing in this class enables them again.
        confirm.isDisable = true
        cancel.isDisable = true

        fxBtnVersionInfo.actionFx {
            // Outside test versions the click does nothing at all.
            if (dra.smartcontroller.SmartControllerVersion.isTestVersion) {
                clipboard.putString(
                    buildString {
                        append("version_info:\n")
                        append("Integration: ${lower.value}\n")
                        append("Safety board: ${safetyBoard.value}\n")
                        append("Servo driver and Inverters: ${inverter.value}\n")
                        // One block per entry of the compatibility table, its packages on one line.
                        // Every package entry ends with " | ", including the last one.
                        robotVersions.forEach { entry ->
                            appendLine("[ ${entry.smartController} - ${entry.models.joinToString()} ]")
                            entry.versions.forEach {
                                append("${it.integration}: Main ${it.main}, Safety ${it.safety}, Inverter ${it.inverter}, SVM ${it.svm} | ")
                            }
                            appendLine()
                        }
                    }
                )
                // Raised only after the clipboard text is set.
                fx {
                    popupView.alert("Version", "Version info copied to clipboard.", Alert.AlertType.INFORMATION)
                }
            }
        }

        // visibleWhen binds visibility, so each warning follows its flag whenever the flag
        // changes, not just at startup.
        warningIntegrationVersion.visibleWhen(isCorrectIntegration.not())
        warningInverter.visibleWhen(isCorrectInverter.not())
        warningSafety.visibleWhen(isCorrectSafety.not())
        warningApplication.visibleWhen(isCorrectApplication.not())
        warningSvm.visibleWhen(isCorrectSvm.not())

        // The label shows the changed package text, and a click repeats that same text in a popup,
        // where a long value can be read in full.
        lblIntegrationVersion.bind(changedPackageInfo)
        lblIntegrationVersion.setOnMouseClicked {
            popupView.printAlert("Integration", changedPackageInfo.get())
        }

        lblInverter.bind(inverter)
        lblFlange.bind(flangeBoard)
        lblJts.bind(jtsBoard)

        // For model A the two JTS panes are hidden; their label is still bound either way.
        if (Furcation.isRobotModelA()) {
            paneJts1.hide()
            paneJts2.hide()
        }

        lblSafety.bind(safetyBoard)

        lblApplication.bind(lower)
        // The label shows only the lower value, while a click shows upper, lower and drl together.
        lblApplication.setOnMouseClicked {
            popupView.printAlert("Application", "Upper: ${upper.value}\nLower: ${lower.value}\nDrl: ${drl.value}")
        }
        lblSvm.bind(svm)


        // The update button stays disabled while the servo is on and re-enables as soon as
        // isServoOn turns false.
        btnUpdateIntegration.enableWhen(robotInfo.isServoOn.not())

        btnUpdateIntegration.touchArm()
        // The integration action runs first with the click event, and only then is
        // setupVersionInfo requested; its callback shows the success popup without reading any
        // result.
        btnUpdateIntegration.actionFx {
            RobotUpdateIntegrationAction(this@SetupNewRobotUpdateView)(it)
            io.setupVersionInfo {
                fx {
                    popupView.alert(
                        title = "Set bootArg",
                        text = "Success :D",
                        alertType = Alert.AlertType.INFORMATION
                    )
                }
            }
        }

        btnJointInfo.touchArm()
        btnJointInfo.actionFx {
            // The callback's isSuccess picks between an information popup and an error popup with
            // the same title.
            io.setupJointInfo {
                fx {
                    if (it.isSuccess) {
                        popupView.alert(
                            title = "Joint Info",
                            text = "Success",
                            alertType = Alert.AlertType.INFORMATION
                        )
                    } else {
                        popupView.alert(
                            title = "Joint Info",
                            text = "Fail",
                            alertType = Alert.AlertType.ERROR
                        )
                    }

                }
            }
        }

    }

    override fun onDock() {
        super.onDock()
        // Runs the dock routine on each docking, after the base class has handled its own, so
        // values are refreshed whenever the view is shown again.
        fx { SetupNewRobotUpdateViewOnDock(this@SetupNewRobotUpdateView)() }
    }
}
