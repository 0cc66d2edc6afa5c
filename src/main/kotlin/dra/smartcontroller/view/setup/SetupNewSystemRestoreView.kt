/*
 * Shows up to five installed application versions reported by the robot controller as radio rows
 * and lets the user pick one to restore, while answering restore requests and progress reports
 * sent back over the client connection. Each dock fetches the list into `data`, whose listener
 * rebuilds every row and pre-selects the running version. The toggle group's selection feeds
 * `selectVersion` and `isSelectCurrentVersion`, which together gate the restore button.
 * `isWorking` drives the loading overlay. The two packet handlers act only when the user is
 * granted and the global state is RESTORE.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.ReqRestoreApplication
import dra.drcf.client.packet.ResInstalledPackageInfo
import dra.drcf.client.packet.ResUpdateProgressInfo
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.extenstion.isGranted
import dra.furcation.Furcation
import dra.furcation.GlobalState
import dra.furcation.GlobalStateType
import dra.furcation.stop
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.view.BaseView
import dra.logger.Tag
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.Toggle
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import kotlinx.coroutines.delay
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show

/**
 * The `fx:id` fields below are bound to nodes of the FXML loaded into `root`, so the `init` block
 * can only run after that load.
 */
class SetupNewSystemRestoreView : BaseView() {
    internal val popupView: PopupView by inject<PopupView>()
    internal val loading: LoadingView by inject<LoadingView>()
    internal val io: IoController by inject<IoController>()
    private val robotInfo : RobotInfoController by inject()

    override val root: Parent by fxml2("/fxml/setup/SetupRobotSystemRestoreView.fxml")

    private val systemRestorePowerRestartView: SystemRestorePowerRestartView by inject()

    private var basePath = "/home/dra/Application"
    private var drcf = "/DRCF"

    private val cancel: Button by fxid()
    private val confirm: Button by fxid()

    internal val currentVersionLabel: Label by fxid()
    private val versionDate1: Label by fxid()
    private val versionDate2: Label by fxid()
    private val versionDate3: Label by fxid()
    private val versionDate4: Label by fxid()
    private val versionDate5: Label by fxid()

    private val versionRadio1: RadioButton by fxid()
    private val versionRadio2: RadioButton by fxid()
    private val versionRadio3: RadioButton by fxid()
    private val versionRadio4: RadioButton by fxid()
    private val versionRadio5: RadioButton by fxid()

    internal val toggleGroup = ToggleGroup()

    private val restore: Button by fxid()

    private var symbolicLinkSmart: String = ""

    /**
     * Holds the version, installed date and validation triple of the selected radio, or null when
     * nothing is selected; it is refreshed by the first toggle listener in `init`.
     */
    internal val selectVersion = SimpleObjectProperty<Triple<String, String, Int>>()

    private val lblVersion1: Label by fxid()
    private val lblVersion2: Label by fxid()
    private val lblVersion3: Label by fxid()
    private val lblVersion4: Label by fxid()
    private val lblVersion5: Label by fxid()

    private val hBox1: HBox by fxid()
    private val hBox2: HBox by fxid()
    private val hBox3: HBox by fxid()
    private val hBox4: HBox by fxid()
    private val hBox5: HBox by fxid()

    private val paneCaution: AnchorPane by fxid()
    private val paneCaution2: AnchorPane by fxid()

    private var gfList = arrayListOf<FileInfo>()

    /**
     * Holds the last restore list received. Only its change listener reads it, and that listener
     * skips null values.
     */
    private val data = SimpleObjectProperty<ResInstalledPackageInfo>()
    internal val isWorking = SimpleBooleanProperty(false)
    /**
     * True while the selected row is the running version; it disables the restore button through
     * the binding at the end of `init`.
     */
    internal val isSelectCurrentVersion = SimpleBooleanProperty(false)
    internal val error = SimpleStringProperty()
    internal val timeout = 1000 * 60 * 15 // 1000ms * 60sec * 15min

    /**
     * Runs on every dock, so the list is fetched again each time the screen appears. A null reply
     * leaves the rows from the previous fetch in place.
     */
    override fun onDock() {
        super.onDock()

        fx {
            //리스트 불러오기
            val info = io.engine.client.requestSystemRestoreList()
            if (info != null) {
                // Clearing first forces a change event even when the new reply equals the old one,
                // so the rows are always rebuilt; the listener ignores the null step.
                data.value = null
                data.value = info
                logger.info(Tag.BOOT.Initialize, "system restore list = $info")
            }

            //버전 정보 갱신
            logger.info(Tag.SYSTEM.Update, "버젼 정보 갱신 - ${io.engine.client.refreshFwExVersionInfo()}")
        }
    }

