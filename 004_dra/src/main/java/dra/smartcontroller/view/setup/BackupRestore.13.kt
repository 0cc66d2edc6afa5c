package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.HomePosition
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.dsl.workcell.static_.robot.robot.General
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.engine.IoController
import dra.engine.repository.InstallationVariableRepository
import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.view.FooterView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Singleton, so the restore flags and counters below are shared by every call and reset at the
 * start of each full restore.
 */
object BackupRestore {

    internal val popupView: PopupView = PopupView()
    internal val loading = LoadingView()
    private val ioController = IoController

    private var restoreResult: Boolean = true

    private var currentSystemVariableCnt = 0

    private var isModbusClean = false
    private var isWciClean = false



    suspend fun restoreFull(inputName: String, extension: String, isReplace: Boolean, isRemote: Boolean, beforeMovePath: String = ""){
        // Reset per-run state so flags left over from an earlier restore do not carry into this
        // one.
        isModbusClean = false
        isWciClean = false

        // Taken before any restored data is loaded, so it reflects the variable count on this
        // controller.
        currentSystemVariableCnt = InstallationVariableRepository.count()
        restoreResult = true

        val tempRestoreDRSCPath = "/tmp/RestoreDRSC/"
        val fixDrscPath = "$tempRestoreDRSCPath$inputName.$extension"

        withContext(Dispatchers.IO){

            prepareRestoreFile(tempRestoreDRSCPath, isRemote, inputName, extension, fixDrscPath, beforeMovePath)

        }

        // A failed decrypt does not stop here. Extraction still runs, and the restore is abandoned
        // at the restoreResult check.
        val decryptResult = decrypt(tempRestoreDRSCPath, inputName, extension)
        if(!decryptResult){
            restoreResult = false
        }

        decompressionAllTarFile(tempRestoreDRSCPath)

        // At least one .drdb file must be present after extraction, otherwise [0] throws. Only the
        // first match is used.
        val bakDBFile = File(tempRestoreDRSCPath).listFiles()
            .filter { it.isFile && it.name.endsWith(".drdb") }[0]

        getLogger().info(Tag.UI.Common, "tempRestoreDRSCPath file list : ${File(tempRestoreDRSCPath).listFiles()}" )
        getLogger().info(Tag.UI.Common, "currentVersionsub.toInt() = ${getCurrentVersion()}" )

        getLogger().info(Tag.UI.Common, "파일 리스트 get")
        getLogger().info(Tag.UI.Common, "${bakDBFile.name}")


        if(!restoreResult){
            exitRestoreStage()
            getLogger().info(Tag.UI.Common, "복원 실패")
            return
        }
        getLogger().info(Tag.UI.Common, "restoreResult true이므로 리스토어 진입")

        withContext(Dispatchers.Default){

            loadRestoredData(bakDBFile)

        }

        getLogger().info(Tag.UI.Common, "full restore 종료")

        // Remote restores report back instead of asking the local user to power off.
        if(isRemote){
            sendRestoreFullInfo(inputName, extension)
        }else{
            loading.hide()
            // If the power-off prompt is not accepted, the restore ends without powering off.
            if (!popupView.powerOffForRestore()) return
            delay(500)
            FooterView().remotePowerOffEachOS()
        }
    }

    private suspend fun prepareRestoreFile(
        tempRestoreDRSCPath: String,
        isRemote: Boolean,
        inputName: String,
        extension: String,
        fixDrscPath: String,
        beforeMovePath: String
    ) {
    }

    private suspend fun loadRestoredData(bakDBFile: File) {
    }

    /**
     * Items of these types are kept and never disabled by disableAllWCI.
     */
    private fun isNotDeleteType(type: WorkcellItem): Boolean =
        type is SafetyIo ||
            type is NormalIo ||
            type is RobotLimits ||
            type is SafetyStopModes ||
            type is WorldCoordinate ||
            type is SmartVisionCamera ||
            type is HomePosition ||
            type is General ||
            type is WeldingCondition ||
            type is WeavingCondition ||
            type is SystemVariables

    /**
     * Disables an item only when its id matches a current item and its type is not one of the kept
     * types.
     */
    suspend fun disableAllWCI(){
        val workCellItems = ioController.engine.workCellManager.currentWCI()
        val restoreWorkCellItems = ioController.engine.workCellManager.all()
        workCellItems
            .forEach{ currentWorkCellItem ->
                restoreWorkCellItems.forEach { restoreWorkCellItem ->
                    if(!isNotDeleteType(restoreWorkCellItem) && currentWorkCellItem.id == restoreWorkCellItem.id){
                        ioController.engine.workCellManager.disableAllWCI(restoreWorkCellItem, currentWorkCellItem)
                    }
                }
            }
    }

}
