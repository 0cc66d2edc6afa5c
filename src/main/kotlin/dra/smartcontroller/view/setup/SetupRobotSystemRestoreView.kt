/*
 * Lists up to five restore points found under dated folders of the application directory and lets
 * the user restore the controller to one of them. Each scan reads the DRCF link target, fills
 * gfList from the date folders, and then draws those entries into five fixed radio rows. The scan
 * runs once in init and again on every onDock, and all rows share one toggle group. The restore
 * button stays disabled until a radio for a version other than the running one is clicked.
 * Restoring runs SystemRestore off the UI thread, then either opens the power-restart modal or
 * shows a warning.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.view.BaseView
import dra.logger.Tag.SYSTEM
import dra.logger.Tag.UI
import java.io.File
import java.nio.file.Files
import java.util.ArrayList
import java.util.regex.Pattern
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.HBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import tornadofx.ViewModel
import tornadofx.action

class SetupRobotSystemRestoreView: BaseView(){
    internal val popupView : PopupView by inject() //공통 팝업 클래스
    private val loading : LoadingView by inject() //복구 시 로딩중 컴포넌트
    private val io: IoController by inject()
    override val root: Parent by fxml2("/fxml/setup/SetupRobotSystemRestoreView.fxml")
    internal val systemRestorePowerRestartView: SystemRestorePowerRestartView by inject() //파워 리스타트
    /**
     * Root folder that is scanned for date-named folders. Joined with drcf, it gives the path that
     * getSymbolicLink inspects.
     */
    private var basePath = "/home/dra/Application"
    private var drcf  = "/DRCF"

    private val cancel: Button by fxid() //취소(복구안함) 버튼
    private val confirm: Button by fxid() // 확인 버튼
    private val currentVersionLabel: Label by fxid() //현재버전
    private val versionDate1: Label by fxid() //로봇 복구목록 버전
    private val versionDate2: Label by fxid() //로봇 복구목록 버전
    private val versionDate3: Label by fxid() //로봇 복구목록 버전
    private val versionDate4: Label by fxid() //로봇 복구목록 버전
    private val versionDate5: Label by fxid() //로봇 복구목록 버전
    private val versionRadio1 : RadioButton by fxid() //로봇 라디오 버튼 1번째
    private val versionRadio2 : RadioButton by fxid() //로봇 라디오 버튼 2번째
    private val versionRadio3 : RadioButton by fxid() //로봇 라디오 버튼 3번째
    private val versionRadio4 : RadioButton by fxid() //로봇 라디오 버튼 4번째
    private val versionRadio5 : RadioButton by fxid() //로봇 라디오 버튼 5번째
    internal val toggleGroup: ToggleGroup = ToggleGroup() // 스마트 컨트롤러 라디오 버튼 그룹
    private val restore : Button by fxid() // 스마트 컨트롤러 복구시작 버튼
    private var symbolicLinkSmart = "" //심볼릭링크 스마트
    private var versionDateLabel1 = SimpleStringProperty() //스마트 버전 리스트
    private var versionDateLabel2 = SimpleStringProperty() //스마트 버전 리스트
    private var versionDateLabel3 = SimpleStringProperty() //스마트 버전 리스트
    private var versionDateLabel4 = SimpleStringProperty() //스마트 버전 리스트
    private var versionDateLabel5 = SimpleStringProperty() //스마트 버전 리스트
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
    private var index = 0
    /**
     * Holds up to five FileInfo entries, from the newest date folder down. The same instance is
     * cleared and refilled by each scan and is also handed out by getResotreList.
     */
    private var gfList = ArrayList<FileInfo>()
    /**
     * Read once when the view is built. versionDirectory calls SystemRestore.getCurrentVersion()
     * again on every scan, so the two values can differ if the running version changes while this
     * view exists.
     */
    private val currentVersion = SystemRestore.getCurrentVersion()                //현재버전

    override fun onDock() {
        super.onDock()
        // Rebuilds the list on each dock. The restore button is then forced off, because
        // drawRestoreList may have enabled it.
        searchTarget()
        this.restore.isDisable = true
    }

    private fun searchTarget(){
        // The order matters: symbolicLinkSmart must be read before showVersion compares each entry
        // against it.
        getSymbolicLink()
        versionDirectory()
        showVersion()
    }

    private fun versionDirectory() {
        val f = File(basePath)
        // Matches "20", two year digits, a month from 01 to 12 and a day from 01 to 31 anywhere in
        // the path, so a folder named 20230515 qualifies.
        val p: Pattern = Pattern.compile("(20)([0-9]{2})(0[1-9]|1[012])(0[1-9]|[12][0-9]|3[01])")
        index = 0
        var restoreCount = 0
        gfList.clear()
        f.listFiles()?.filter {
            // Besides matching the pattern somewhere in its path, the folder name must be at most
            // nine characters long. Files are compared by path, so the descending sort puts later
            // dates first.
            it.isDirectory && it.name.length <= 9 && p.matcher(it.path).find()
        }?.sortedDescending()?.forEach { dateOfIssue ->
            if (restoreCount >= 5) return //5개까지만 노출
            val tar = File(dateOfIssue.path + "/DRSC/database_backup.tar")

            // A date folder is used if it is the running version or if it holds a non-empty
            // database backup tar. Any other folder is skipped entirely.
            if ((dateOfIssue.name == SystemRestore.getCurrentVersion()) || (tar.exists() && tar.length() > 0L)) {
                logger.debug(SYSTEM.Bash, dateOfIssue.absolutePath)
                // 지원되지 않는 버전을 만나면 해당 날짜의 나머지 파일은 건너뜀
                run versions@{
                    // The files are sorted descending before the GF filter is applied. The
                    // return@versions below therefore stops at the first qualifying file whose
                    // number is below the threshold.
                    File(dateOfIssue.path + "/DRCF").listFiles()?.sortedDescending()?.filter {
                        it.name.startsWith("GF")
                    }?.forEach { versionFile ->
                        if (restoreCount >= 5) return@versions //5개까지만 노출
                        // The first three characters of the file name are dropped and the rest is
                        // parsed. A name shorter than three characters or a non-numeric remainder
                        // throws and aborts the scan.
                        val version = versionFile.nameWithoutExtension.substring(3).toInt()
                        // The minimum is 20301, or 20602 when Furcation reports an H model. For
                        // example, 20500 is accepted on other models but ends this date's scan on
                        // an H model.
                        if (version < 20301 || (Furcation.isRobotModelH() && version < 20602)) {
                            return@versions
                        }
                        logger.info(UI.Common, "Add Restore list : ${dateOfIssue.name}, version file : ${versionFile.nameWithoutExtension} -> $version")
                        gfList.add(FileInfo(versionFile, dateOfIssue.name))
                        restoreCount++
                    }
                }
            }
        }
    }


    private fun refreshCurrentVersion() {
        // Builds the label from the controller's reported firmware string. When that string is
        // null, the label text is set to null.
        val versionFile = ClientManager.fwVersionRes.value?.lower
        logger.info(UI.Common, "versionFile:" + versionFile)
        var modelType = Furcation.robotModelType().name
        val versionNum = versionFile?.substring(3, versionFile.length)?.toInt()
        // A numeric part of 20602 or higher replaces the model type name with "V" in the prefix.
        if (versionNum != null && versionNum >= 20602) {
            modelType = "V"
        }
        val reVersionName = versionFile?.let {
            StringBuilder().apply {
                append(modelType).apply {
                    append(it.substring(3, 4).toInt())
                }.append(".").apply {
                    append(it.substring(4, 6).toInt())
                }.append(".").apply {
                    append(it.substring(6, 8).toInt())
                }.apply {
                    if (it.length > 8) {
                        append(".").append(it.substring(8, 10).toInt())
                    }
                }
            }.toString()
        }
        currentVersionLabel.textProperty().set(reVersionName)
    }          // 현재 로봇 펌웨어 버전

    private fun drawRestoreList(radio: RadioButton, label: Label, date: SimpleStringProperty, file: FileInfo) {
        // The FileInfo is stored as userData so that the restore action and the radio handlers can
        // read back the chosen entry.
        radio.toggleGroup = this.toggleGroup
        radio.userData = file
        label.text = file.fileParsingName
        date.set(file.fileDate)
        // The row whose date matches the link target is preselected. Each call overwrites the
        // restore button's state, so only the last drawn entry decides it until onDock disables
        // the button again.
        if(file.dateOfIssue == symbolicLinkSmart){
            radio.selectedProperty().set(true)
            this.restore.isDisable = true
        } else {
            this.restore.isDisable = false
        }
    }

    private fun showVersion() {
        gfList.forEachIndexed { index, file ->
            when (index) {
                // There are five rows. Any index of four or more lands in the fifth row, and the
                // scan never produces more than five entries.
                0 -> drawRestoreList(versionRadio1, lblVersion1, versionDateLabel1, file)
                1 -> drawRestoreList(versionRadio2, lblVersion2, versionDateLabel2, file)
                2 -> drawRestoreList(versionRadio3, lblVersion3, versionDateLabel3, file)
                3 -> drawRestoreList(versionRadio4, lblVersion4, versionDateLabel4, file)
                else -> drawRestoreList(versionRadio5, lblVersion5, versionDateLabel5, file)
            }
        }
        // Every scan re-marks the rows, so a row that held the running version earlier is enabled again.
        listOf(hBox1, hBox2, hBox3, hBox4, hBox5).forEachIndexed { i, box -> box.isDisable = gfList.getOrNull(i)?.dateOfIssue == currentVersion }
    }

    init {
        // The list is built here and again in onDock. The hiding, the restore button marking and
        // radio handlers below use only this first scan.
        this.searchTarget()
        // The firmware label is refreshed only here, not on onDock.
        this.refreshCurrentVersion()
        restore.isDisable = true
        confirm.isDisable = true
        cancel.isDisable = true
        // binding 복구
        this.versionDate1.textProperty().let {
            // Any one-way binding is removed first, because JavaFX does not allow a property with
            // one to be set or bound again. After that, the label follows the property that
            // drawRestoreList sets.
            if (it.isBound) it.unbind()
            ViewModel.register(it, this.versionDateLabel1)
            it.bindBidirectional(this.versionDateLabel1)
        }
        this.versionDate2.textProperty().let {
            if (it.isBound) it.unbind()
            ViewModel.register(it, this.versionDateLabel2)
            it.bindBidirectional(this.versionDateLabel2)
        }
        this.versionDate3.textProperty().let {
            if (it.isBound) it.unbind()
            ViewModel.register(it, this.versionDateLabel3)
            it.bindBidirectional(this.versionDateLabel3)
        }
        this.versionDate4.textProperty().let {
            if (it.isBound) it.unbind()
            ViewModel.register(it, this.versionDateLabel4)
            it.bindBidirectional(this.versionDateLabel4)
        }
        this.versionDate5.textProperty().let {
            if (it.isBound) it.unbind()
            ViewModel.register(it, this.versionDateLabel5)
            it.bindBidirectional(this.versionDateLabel5)
        }
        // Rows beyond the number of entries are hidden and disabled. For example, two entries hide
        // radios 3, 4 and 5.
        val balance = this.gfList.size
        if (balance <=4){
            if (balance <= 4){
                this@SetupRobotSystemRestoreView.versionRadio5.isDisable = true
                this@SetupRobotSystemRestoreView.versionRadio5.isVisible = false
            }
            if (balance <= 3){
                this@SetupRobotSystemRestoreView.versionRadio4.isDisable = true
                this@SetupRobotSystemRestoreView.versionRadio4.isVisible = false
            }
            if (balance <= 2){
                this@SetupRobotSystemRestoreView.versionRadio3.isDisable = true
                this@SetupRobotSystemRestoreView.versionRadio3.isVisible = false
            }
            if (balance <= 1){
                this@SetupRobotSystemRestoreView.versionRadio2.isDisable = true
                this@SetupRobotSystemRestoreView.versionRadio2.isVisible = false
            }
            if (balance == 0){
                this@SetupRobotSystemRestoreView.versionRadio1.isDisable = true
                this@SetupRobotSystemRestoreView.versionRadio1.isVisible = false
            }
        }
        // The cast relies on every enabled radio having received a FileInfo from drawRestoreList
        // in the same first scan. Rows holding the running version get their whole box disabled.
        if(!this@SetupRobotSystemRestoreView.versionRadio1.isDisable) {
            if ((this@SetupRobotSystemRestoreView.versionRadio1.userData as FileInfo).dateOfIssue == currentVersion) {
                this@SetupRobotSystemRestoreView.restore.isDisable = true
                this@SetupRobotSystemRestoreView.hBox1.isDisable = true
            }
        }

        // These handlers only ever enable the restore button. Clicking a row never disables it
        // again.
        this@SetupRobotSystemRestoreView.versionRadio1.action {
            if(!this@SetupRobotSystemRestoreView.versionRadio1.isDisable) {
                if ((this@SetupRobotSystemRestoreView.versionRadio1.userData as FileInfo).dateOfIssue != currentVersion) {
                    this@SetupRobotSystemRestoreView.restore.isDisable = false
                }
            }
        }

        if(!this@SetupRobotSystemRestoreView.versionRadio2.isDisable) {
            if ((this@SetupRobotSystemRestoreView.versionRadio2.userData as FileInfo).dateOfIssue == currentVersion ) {
                this@SetupRobotSystemRestoreView.restore.isDisable = true
                this@SetupRobotSystemRestoreView.hBox2.isDisable = true
            }
        }
        this@SetupRobotSystemRestoreView.versionRadio2.action {
            if(!this@SetupRobotSystemRestoreView.versionRadio2.isDisable) {
                if ((this@SetupRobotSystemRestoreView.versionRadio2.userData as FileInfo).dateOfIssue != currentVersion) {

                    this@SetupRobotSystemRestoreView.restore.isDisable = false
                }
            }
        }
        if(!this@SetupRobotSystemRestoreView.versionRadio3.isDisable) {
            if ((this@SetupRobotSystemRestoreView.versionRadio3.userData as FileInfo).dateOfIssue == currentVersion) {
                this@SetupRobotSystemRestoreView.restore.isDisable = true
                this@SetupRobotSystemRestoreView.hBox3.isDisable = true
            }
        }
        this@SetupRobotSystemRestoreView.versionRadio3.action {
            if(!this@SetupRobotSystemRestoreView.versionRadio3.isDisable) {
                if ((this@SetupRobotSystemRestoreView.versionRadio3.userData as FileInfo).dateOfIssue != currentVersion) {
                    this@SetupRobotSystemRestoreView.restore.isDisable = false
                }
            }
        }
        if(!this@SetupRobotSystemRestoreView.versionRadio4.isDisable) {
            if ((this@SetupRobotSystemRestoreView.versionRadio4.userData as FileInfo).dateOfIssue == currentVersion) {
                this@SetupRobotSystemRestoreView.restore.isDisable = true
                this@SetupRobotSystemRestoreView.hBox4.isDisable = true
            }

        }
        this@SetupRobotSystemRestoreView.versionRadio4.action {
            if(!this@SetupRobotSystemRestoreView.versionRadio4.isDisable) {
                if ((this@SetupRobotSystemRestoreView.versionRadio4.userData as FileInfo).dateOfIssue != currentVersion) {
                    this@SetupRobotSystemRestoreView.restore.isDisable = false
                }
            }
        }
        if(!this@SetupRobotSystemRestoreView.versionRadio5.isDisable) {
            if ((this@SetupRobotSystemRestoreView.versionRadio5.userData as FileInfo).dateOfIssue == currentVersion) {
                this@SetupRobotSystemRestoreView.restore.isDisable = true
                this@SetupRobotSystemRestoreView.hBox5.isDisable = true
            }
        }
        this@SetupRobotSystemRestoreView.versionRadio5.action {
            if(!this@SetupRobotSystemRestoreView.versionRadio5.isDisable) {
                if ((this@SetupRobotSystemRestoreView.versionRadio5.userData as FileInfo).dateOfIssue != currentVersion) {
                    this@SetupRobotSystemRestoreView.restore.isDisable = false
                }
            }
        }
        restore.actionFx {
            // If nothing is selected, the action returns before the loading overlay appears.
            val selected = toggleGroup.selectedToggle?.userData as? FileInfo ?: return@actionFx
            loading.show()
            // The version number passed on is taken from the GF file name by the same
            // three-character cut used during the scan.
            val restored = runRestoreER(selected.dateOfIssue, selected.fileOriginal.nameWithoutExtension.substring(3).toInt())
            // The loading overlay is hidden whatever the outcome. The restart prompt appears only
            // after a successful restore.
            loading.hide()
            if (restored) {
                systemRestorePowerRestartView.openModal()
            }
        }


    }

    private fun getSymbolicLink() {
        // If the path is not a symbolic link, symbolicLinkSmart keeps its earlier value, which
        // starts as the empty string.
        val f = File(basePath + drcf)          // basePath + drcf: /home/dra/Application/DRCF
        if (Files.isSymbolicLink(f.toPath()))
        {
            // Characters 22 to 29 of the link target are kept and compared with folder names in
            // drawRestoreList. A target shorter than 30 characters throws.
            symbolicLinkSmart = Files.readSymbolicLink(f.toPath()).toString().substring(22,30)
        }
    }

    /**
     * Rescans the folders without touching the rows, and returns the view's own list instead of a
     * copy.
     */
    fun getResotreList(): ArrayList<FileInfo> {
        versionDirectory()
        return gfList
    }

    /**
     * Returns true only when SystemRestore reports Success. On any other status, a warning naming
     * the status is shown and false is returned.
     */
    suspend fun runRestoreER(dateOfIssue:String ,version:Int): Boolean {
        var result : RestoreStatus = RestoreStatus.Default

        // The restore call and the fixed five-second wait run on the Default dispatcher, so
        // neither blocks the UI thread. The result is checked only after both have finished.
        withContext(Dispatchers.Default) {
            logger.info(SYSTEM.Update, "I'm working in thread ${Thread.currentThread().name}")
            result = SystemRestore.restore(dateOfIssue)
            logger.info(SYSTEM.Update, "Wait for completing restore start...")
            delay(5000)
            logger.info(SYSTEM.Update, "Wait for completing restore end...")
        }

        when (result) {
            RestoreStatus.Success -> {
                logger.info(SYSTEM.Update, "System Restore Success!! Result = $result")
                // The license text file is updated only after a successful restore, using the
                // version number that was passed in.
                SystemRestore.changeLicenseTextFile(version)
                return true
            }
            else -> {
                logger.info(SYSTEM.Update, "System Restore Failed!! Result = $result")
                val msg = "System restore failed.(${result.name})"
                popupView.warningMessageER(msg)
            }
        }
        return false
    }
}