    /**
     * Acknowledges with 0 at once, then runs the restore synchronously and reports 1 on success or
     * 2 on failure. Requests that arrive without authority or outside RESTORE state get no reply
     * at all.
     */
    fun reqRestoreApplication(restoreRequest: ReqRestoreApplication) {
        fx {
            if(isGranted(robotInfo.authority) == false) return@fx
            if(GlobalState.isState(GlobalStateType.RESTORE) == false) return@fx

            io.engine.client.sendResRestoreApplication(0)

            val asPath = restoreRequest.currentFolderName
            val toPath = restoreRequest.targetFolderName
            // When the source and target folders are the same, the number comes from the
            // integration version. Otherwise it comes from the version string of the currently
            // selected radio.
            val version = if(asPath == toPath) changeVersionToNumber(ClientManager.integrationVersion.value) else changeVersionToNumber((toggleGroup.selectedToggle.userData as RestoreData).first)
            val result = if(SystemRestore.restoreApplication(asPath, toPath, version, { })) 1.toShort() else 2.toShort()

            io.engine.client.sendResRestoreApplication(result)
        }
    }

    fun resProgressInfo(progressInfo: ResUpdateProgressInfo){
        fx{
            if(isGranted(robotInfo.authority) == false) return@fx
            if(GlobalState.isState(GlobalStateType.RESTORE) == false) return@fx

            // Values other than 0 to 3 are ignored. Only 2 and 3 stop isWorking, whose listener
            // hides the loading overlay.
            when(progressInfo.totalUpdateState.toInt()){
                0 -> logger.info(Tag.SYSTEM.Update, "restore not started")
                1 -> logger.info(Tag.SYSTEM.Update, "restore started")
                2 -> {
                    logger.info(Tag.SYSTEM.Update, "System Restore Success!!")
                    // On success the overlay stays up two more seconds before `isWorking` is
                    // stopped; a failure hides it immediately.
                    delay(2000L)
                    isWorking.stop()
                }
                3 -> {
                    logger.info(Tag.SYSTEM.Update, "System Restore Failed!!")
                    isWorking.stop()
                }
            }
        }
    }

    /**
     * Drops the first three characters, cuts at the first '-', and pads a five-digit result with
     * "00". For example, "ab_12345-x" becomes "12345" and then 1234500, while "ab_1234567" becomes
     * 1234567. Input shorter than three characters or with non-digits in the kept part throws.
     */
    private fun changeVersionToNumber(version: String): Int {
        val subVersion = version.substring(3)
        val baseVersion = if (subVersion.contains("-")) subVersion.split("-")[0] else subVersion
        return if (baseVersion.length == 5) {
            "${baseVersion}00".toInt()
        } else {
            baseVersion.toInt()
        }
    }

