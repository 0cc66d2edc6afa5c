/*
 * Handles one incoming system log record: it rewrites script line numbers for some error codes,
 * saves the record to the SYSTEM_LOG table, and then shows it to the user. Level 1 records can
 * become an info message, an entry in the task simulator log list, or a toast. Records of any
 * other level close tack welding popups and open a detail popup on the FX thread. In each display
 * path updateProperSafetyStopDetailMessage is tried first, and a popup opens only when it returns
 * false. Record 306 is saved but never shown.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.drcf.client.packet.ManualGuideModeType
import dra.drcf.client.packet.RobotState
import dra.engine.dateFormatter
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.SYSTEM_LOG
import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.engine.timeFormatter
import dra.fx.fx
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.smartcontroller.simulator.AbstractTaskRunner
import dra.smartcontroller.view.FlowController.FlowLocation
import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import dra.smartcontroller.view.toolsetting.ToolSettingPopup
import tornadofx.find
import tornadofx.get
import tornadofx.isLong

fun MainView.onSystemLog(log : SystemLog?){
    if (log == null) return
    // Category 1 codes 2015 to 2019 carry a script line number in param1, and it is converted to
    // the task's numbering before the record is saved.
    if(log.categoryNo == 1 && log.logNo in listOf(2015, 2016, 2017, 2018, 2019)){
        if(log.param1.isLong()){
            val runOn = taskInfo.runOn.value as AbstractTaskRunner?
            val pythonLineNo = log.param1.toLong()
            // An empty param3 falls back to the runner's previous program file, "main" maps to
            // "<string>", and any other value is used as the file name.
            val fileName =  if (log.param3.isNullOrEmpty()) {
                runOn?.prevProgramFileName
            } else if(log.param3 == "main") {
                "<string>"
            } else {
                log.param3
            }
            // The mapped line is shifted by one, so a mapped 4 becomes 5; with no runner the raw
            // script line is kept.
            val taskLineNo = runOn?.let { it.pythonLineToTaskLine(pythonLineNo, fileName) + 1 } ?: pythonLineNo.toInt()
            if(taskLineNo != 0){
                log.param1 = taskLineNo.toString()
            }
        }
    }
    // The insert is queued before any display logic, so the record is stored even when a later
    // branch returns early.
    ctx.insertInto(SYSTEM_LOG)
        .set(SYSTEM_LOG.LEVEL_NO, log.levelNo)
        .set(SYSTEM_LOG.CATEGORY_NO, log.categoryNo)
        .set(SYSTEM_LOG.LOG_NO, log.logNo)
        .set(SYSTEM_LOG.MESASGE, log.mesasge)
        .set(SYSTEM_LOG.PARAM1, log.param1)
        .set(SYSTEM_LOG.PARAM2, log.param2)
        .set(SYSTEM_LOG.PARAM3, log.param3)
        .set(SYSTEM_LOG.REG_DATE, log.regDate)
        .executeAsync()
    if(log.logNo != 306){
        val levelNo = log.levelNo
        val categoryNo = log.categoryNo
        val logNo = log.logNo
        val errorCode = "[${log.categoryNo}.${log.logNo}]"
        // The text comes from the template key built from category and number, so category 2,
        // number 15 gives MSG_LOG_ALM_2_15.
        val logErrorMessage = template["MSG_LOG_ALM_${log.categoryNo}_${log.logNo}"]
        val popupMessage = "$errorCode $logErrorMessage"
        if(levelNo == 1){
            if(buttonController.enableToast.value){
                var message = popupMessage
                // For the supported codes in categories 1 and 2, param1 is passed to the template
                // as an argument.
                if((categoryNo == 2 || categoryNo == 1) && Furcation.infoMsgSupportedParam.contains(logNo)) {
                    message = "$errorCode ${template["MSG_LOG_ALM_${log.categoryNo}_${log.logNo}", log.param1]}"
                }

                // Code 3210 replaces any earlier text with the popup message plus all three
                // params.
                if (log.logNo == 3210) {
                    message = "$popupMessage \nParam1 : ${log.param1}\nParam2 : ${log.param2}\nParam3 : ${log.param3} "
                }

                if (!updateProperSafetyStopDetailMessage(levelNo, message)) {
                    // While the play screen is shown, info messages go to the task simulator log list instead of a popup
                    when (flowController.currentLocation.value) {
                        FlowLocation.TAB_PLAY,
                        FlowLocation.HOME_PLAYER -> true
                        // On the status screen, the list is used only if status was entered from a
                        // play screen and isStatusOpen is false.
                        FlowLocation.STATUS -> when (flowController.prevLocation.value) {
                            FlowLocation.TAB_PLAY, FlowLocation.HOME_PLAYER -> !flowController.isStatusOpen.value
                            else -> false
                        }
                        else -> false
                    }.let {
                        if (it) {
                            // Keep at most 100 entries in the log list
                            if (taskSimulatorRobotInfoController.logs.size >= 100)
                                // The oldest entry is dropped before the add, so the list never
                                // grows past 100.
                                taskSimulatorRobotInfoController.logs.removeAt(0)
                            taskSimulatorRobotInfoController.logs.add(
                                TaskSimulatorRobotInfoController.MsgInfoLog(
                                    "${dateFormatter.format(log.regDate.toLocalDate())} ${timeFormatter.format(
                                    log.regDate.toLocalTime()
                                )}", message)
                            )
                        } else {
                            if (log.logNo == 3210) {
                                // This return leaves the whole function, so code 3210 is shown
                                // only while the tool setting popup is open.
                                if (!find<ToolSettingPopup>(scope).isShowing)
                                    return
                            }
                            fx {
                                showInfoMessage(message)
                            }
                        }
                    }
                }
            }
            // The 1020 toast does not depend on the enableToast switch.
            if(log.logNo == 1020){
                logger.info(Tag.PACKET.Received, "HomePosition Complete")
                fx {
                    popupView.toast(popupMessage)
                }
            }
        } else {
            fx {
                popupView.closeTackWeldingPopups()
                // A record with all params empty gets a plain popup, and any other record gets the
                // alarm detail popup with its params.
                if(log.param1.isEmpty() && log.param2.isEmpty() && log.param3.isEmpty()){
                    // return@fx leaves only this FX block, so the record is still saved but no
                    // popup opens.
                    if(configuration[SmartController.ignoreSequenceNumberError] as Boolean || robotInfo.robotStatus.value == RobotState.EMERGENCY_STOP){
                        return@fx
                    }
                    if(log.logNo == 1019){
                        // Close ManualGuide Popup
                        popupView.manualGuidingClose()
                    }
                    if (!updateProperSafetyStopDetailMessage(levelNo, popupMessage, null)) {
                        popupView.logMessageDetailPopup(popupMessage, "", false, log.categoryNo, log.levelNo, log.logNo)
                    }
                    // After the error popup, the manual guiding popup is reopened if its state is
                    // still ENTERED.
                    if(log.logNo == 1019 && robotInfo.manualGuidingPopup.value != null && robotInfo.manualGuidingPopup.value.state == ManualGuideModeType.ENTERED.packetCode){
                        popupView.manualGuidingPopup()
                    }
                }else{
                    // Alarm detail popups are shown only while the alarm switch is on.
                    if(buttonController.enableAlram.value) {
                        var errorMessage = ""
                        // Only categories below 7 get a category label; for others the title is
                        // just the error code.
                        if(log.categoryNo < 7){
                            errorMessage = messages["LAB_LOG001_00${log.categoryNo}"]
                        }
                        val detailLumiMessage = "$logErrorMessage\n" +
                                "Param 1 : ${log.param1}\n" +
                                "Param 2 : ${log.param2}\n" +
                                "Param 3 : ${log.param3}"

                        if (!updateProperSafetyStopDetailMessage(levelNo, "$errorCode $errorMessage", detailLumiMessage)) {
                            popupView.logMessageDetailPopup("$errorCode $errorMessage", detailLumiMessage, true, log.categoryNo, log.levelNo, log.logNo)
                        }               
                    }
                }
            }
        }
    }
}
