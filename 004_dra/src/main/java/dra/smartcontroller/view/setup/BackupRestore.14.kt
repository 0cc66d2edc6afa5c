package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import dra.dsl.workcell.WorkcellMainCategory
import dra.engine.IoController
import dra.engine.WorkcellItemDecryptFailed
import dra.engine.database.binding.Base64Crypto
import dra.engine.database.jooq.Tables
import dra.engine.repository.SafetyChecksumRepository
import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.view.PermissionStatus
import kotlin.reflect.full.findAnnotation

object BackupRestore {

    private val ioController = IoController()
    private lateinit var loading: LoadingView

    suspend fun removeWCICategory(category: WorkcellMainCategory?) {
        val map = ioController.engine.workCellManager.getMap()

        val all = ioController.engine.workCellManager.all()
            .asSequence()
            .filter { item ->
                if (category == null)
                    // A null category keeps every item, so everything the work cell manager holds
                    // is removed.
                    return@filter true

                map[item.group] == category
            }

        if (category == WorkcellMainCategory.Robot) {
            // Robot items are only filtered here; nothing is removed for this category
            all.filter { item -> item.variant.contains("robot", true) }
            return
        }

        val targets = if (category == WorkcellMainCategory.Peripherals)
            all.filter { item ->
                if (item.name == "TRAY")
                    true
                else
                    item.settingDesigners.any { kclass ->
                        val annotation = kclass.findAnnotation<dra.dsl.device.DeviceAttribute>()
                        PeripheralCategory.filterSettings(annotation)
                    }
            }
        else
            all

        targets.forEach { item ->
            ioController.engine.workCellManager.remove(item)
            getLogger().info(Tag.UI.Common, "${item.name} 삭제 완료")
        }
    }

    suspend fun restorePgDump(path: String, inputName: String) {
        loading.invoke {
            // The flow is collected only for its side effects. The call returns once the flow
            // completes.
            restore(path, inputName).collectInRunBlocking {
            }
        }
    }

    suspend fun updateSafetyChecksum() {
        val accountName = PermissionStatus.curPermissionName
        val checksumRepository = SafetyChecksumRepository
        // Each safety config history table gets one checksum row, recorded under the current
        // permission account.
        checksumRepository.insertSafetyChecksum(Tables.SAFETY_GENERAL_CONFIG_HISTORY.name, accountName)
        checksumRepository.insertSafetyChecksum(Tables.SAFETY_POSITION_CONFIG_HISTORY.name, accountName)
        checksumRepository.insertSafetyChecksum(Tables.SAFETY_SPEED_CONFIG_HISTORY.name, accountName)
        checksumRepository.insertSafetyChecksum(Tables.SAFETY_STOP_CONFIG_HISTORY.name, accountName)
        checksumRepository.insertSafetyChecksum(Tables.SAFETY_IO_CONFIG_HISTORY.name, accountName)
    }

    private fun decryptDB(input: String): String {
        try {
            return Base64Crypto.decrypt(input)
        } catch (e: Exception) {
            // Any decrypt error becomes this exception, and the cause is not attached.
            throw WorkcellItemDecryptFailed()
        }
    }

    /**
     * "1e3" returns true and an empty string returns false.
     */
    private fun isPossibleCastDouble(number: String): Boolean {
        try {
            number.toDouble()
            return true
        } catch (e: NumberFormatException) {
            return false
        }
    }
}
