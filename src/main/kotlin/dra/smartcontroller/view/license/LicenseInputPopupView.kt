/*
 * Collects a license key typed into seven fields, six of five characters and one of four, and
 * checks it with LicenseManager. An accepted key is stored through updateLicense, which then calls
 * the FooterView remote power-off. The view also carries servo on/off buttons and a servo lamp
 * whose CSS classes follow robot status and buttonController.enableInitialize through listeners.
 * OK is enabled only while the servo is on, or at any time when the robot is not model A. Each
 * time the view docks, the lamp is reset and the fields are filled from the stored license.
 */
package dra.smartcontroller.view.license

import dra.common.template
import dra.common.textfield.applyUpperCaseField
import dra.common.view.ButtonStyles
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.StatusStyles
import dra.common.view.fxml2
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.license.LicenseManager
import dra.license.ValidResult
import dra.smartcontroller.simulator.HomeTaskRunner
import dra.smartcontroller.simulator.TaskBuilderRunner
import dra.smartcontroller.simulator.TaskWriterRunner
import dra.smartcontroller.view.ButtonController
import dra.smartcontroller.view.FooterView
import dra.smartcontroller.view.status.StatusController
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import javafx.scene.shape.Circle
import kotlinx.coroutines.delay
import tornadofx.CssRule
import tornadofx.bindClass
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.onChange
import tornadofx.visibleWhen

/**
 * 5文字×6と4文字のライセンスキーを入力する.
 */
class LicenseInputPopupView : BaseView() {
    val io: IoController by inject()
    val popupView: PopupView by inject()

    //region init
    override val root: Parent by fxml2("/fxml/licenseError/LicenseInputPopupView.fxml")
    val key1 by fxid<TextField>()
    val key2 by fxid<TextField>()
    val key3 by fxid<TextField>()
    val key4 by fxid<TextField>()
    val key5 by fxid<TextField>()
    val key6 by fxid<TextField>()
    val key7 by fxid<TextField>()
    private val btnCancel by fxid<Button>()
    private val btnOK by fxid<Button>()
    private val servoLamp by fxid<Circle>()
    private val btnServoOn by fxid<Button>()
    private val btnServoOff by fxid<Button>()
    private val servoOnPane by fxid<StackPane>()
    val robotInfo: RobotInfoController by inject()
    val controller: StatusController by inject()
    val buttonController: ButtonController by inject()
    val loading: LoadingView by inject()

    /**
     * Built once at construction in field order, so index 0 is key1 and index 6 is key7; onDock
     * fills the fields by this index.
     */
    private val keys = listOf(key1, key2, key3, key4, key5, key6, key7)

    private val styleServoLamp: SimpleObjectProperty<CssRule> = SimpleObjectProperty()
    /**
     * Picks the starting style from enableInitialize, in reverse: true gives the off style and
     * false gives the on style. The listener in init keeps it current after that.
     */
    private val styleServoOn: SimpleObjectProperty<CssRule> = SimpleObjectProperty<CssRule>().apply {
        value = when (buttonController.enableInitialize.value) {
            true -> ButtonStyles.off
            false -> ButtonStyles.on
        }
    }
    /**
     * Only READY gives the off style at start; every other status, null included, gives the on
     * style.
     */
    private val styleServoOff: SimpleObjectProperty<CssRule> = SimpleObjectProperty<CssRule>().apply {
        value = when (robotInfo.robotStatus.value) {
            RobotState.READY -> ButtonStyles.off
            else -> ButtonStyles.on
        }
    }
    //endregion

