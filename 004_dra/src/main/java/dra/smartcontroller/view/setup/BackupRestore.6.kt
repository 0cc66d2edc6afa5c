package dra.smartcontroller.view.setup

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.ToolWeight
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCollaborativeZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCrushingPreventionZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCustomZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsLocalCollisionSensitivitySettingZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSpaceLimiting
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsToolOrientationRestrictedZone
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.logger.Tag.UI
import dra.logger.getLogger
import dra.smartcontroller.BuildConfig
import dra.smartcontroller.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * A single shared instance. Its lateinit views are only valid after initRestore has run on the
 * current layout.
 */
object BackupRestore {
    private val OLD_VERSION = "4.7"
    private val NEW_VERSION = BuildConfig.VERSION_NAME

    private val modbusConfigExist = false
    private val modbusConfigRTUExist = false
    private val modbusSignalTCPExist = false
    private val modbusSignalRTUExist = false
    private val internalVariablesExist = false

    private var restoreSpecFolderList: List<String> = arrayListOf()
    private var restoreSpecFileList: List<File> = arrayListOf()

    private var restoreSpecFileCheck = true
    private var validationCheckResult = false
    private var restoreResult = false

    private var restoringFileListResultListener: (() -> Unit)? = null

    private lateinit var restoreSpecItem: TextView
    private lateinit var successRestoring: TextView
    private lateinit var failedRestoring: TextView
    private lateinit var progressSpinner: ProgressBar
    private lateinit var errorMessageDialog: ErrorMessageDialog

    private var restoringResultListener: (() -> Unit)? = null

    private var uiClear = false

    private var usbItemSelectedPosition = 0
    private var remoteItemSelectedPosition = 0

    private var usbFullPathList: MutableList<String> = mutableListOf()
    private var usbSubDirectory: MutableList<String> = mutableListOf()
    private var remoteFullPathList: MutableList<String> = mutableListOf()
    private var remoteSubDirectory: MutableList<String> = mutableListOf()
    private var destinationPathList: MutableList<String> = mutableListOf()

    private var newName = ""
    private var selectedFileRemote = ""

