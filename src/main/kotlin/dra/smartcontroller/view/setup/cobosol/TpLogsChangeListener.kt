/*
 * Watches an observable log entry. When the new entry has log number 306, it passes that entry's
 * message and the value 2 to the popup view's alarm info, if a popup exists.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.engine.database.jooq.tables.pojos.SystemLog
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class TpLogsChangeListener<T> : ChangeListener<T> {

    // 306번 로그가 들어오면 팝업 화면의 알람 정보 메시지로 표시
    override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
        val item: SystemLog? = newValue as SystemLog?

        if (item != null && item.logNo == 306) {
            CobosolPopupView.getMainViewOrNull()?.setAlarmInfoMessageAndIcon(2, item.mesasge)
        }
    }
}