    init {
        //region サーボランプ
        robotInfo.robotStatus.onChange {
            // READY and the three moving states all light the lamp, but only READY gives the
            // servo-off button its off style.
            when (it) {
                RobotState.READY -> {
                    styleServoOff.value = ButtonStyles.off
                    styleServoLamp.value = StatusStyles.statusOn
                }
                RobotState.OPERATING, RobotState.HAND_GUIDING, RobotState.HOMMING -> {
                    styleServoOff.value = ButtonStyles.on
                    styleServoLamp.value = StatusStyles.statusOn
                }
                else -> {
                    styleServoOff.value = ButtonStyles.on
                    // A null rule leaves the lamp with no status class, so it shows as unlit.
                    styleServoLamp.value = null
                }
            }
        }

        servoLamp.bindClass(styleServoLamp)
        //endregion

        //region 左上のボタン
        buttonController.enableInitialize.onChange {
            styleServoOn.value = if (it == true) ButtonStyles.off else ButtonStyles.on
        }

        // Recomputed whenever any of the four listed properties changes; true while any task
        // runner is running or the robot is hand guiding or homing.
        val isRunning = booleanBinding(
            HomeTaskRunner.isRunning,
            TaskWriterRunner.isRunning,
            TaskBuilderRunner.isRunning,
            robotInfo.robotStatus
        ) {
            HomeTaskRunner.isRunning.value == true ||
                    TaskWriterRunner.isRunning.value == true ||
                    TaskBuilderRunner.isRunning.value == true ||
                    robotInfo.robotStatus.value == RobotState.HAND_GUIDING ||
                    robotInfo.robotStatus.value == RobotState.HOMMING
        }

        val pane = servoOnPane.visibleWhen(Furcation.isRobotModelAProperty())

        btnServoOn.bindClass(styleServoOn)
        btnServoOn.actionFx {
            if (buttonController.enableInitialize.value) {
                // The whole servo-on sequence runs inside the loading view, so the overlay stays
                // until the wait loop below ends.
                loading {
                    buttonController.enableBackdrive.value = false
                    buttonController.enableRecovery.value = false
                    controller.servoOnToSet()
                    // 計測中ならマニュアルモードに切り替える
                    if (robotInfo.safetyMode.value == SafetyModeType.MEASURING) {
                        io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                    }
                    // INITIALかSAFE_OFFの間は200ms毎に待つ
                    var count = 0
                    delay(200)
                    // Waits at most about 10.4 s. The first 200 ms delay is followed by up to 51
                    // loop delays, because the break fires only once count reaches 51: 52 × 200
                    // ms.
                    while (robotInfo.robotStatus.value == RobotState.INITIAL || robotInfo.robotStatus.value == RobotState.SAFE_OFF) {
                        if (count > 50) {
                            break
                        }
                        count++
                        delay(200)
                    }
                }
            }
        }

        // Servo off is blocked while isRunning is true, so it cannot interrupt a running task,
        // hand guiding or homing.
        btnServoOff.enableWhen(booleanBinding(isRunning) { !value })
        btnServoOff.bindClass(styleServoOff)
        btnServoOff.actionFx {
            controller.servoOffToSet()
        }
        //endregion

        //region キー
        key1.applyUpperCaseField(5)
        key2.applyUpperCaseField(5)
        key3.applyUpperCaseField(5)
        key4.applyUpperCaseField(5)
        key5.applyUpperCaseField(5)
        key6.applyUpperCaseField(5)
        key7.applyUpperCaseField(4)
        //endregion

        btnCancel.touchArm()
        btnCancel.actionFx {
            replaceWith(find<LicenseErrorPopupView>())//キャンセルしたらライセンスエラー画面に戻る
        }

        // サーボオンか、ロボットモデルA以外のとき有効
        val binding: BooleanBinding = robotInfo.isServoOn.or(Furcation.isRobotModelAProperty().not())

        // Tracks both properties, so OK turns on or off as soon as the servo state changes.
        btnOK.enableWhen(binding)
        btnOK.touchArm()
        btnOK.actionFx {
            // Shadows the field-level keys list: this one holds the typed strings, not the
            // TextFields.
            val keys = listOf(key1.text, key2.text, key3.text, key4.text, key5.text, key6.text, key7.text)
            // Any of the first six parts not exactly five characters long, such as "ABCD", stops
            // before LicenseManager is called.
            if (keys.subList(0, 6).asSequence().filter { it.length != 5 }.any()){
                popupView.warningMessage("Invalid License")
                return@actionFx
            }
            if (keys.last().length != 4) {
                popupView.warningMessage("Invalid License")
                return@actionFx
            }
            // Joined with no separator for validation, giving 6 × 5 + 4 = 34 characters, while
            // updateLicense joins the same parts with dashes.
            val license = keys.joinToString("")
            val result = LicenseManager.valid(license)
            when (result) {
                ValidResult.VALID -> {
                    val s = template.get("MSG_LICENSE_VAL_002")
                    if (popupView.confirmationOk(s)) {
                        updateLicense(keys, true)
                    }
                }
                ValidResult.DEVELOPMENT -> {
                    // The developer password is read from configuration and must be a String, or
                    // the cast throws; it is the only entry in the list.
                    val list = mutableListOf(configuration[SmartController.developmentPassword] as String)
                    // Cancelling or entering a wrong password leaves the stored license unchanged,
                    // with no further message.
                    if(!popupView.confirmPasswordOkAddTitle("Developer license. Please enter developer password to apply this license.", list, true)){
                        return@actionFx
                    }
                    val s = template.get("MSG_LICENSE_VAL_002")
                    if (popupView.confirmationOk(s)) {
                        updateLicense(keys, true)
                    }
                }
                ValidResult.INVALID -> {
                    popupView.warningMessage("Invalid License")
                }
                ValidResult.NOT_SAME -> {
                    popupView.warningMessage("Not same Between Robot serial and license serial robot")
                }
            }
        }
    }

    /**
     * The robotStatus listener runs only on changes, so the lamp is set here from the current
     * status each time the view is shown.
     */
    override fun onDock() {
        super.onDock()
        when (robotInfo.robotStatus.value) {
            RobotState.READY, RobotState.OPERATING, RobotState.HAND_GUIDING, RobotState.HOMMING -> {
                styleServoLamp.value = StatusStyles.statusOn
            }
            else -> {
                styleServoLamp.value = null
            }
        }
        // Writes each stored part into the field with the same index, so this expects at most
        // seven parts; fields with no part keep their text.
        LicenseManager.licenseList().forEachIndexed { index, v ->
            keys[index].text = v
        }
    }

    /**
     * Stores the key with dashes between its seven parts (34 characters plus 6 dashes, 40 in all),
     * waits 2 s, then calls the FooterView power-off, passing whether the OS is Windows.
     */
    suspend fun updateLicense(keys : List<String>, isFromPopup : Boolean){
        LicenseManager.refresh(keys.joinToString("-"), isFromPopup)
        delay(2000)
        find(FooterView::class).remotePowerOffEachOS(Furcation.isWindows())
    }
}
