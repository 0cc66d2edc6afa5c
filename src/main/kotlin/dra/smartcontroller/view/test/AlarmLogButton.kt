/*
 * Builds a styled test button for TestingView that shows one given alarm log in the UI when
 * clicked. Level 1 logs become a toast. Any other level opens a detail popup: an alarm popup when
 * any parameter is present, otherwise a plain log popup.
 */
package dra.smartcontroller.view.test

import dra.common.template
import dra.drcf.client.packet.AlarmLog
import dra.drcf.client.packet.RobotState
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx

import javafx.scene.control.Button

import tornadofx.get

private fun TestingView.alarmLogTestButton (alarmLog: AlarmLog) = { button: Button ->
    button.text = "알람로그 테스트 (invalid syntax)"
    button.actionFx {
        val levelNo = alarmLog.logLevel
        val categoryNo = alarmLog.categoryNo
        // Only logNo is converted to Int for the popup call; categoryNo and levelNo are passed
        // through as they are.
        val logNo = alarmLog.logNo.toInt()
        // For example, category 3 and log 12 give "[3.12]" and the message key "MSG_LOG_ALM_3_12".
        val errorCode = "[${alarmLog.categoryNo}.${alarmLog.logNo}]"
        val message = template["MSG_LOG_ALM_${alarmLog.categoryNo}_${alarmLog.logNo}"]
        val content = "$errorCode $message"
        // Only level 1 takes the toast path. Every other value, including 0, goes to the popup
        // branch.
        when (levelNo) {
            1 -> {
                // When toasts are turned off, a level 1 log shows nothing at all.
                if (buttonController.enableToast.value) {
                    popupView.toast(content)
                }
            }
            else -> {
                // One non-empty parameter is enough for the alarm popup. The plain popup is used
                // only when all three are empty.
                if (
                    (alarmLog.parameterA.isNotEmpty())
                    || (alarmLog.parameterB.isNotEmpty())
                    || (alarmLog.parameterC.isNotEmpty())
                ) {
                    // When alarms are turned off, nothing is shown, and the code does not fall
                    // back to the plain popup.
                    if (buttonController.enableAlram.value) {
                        var messageMain = ""

                        // 카테고리 정보
                        messageMain = if(alarmLog.categoryNo < 7) {
                            // Categories below 7 get a label key such as "LAB_LOG001_003" for
                            // category 3. Category 7 and above leave the main line as just the
                            // error code.
                            messages["LAB_LOG001_00${alarmLog.categoryNo}"]
                        } else {
                            ""
                        }

                        // The detail text is the message followed by one line per parameter,
                        // including empty ones.
                        var detailMessage = ""
                        detailMessage += message
                        detailMessage += "\nParam 1 : ${alarmLog.parameterA}"
                        detailMessage += "\nParam 2 : ${alarmLog.parameterB}"
                        detailMessage += "\nParam 3 : ${alarmLog.parameterC}"
                        popupView.logMessageDetailPopup(
                            messageMain = "$errorCode $messageMain",
                            messageSub = detailMessage,
                            isAlarm = true,
                            categoryNo = categoryNo,
                            levelNo = levelNo,
                            logNo = logNo
                        )
                    }
                } else {
                    // The plain popup is suppressed when the ignore flag is set or the robot is in
                    // emergency stop.
                    if (
                        configuration[SmartController.ignoreSequenceNumberError]
                        || robotInfo.robotStatus.value == RobotState.EMERGENCY_STOP
                    ) { } else {
                        popupView.logMessageDetailPopup(
                            messageMain = "$content",
                            messageSub = "",
                            isAlarm = false,
                            categoryNo = categoryNo,
                            levelNo = levelNo,
                            logNo = logNo
                        )
                    }
                }
            }
        }
    }
    button.applyStyle()
}