    init {
        // Both buttons start disabled when the view is built.
        confirm.isDisable = true
        cancel.isDisable = true

        // Sharing one group makes the five radios mutually exclusive, so `selectedToggle` names at
        // most one version.
        versionRadio1.toggleGroup = toggleGroup
        versionRadio2.toggleGroup = toggleGroup
        versionRadio3.toggleGroup = toggleGroup
        versionRadio4.toggleGroup = toggleGroup
        versionRadio5.toggleGroup = toggleGroup

        data.onChange {
            if (it == null) return@onChange

            // Every row is first reset to shown, enabled and unselected, so state left from a
            // previous list cannot carry over into the new one.
            versionRadio1.show()
            versionRadio2.show()
            versionRadio3.show()
            versionRadio4.show()
            versionRadio5.show()

            hBox1.isDisable = false
            hBox2.isDisable = false
            hBox3.isDisable = false
            hBox4.isDisable = false
            hBox5.isDisable = false

            versionRadio1.isSelected = false
            versionRadio2.isSelected = false
            versionRadio3.isSelected = false
            versionRadio4.isSelected = false
            versionRadio5.isSelected = false

            // These triples are what the toggle listeners and the restore request read back as the
            // chosen version.
            versionRadio1.userData = Triple(it.installedVersion1, it.installedDate1, it.validation1.toInt())
            versionRadio2.userData = Triple(it.installedVersion2, it.installedDate2, it.validation2.toInt())
            versionRadio3.userData = Triple(it.installedVersion3, it.installedDate3, it.validation3.toInt())
            versionRadio4.userData = Triple(it.installedVersion4, it.installedDate4, it.validation4.toInt())
            versionRadio5.userData = Triple(it.installedVersion5, it.installedDate5, it.validation5.toInt())

            currentVersionLabel.text = it.currentVersion

            lblVersion1.text = it.installedVersion1
            lblVersion2.text = it.installedVersion2
            lblVersion3.text = it.installedVersion3
            lblVersion4.text = it.installedVersion4
            lblVersion5.text = it.installedVersion5

            // Only an eight-character value is split into groups, with dots after the fourth and
            // sixth characters; for example, "12345678" becomes "1234.56.78". Any other length
            // shows an empty date.
            versionDate1.text = it.installedDate1.run { if (length == 8) substring(0, 4) + "." + substring(4, 6) + "." + substring(6) else "" }
            versionDate2.text = it.installedDate2.run { if (length == 8) substring(0, 4) + "." + substring(4, 6) + "." + substring(6) else "" }
            versionDate3.text = it.installedDate3.run { if (length == 8) substring(0, 4) + "." + substring(4, 6) + "." + substring(6) else "" }
            versionDate4.text = it.installedDate4.run { if (length == 8) substring(0, 4) + "." + substring(4, 6) + "." + substring(6) else "" }
            versionDate5.text = it.installedDate5.run { if (length == 8) substring(0, 4) + "." + substring(4, 6) + "." + substring(6) else "" }

            // The localized suffix is appended only to the row that matches the running version.
            val lblCurrent = " (${messages["W_TP_00170_01"]})"
            val text = currentVersionLabel.text

            // The first slot whose version equals the running version is selected and its row
            // disabled. Selecting it fires the toggle listeners, which sets
            // `isSelectCurrentVersion`. If no slot matches, nothing is selected and restore stays
            // disabled.
            when (text) {
                it.installedVersion1 -> {
                    versionRadio1.selectedProperty().set(true)
                    hBox1.isDisable = true
                    lblVersion1.text = lblVersion1.text + lblCurrent
                }
                it.installedVersion2 -> {
                    versionRadio2.selectedProperty().set(true)
                    hBox2.isDisable = true
                    lblVersion2.text = lblVersion2.text + lblCurrent
                }
                it.installedVersion3 -> {
                    versionRadio3.selectedProperty().set(true)
                    hBox3.isDisable = true
                    lblVersion3.text = lblVersion3.text + lblCurrent
                }
                it.installedVersion4 -> {
                    versionRadio4.selectedProperty().set(true)
                    hBox4.isDisable = true
                    lblVersion4.text = lblVersion4.text + lblCurrent
                }
                it.installedVersion5 -> {
                    versionRadio5.selectedProperty().set(true)
                    hBox5.isDisable = true
                    lblVersion5.text = lblVersion5.text + lblCurrent
                }
            }

            // Empty slots are hidden. The current row always carries the suffix, so it is never
            // hidden here.
            if (lblVersion1.text.isBlank()) versionRadio1.hide()
            if (lblVersion2.text.isBlank()) versionRadio2.hide()
            if (lblVersion3.text.isBlank()) versionRadio3.hide()
            if (lblVersion4.text.isBlank()) versionRadio4.hide()
            if (lblVersion5.text.isBlank()) versionRadio5.hide()
        }

        toggleGroup.selectedToggleProperty().addListener(ChangeListener<Toggle> { _, _, newValue ->
            selectVersion.value = newValue?.userData as? RestoreData
            // This compares against the label text, which holds the raw current version from the
            // list, since the suffix goes only on the row labels.
            isSelectCurrentVersion.value = selectVersion.value?.first == currentVersionLabel.text
        })
        // A version the controller marks as not restorable (validation not 0) is refused with a warning and the
        // previous choice put back.
        toggleGroup.selectedToggleProperty().addListener(ToggleChangeListener<Toggle>(this))

        // Each change of `isWorking` is passed to `updateLoading`, which turns the overlay on or
        // off.
        isWorking.onChange { working -> updateLoading(working) }
        error.onChange { logger.info(Tag.SYSTEM.Update, "system restore error = $it") }

        // the caution pane is only shown for robot model A
        if (Furcation.isRobotModelA()) paneCaution2.show() else paneCaution2.hide()

        // Restore is enabled only while some radio is selected and that radio is not the running
        // version.
        restore.enableWhen(toggleGroup.selectedToggleProperty().isNotNull.and(isSelectCurrentVersion.not()))
        restore.actionFx {
            // Nothing starts without a selection; the restore action's isWorking.start shows the
            // loading overlay through its listener.
            if (selectVersion.value == null) return@actionFx
            onRestoreAction(it)
        }
    }
}

/** A restorable version on a radio: version, installed date, validation. */
private typealias RestoreData = Triple<String, String, Int>