    /**
     * Calls to initRestore need API 26 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun initRestore(view: View) {
        // Going back is ignored while a help dialog view is showing.
        view.findViewById<Button>(R.id.BRBackButton).setOnClickListener {
            with(HelpButtonDialog) {
                if (dialogView == null) {
                    dismiss()
                    view.findNavController()
                        .navigate(R.id.action_restore_exception_to_restore_specify_back)
                }
            }
        }

        view.findViewById<Button>(R.id.stopRestore).setOnClickListener {
        }

        // Restore Specify
        restoreSpecItem = view.findViewById(R.id.restoreItem)

        // Restore Progress
        progressSpinner = view.findViewById(R.id.progressSpinner)
        successRestoring = view.findViewById(R.id.successFileCounter)
        failedRestoring = view.findViewById(R.id.failedFileCounter)

        view.findViewById<Button>(R.id.restoreSuccessList).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("SuccessList", "success list")
            HelpButtonDialog.setHelpButtonDialog("Success List")
            view.findNavController().navigate(R.id.action_restore_progress_to_success_list, bundle)
        }

        view.findViewById<Button>(R.id.restoreFailedList).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("FailedList", "Failed List")
            HelpButtonDialog.setHelpButtonDialog("Failed List")
            view.findNavController().navigate(R.id.action_restore_progress_to_failed_list, bundle)
        }

        errorMessageDialog = ErrorMessageDialog(view)
        errorMessageDialog.initMessageDialog()

        view.findViewById<Button>(R.id.stopRestoringInProgressBtn).setOnClickListener {
            Navigation.findNavController(view).popBackStack()

            CoroutineScope(Dispatchers.Main).launch {
            }
        }

        // Restore Succeed
        view.findViewById<Button>(R.id.restoreCheckMainBtn).setOnClickListener {
            // Passing true also pops move_to_main itself, not only the screens above it.
            Navigation.findNavController(view).popBackStack(R.id.move_to_main, true)
        }

        // Restore Success List
        view.findViewById<Button>(R.id.successListBackBtn).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

        // Restore Failed List
        view.findViewById<Button>(R.id.failedListBackBtn).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }
    }

    private suspend fun validationCheck(fileList: List<File>?, isRemote: Boolean) {
        // Fifteen counters. Indices 0 to 9 hold the work cell item kinds in the order of the when
        // below. Index 10 counts installation variables, 11 Modbus config rows (TCP and RTU), 12
        // all Modbus signals, 13 TCP signals and 14 RTU signals.
        val workCellItemCount = mutableListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        val modbusSignalName = ArrayList<String>()
        val modbusTCPIP = ArrayList<String>()
        val modbusTCPPort = ArrayList<String>()
        val modbusRTUPort = ArrayList<String>()
        val systemVariableName = ArrayList<String>()

        // A null list counts nothing, so the counts are verified as all zeros.
        fileList?.forEach {
            // The extension is dropped, so "modbus_config.json" matches "modbus_config" below.
            val fileName = it.nameWithoutExtension

            @Suppress("UNCHECKED_CAST")
            val requiredBackup = BRContext.parsingJsonFile(it.absolutePath)
                    as List<HashMap<String, Any?>>?

            requiredBackup?.forEach {
                // Keys and values of a HashMap iterate in the same order, so the value for a key
                // is taken by its position in values(). A null value becomes the string "null".
                it.keys.forEachIndexed { index, first ->
                    val second = it.values.toList()[index].toString()

                    // Counts rows, not files: every row carrying this table_name adds one.
                    if (first == "table_name" && second == "modbus_config_signal_rtu") {
                        workCellItemCount[12]++
                        workCellItemCount[14]++
                    }
                    if (first == "table_name" && second == "modbus_config_signal_tcp") {
                        workCellItemCount[12]++
                        workCellItemCount[13]++
                    }
                    if (first == "table_name" && second == "installation_variable") {
                        workCellItemCount[10]++
                    }
                    if (first == "table_name" && second == "modbus_rtu_config") {
                        workCellItemCount[11]++
                    }

                    if (first == "table_name" && second == "modbus_config") {
                        workCellItemCount[11]++
                    }

                    if ((first == "work_cell_item")) {
                        // A value that decrypts to something other than a WorkcellItem throws
                        // ClassCastException here and ends the whole check.
                        val wci = TypedJsonConverter.fromJson(decryptDB(second)) as WorkcellItem
                        getLogger().info(UI.Common, "wci : $wci")
                        // Only the first matching branch counts, so an item that matches several
                        // types (for example ToolWeight and HasToolCenterPosition) is counted
                        // once, under the earlier one. Items of any other type are not counted.
                        when (wci) {
                            is ToolWeight ->
                                workCellItemCount[0] += 1
                            is ToolShapeComplex ->
                                workCellItemCount[1] += 1
                            is UserCoordinate ->
                                workCellItemCount[2] += 1
                            is HasToolCenterPosition -> workCellItemCount[3] += 1
                            is IsSpaceLimiting -> workCellItemCount[4] += 1
                            is IsCollaborativeZone -> workCellItemCount[5] += 1
                            is IsCrushingPreventionZone -> workCellItemCount[6] += 1
                            is IsLocalCollisionSensitivitySettingZone -> workCellItemCount[7] += 1
                            is IsToolOrientationRestrictedZone -> workCellItemCount[8] += 1
                            is IsCustomZone -> workCellItemCount[9] += 1
                        }
                    }

                    // Names, ports and IPs are taken only from the file whose base name matches,
                    // while the table_name counts above come from any file.
                    when (fileName) {
                        "modbus_config_signal_rtu" -> {
                            if (first == "name") modbusSignalName.add(second)
                        }
                        "modbus_config_signal_tcp" -> {
                            if (first == "name") modbusSignalName.add(second)
                        }
                        "modbus_config_signal" -> {
                            if (first == "name") modbusSignalName.add(second)
                        }
                        "installation_variable" -> {
                            if (first == "name") systemVariableName.add(second)
                        }
                        "modbus_rtu_config" -> {
                            if (first == "serial_port") modbusRTUPort.add(second)
                        }
                        "modbus_config" -> {
                            if (first == "ip") modbusTCPIP.add(second)
                            if (first == "port") modbusTCPPort.add(second)
                        }
                    }
                }
            }
        }

        // This branch does not return, so the Modbus checks below still run after the restore
        // folder is removed.
        if (!verifyVariables(workCellItemCount, isRemote)) {
            removeRestoreFolder()
            exitRestoreStage()
            restoreResult = false
        }

        modbusSignalName.forEach {
            verifyModbusSignalName(it, isRemote)
        }
        // Only an IP and a port at the same index are paired. IPs beyond the last port, and ports
        // beyond the last IP, are never verified.
        modbusTCPIP.forEachIndexed { position, _ ->
            modbusTCPPort.forEachIndexed { i, _ ->
                if (position == i) {
                    val firstPort = modbusTCPPort[i]
                    // Ports are stored with a decimal part; only the integer part is verified
                    val port = firstPort.substring(0, firstPort.indexOf("."))
                    if (!verifyModbusIpPort(modbusTCPIP[position], port, isRemote)) {
                        restoreResult = false
                    }
                }
            }
        }

        modbusRTUPort.forEachIndexed { _, port ->
            if (!verifyModbusRtuPort(port, isRemote)) {
                restoreResult = false
            }
        }
    }
}
