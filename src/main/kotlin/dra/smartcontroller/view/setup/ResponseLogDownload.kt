package dra.smartcontroller.view.setup

import dra.common.template
import dra.engine.Identify
import dra.engine.Order
import dra.engine.OrderUtils
import kotlinx.coroutines.delay

/**
 * [Order.LOG_DOWN_RES] 로그 압축 파일 다운로드 후 응답
 *
 * [remote] true 인 경우 결과를 WINDRSC 로 전송, false 인 경우 팝업으로 표시
 * [result] 수신 결과
 * [type] 메세지 종류 ( info, warning, 그 외는 error )
 * [contents] 결과에 대한 메세지, 팝업 표시 시 Template 에 대한 key 값
 */
internal suspend fun SetupSystemLogDownloadView.responseLogDownload(remote: Boolean, result: String, type: String, contents: String) {
    loading.hide()

    if ( remote ) {
        // Fields are joined with '#' in fixed order: order ordinal, result, type, contents, then
        // the DRSC log checkbox state.
        ioController.engine.client.sendMessaging(
            Identify.TP.from,
            Identify.WINDRSC.to,
            "${ Order.LOG_DOWN_RES.ordinal }#" +
                    "$result#" +
                    "$type#" +
                    "$contents#" +
                    chkDrscLog.isSelected
        )

        // Remote requests wait three seconds before workingOff runs.
        delay( 3000L )

    } else {
        when ( type ) {
            "info" -> popupView.infoMessage( template.get( contents ) )
            "warning" -> popupView.warningMessage( template.get( contents ) )
            else -> popupView.errorMessage( template.get( contents ) )
        }
    }

    // Reached on both branches, after the popup call or the wait.
    OrderUtils.workingOff()
}
