package dra.smartcontroller.view.setup

import dra.drcf.client.packet.FwVersionRes
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.WorkcellItem
import dra.engine.communicator.ClientManager
import dra.logger.Tag
import dra.logger.getLogger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.withContext

object BackupRestore {
    private var restoreResult = false

    /** err message */
    private val messageParams: MutableList<String> = mutableListOf("")


    suspend fun verifyThirdPartyTemp(
        fileList: List<File>?,
        path: String,
        isRemote: Boolean = false,
        isReplace: Boolean
    ) {
        getLogger().info(Tag.UI.Common, "Start - wci lib is installed.")
        fileList?.forEachIndexed { _, file ->
            if (isReplace) {
                try {
                    when (file.nameWithoutExtension) {
                        "work_cell_item" -> {
                            @Suppress("UNCHECKED_CAST")
                            val list = BRContext.parsingJsonFile(file.absolutePath) as List<HashMap<String, Any?>>?
                            if (list != null) {
                                for (item in list) {
                                    item.keys.forEachIndexed keysLoop@{ index, columnName ->
                                        val columnValue = item.values.toList()[index].toString()
                                        when (columnName) {
                                            "work_cell_item" -> {
                                                // Only checks that the decrypted item can be converted; a missing class throws
                                                val decryptExecJson = TypedJsonConverter.fromJson(decryptDB(columnValue)) as WorkcellItem
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: ClassNotFoundException) {
                    getLogger().error(Tag.UI.Common, "Fail to Check wci lib installation.")
                    messageParams[0] = "MSG_SETUP_VAL_100"
                    if (isRemote) {
                    } else {
                        withContext(Dispatchers.JavaFx) {
                            verifyThirdPartyTempError()
                        }
                    }
                    removeRestoreFolder()
                    exitRestoreStage()
                    restoreResult = false
                }
            }
        }
        getLogger().info(Tag.UI.Common, "End - wci lib is installed.")
    }

    suspend fun verifyThirdPartySerial(
        fileList: List<File>?,
        path: String,
        isRemote: Boolean = false
    ) {
        if (fileList == null) return
        for (file in fileList) {
            when (file.nameWithoutExtension) {
                "work_cell_item_3rdParty" -> {
                    getLogger().info(Tag.UI.Common, "복원하려는 파일에 3rd party WCI 가 존재하여 Serial Number 비교")
                    val restoreSerial: String = readSerialNumFile(path)
                    val currentSerial: String = (ClientManager.fwVersionRes.value as FwVersionRes).robotSerial
                    getLogger().info(Tag.UI.Common, "restore 파일 안의 Serial : $restoreSerial")
                    getLogger().info(Tag.UI.Common, "현재 로봇의 Serial : $currentSerial")

                    if (restoreSerial != currentSerial) {
                        messageParams[0] = "MSG_SETUP_VAL_100"
                        if (isRemote) {
                        } else {
                            withContext(Dispatchers.JavaFx) {
                                verifyThirdPartySerialError()
                            }
                        }
                        removeRestoreFolder()
                        exitRestoreStage()
                        restoreResult = false
                    }
                }
            }
        }
    }
}
