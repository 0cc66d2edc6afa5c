package dra.smartcontroller.view

import dra.engine.Identify
import dra.engine.Order
import dra.engine.OrderUtils
import dra.extenstion.deleteWithChildren
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 로그를 내보내고 그 결과를 WINDRSC 로 전송한다
 */
suspend fun AppRecoveryModeView.reqLogExport(minusDays: Long) {
    // Stays false unless the export returns true, so an exception or a failed export is reported
    // as failure.
    var result = false
    try {
        try {
            /** 1. 경로 설정 */
            val savePath = File("$tpBasePath/logDownWindows")

            /** 2. 내보낼 경로를 다 날리고 준비 */
            savePath.apply {
                // Clearing and recreating the folder leaves only files from this export in it.
                this.deleteWithChildren()
                this.mkdirs()
            }

            /** 3. 로그 처리 중으로 표시 */
            startTask(iconLogExport)
            OrderUtils.workingOn(Order.ER_LOG_EXPORT_REQ)

            /** 4. 내보내기는 Default 디스패처에서 수행하고 그 결과를 받는다 */
            withContext(Dispatchers.Default) {
                result = logExportView.runLogExportER(savePath, minusDays, null)
            }
        } catch (e: Exception) {
            result = false
            logger.error("로그 익스포트 에러", e)
        }
    } finally {
        // Runs after success, exception or cancellation. The reply is the order id, '#', then
        // "true" or "false".
        endTask(result, iconLogExport)
        /** 5. 결과를 전송한다 */
        io.engine.client.sendMessaging(Identify.WINDRSC.to, Order.ER_LOG_EXPORT_RES.id + '#' + result)
    }
}
