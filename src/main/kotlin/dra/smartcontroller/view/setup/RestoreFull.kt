/*
 * Restores the whole database from the backup file. It then clears the Vision, KTSmartFactory and
 * Cockpit data for each feature the license leaves off, each in its own transaction. Last, it
 * reads the restored network settings and, if any exist, sends them to the engine client for the
 * external port.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.IpType
import dra.drcf.client.packet.PortType
import dra.engine.database.jooq.tables.pojos.SmartControllerNetworkInfo
import dra.engine.database.transactional
import dra.logger.Tag
import dra.logger.logger
import java.io.File

suspend fun restoreFull(bakDBFile: File) {
    BackupRestore.databaseRestoreFull(bakDBFile)
    logger.info(Tag.UI.Common, "databaseRestoreFull 완료")

    // These clears run after the full restore, so they act on the restored data.
    if (!BackupRestore.license.enableVision.value) {
        logger.info(Tag.UI.Common, "restoreFull SVM DB 처리")
        transactional { clearVisionDb() }
    }

    if (!BackupRestore.license.enableKTSmartFactory.value) {
        logger.info(Tag.UI.Common, "restoreFull KTSmartFactory DB 처리")
        transactional { clearKtSmartFactoryDb() }
    }

    if (!BackupRestore.license.enableCockpit.value) {
        logger.info(Tag.UI.Common, "restoreFull Cockpit DB 처리")
        transactional { clearCockpitDb() }
    }

    var networkInfo: SmartControllerNetworkInfo? = null
    logger.info(Tag.UI.Common, "restoreFull Network DB 처리")
    // networkInfo is a var captured by this lambda, so Kotlin can't smart-cast it afterwards,
    // which is why the code below uses ?. and !!.
    transactional { networkInfo = getNetworkInfo() }

    if (networkInfo != null) {
        BackupRestore.io.engine.client.sendIPAddress(
            PortType.EXTERNAL,
            when (networkInfo?.netGroupType) {
                // 0 maps to DYNAMIC, while 1, any other value and null all fall back to STATIC.
                0 -> IpType.DYNAMIC
                1 -> IpType.STATIC
                else -> IpType.STATIC
            },
            networkInfo!!.ipAddress,
            networkInfo!!.subnetMask,
            networkInfo!!.defaultGateway,
            networkInfo!!.preferredDnsServer,
            networkInfo!!.alternativeDnsServer
        ).also { logger.info(Tag.PACKET.Received, "하위에 보낸 IP ADDRESS 정보 = $it") }
    }

    logger.info(Tag.UI.Common, "full restore db 작업 완료")
}
