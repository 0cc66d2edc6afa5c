/*
 * Receives inter-client messaging packets, maps each one to an Order, and runs the handler method
 * for that order. receive splits the raw text and identifies the order through log. It then passes
 * the order through isAvailable, which enforces the shared busy flag in OrderUtils, and dispatches
 * through call. The init block fills the functions map by reflection from every declared method
 * annotated with @Orders, so each handler takes the split message list. In that list, element 0 is
 * the order's ordinal and the later elements are payload. Many handlers broadcast a reply order
 * and ignore replies carrying this client's own authentication key.
 */
package dra.smartcontroller.controller

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dra.common.template
import dra.common.toUuid
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.drcf.client.packet.Messaging
import dra.engine.Identify
import dra.engine.IoController
import dra.engine.Messenger
import dra.engine.Order
import dra.engine.OrderUtils
import dra.engine.communicator.RobotInfoController
import dra.engine.from
import dra.engine.repository.TaskRepository
import dra.engine.to
import dra.extenstion.isGranted
import dra.furcation.Furcation
import dra.furcation.GlobalState
import dra.furcation.GlobalStateType
import dra.furcation.Os
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.ButtonController
import dra.smartcontroller.view.FooterView
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.TaskInfoController
import dra.smartcontroller.view.TransparentLoadingView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.closeIntegrationUpdatePopup
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.home.HomeView
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.robotUpdateMonitoringPopup
import dra.smartcontroller.view.setup.BackupRestore
import dra.smartcontroller.view.setup.ExternalItemManager
import dra.smartcontroller.view.setup.MultiUserModeController
import dra.smartcontroller.view.setup.NewUpdateUtils
import dra.smartcontroller.view.setup.RobotUpdate
import dra.smartcontroller.view.setup.SetupController
import dra.smartcontroller.view.setup.SetupSystemLogDownloadView
import dra.smartcontroller.view.status.StatusView
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import java.io.File
import java.net.Inet4Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.reflect.KFunction
import kotlin.reflect.full.callSuspend
import kotlin.reflect.full.declaredFunctions
import tornadofx.Controller
import tornadofx.find

/**
 * Handlers are found by reflection over declaredFunctions, so only methods declared directly in
 * this class are registered. If two methods carry the same Order, the one seen later replaces the
 * earlier one in the map.
 */
class MessengerController : Controller() {
    /**
     * Order-to-handler table filled by the init block at the end of the class; this property is
     * declared above that block, so it exists before the block writes into it.
     */
    private val functions = mutableMapOf<Order, KFunction<*>>()
    private val homeController: HomeController by inject()
    private val robotInfo: RobotInfoController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    private val setupController: SetupController by inject()
    private val taskInfo: TaskInfoController by inject()
    private val buttonController: ButtonController by inject()
    private val ui: UiController by inject()
    private val io: IoController by inject()

    private val messenger: Messenger by inject()

    private val popupView: PopupView by inject()
    private val visionController: VisionController by inject()
    private val workcellViewController: WorkcellViewController by inject()
    private val license: LicenseController by inject()
    private val loading: LoadingView by inject()
    private val transparentLoading: TransparentLoadingView by inject()

    private val multiUserController: MultiUserModeController by inject()
    private val robotPermissionController: RobotPermissionController by inject()

    /**
     * Current field separator used to split incoming text; replies sent through messenger are
     * built with its own separator.
     */
    private val separator: String = messenger.separator
    /**
     * Fallback separator, used only when the incoming text does not contain the current one.
     */
    private val oldSeparator = "#"

    private val basePath = Furcation.getExecutionPath()
    /**
     * Path to the WCI info file for the running OS; any OS other than Linux or Windows gets an
     * empty path.
     */
    private val wciVersionInfo = when (Furcation.os) {
        Os.LINUX -> "$basePath/WCI_lib/info.txt"
        Os.WIN -> "$basePath\\WCI_lib\\info.txt"
        else -> ""
    }

    /*messaging 함수 wrapper*/
    suspend fun send(from: Short, to: Short, order: Order, messages: Array<String>) =
            messenger.send(from, to, order, *messages)

    /**
     * Each wrapper spreads the array into the messenger's vararg parameter so handlers can pass a
     * prepared Array<String>.
     */
    suspend fun send(to: Short, order: Order, messages: Array<String>) =
            messenger.send(to, order, *messages)

    suspend fun sendAll(from: Short, order: Order, messages: Array<String>) =
            messenger.sendAll(from, order, *messages)

    suspend fun sendAll(order: Order, messages: Array<String>) =
            messenger.sendAll(order, *messages)

    /*annotaion class 선언부*/
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Orders(val id: Order)

    /**
     * 메세지 수신 함수
     */
    suspend fun receive(data: Messaging, message: String): Boolean {
        // For example, if the current separator is absent, "12#abc" splits into ["12", "abc"] and
        // element 0 is the order ordinal.
        val messages = message.split(if (message.contains(separator)) separator else oldSeparator)

        // log runs before isAvailable, so only recognised orders can set the busy flag.
        val order = log(data, messages)
        if (order == null) {
            return false
        } else if (!isAvailable(messages[0])) return false
        return call(order, messages)
    }

    /**
     * 받은 Order 실행 함수
     */
    internal suspend fun call(key: Order, messages: List<String>): Boolean {
        try {
            // An order that passes log but has no @Orders handler counts as handled and returns
            // true.
            val value = functions[key] ?: return true
            // The handler is invoked reflectively with this instance as receiver and the full
            // split list as its single argument.
            value.callSuspend(this, messages)
        } catch (e: Exception) {
            logger.error("${key.name} 처리 중 에러 발생 - ${e.message}", e)
            return false
        } finally {
            // Runs on success and on exception, releasing the busy flag that isAvailable set for
            // orders in the working-order list, so a failing handler does not leave the flag on.
            if (OrderUtils.hasWorkingOrderList(messages[0]) != null) OrderUtils.workingOff()
        }
        return true
    }

    //region Messaging MSG 수신 및 로깅
    private suspend fun log(data: Messaging, messages: List<String>): Order? {
        var order: Order? = null
        var from = ""
        var to = ""
        var name = ""

        // Every Identify entry is checked, so if several entries match, the name of the last match
        // is kept.
        Identify.values().forEach {
            if (data.from == it.from) from = it.name
            if (data.to == it.to) to = it.name
        }

        // The order is found by comparing element 0 with each common order's ordinal as text, e.g.
        // "5" matches the entry with ordinal 5; a value matching no entry leaves order null.
        OrderUtils.commonOrders.forEach {
            if (messages[0] == "${it.ordinal}") {
                name = it.name
                order = it
            }
        }

        // Only recognised orders are logged; unknown packets are dropped silently by receive.
        if (order != null) logger.info(Tag.PACKET.Received, "1901 messaging packet : [$name] $from -> $to (${data.message})")

        return order
    }
    //endregion

    //region 작업 가능 여부에 따른 액션 분기 처리
    private suspend fun isAvailable(message: String): Boolean {
        // Orders absent from the working-order list are never blocked.
        val order = OrderUtils.hasWorkingOrderList(message) ?: return true

        // The first working-list order to arrive while idle claims the busy flag; call releases it
        // later in its finally block.
        return if (!OrderUtils.isWorking.value) {
            OrderUtils.workingOn(order)
            true
        } else {
            // While busy, the order text is echoed back as WORKING_ON_IT so the sender can undo
            // its own pending UI.
            send(to, Order.WORKING_ON_IT, arrayOf(message))
            false
        }
    }
    //endregion

    //region Messaging Listening 메서드
    @Orders(Order.IS_BACKDRIVE)
    suspend fun backDriveInWindows(messages: List<String>) {
        // Records that this message was received; nothing in this class clears the flag.
        robotInfo.winIsBackDrive.value = true
    }

    @Orders(Order.RESTORE_APP_REQ)
    suspend fun requestRestoreApplication(messages: List<String>) {
        // Status 0 is reported before the restore starts and 1 or 2 after it ends, so the client
        // sees progress first and then the outcome.
        io.engine.client.sendResRestoreApplication(0)    // 복구 처리 중
        val result = NewUpdateUtils.restoreApplication(messages[1], messages[2])
        io.engine.client.sendResRestoreApplication(if (result) 1 else 2)    // 1: 성공 2: 실패
        // Broadcasts the boolean result to every other participant as RESTORE_APP_RES, which
        // responseRestoreApplication only logs.
        sendAll(Order.RESTORE_APP_RES, arrayOf(result.toString()))
    }

    @Orders(Order.RESTORE_APP_RES)
    suspend fun responseRestoreApplication(messages: List<String>) {
        logger.info(Tag.SYSTEM.Update, "restore application - ${messages[1]}")
    }

    @Orders(Order.SHOW_TASK_MONITORING_POPUP)
    suspend fun showTaskMonitoring(messages: List<String>) {
        // "0" selects UPDATE and any other value selects RESTORE; element 2 is passed to the popup
        // unchanged.
        val type = if (messages[1] == "0") GlobalStateType.UPDATE else GlobalStateType.RESTORE
        GlobalState.run(null, type) {}
        popupView.robotUpdateMonitoringPopup(type, messages[2])
    }

    @Orders(Order.HIDE_TASK_MONITORING_POPUP)
    suspend fun hideTaskMonitoring(messages: List<String>) {
        // Waits one second before closing the update popup.
        delay(1000)
        popupView.closeIntegrationUpdatePopup()
    }

    @Orders(Order.WORKING_ON_IT)
    suspend fun actionAtWorking(messages: List<String>) {
        logger.debug(Tag.UI.Common, "call actionAtWorking() 메세지 타입 : ${messages[1]}")
        // Element 1 names the order that was refused; the matching view or state is rolled back,
        // and WCI_INSTALL_REQ has no rollback.
        when (messages[1]) {
            Order.LOG_DOWN_REQ.id -> find<SetupSystemLogDownloadView>().actionAtWorking()
            Order.WCI_INSTALL_REQ.id -> {
            }
            Order.RESTORE_DUMP_REQ.id -> robotInfo.restoreStatus.value = false
        }
        // Every refusal, whatever its order, ends by hiding the loading view and showing the same
        // info message.
        loading.hide()
        popupView.infoMessage((template["MSG_COM_VAL_064"]))
    }

    @Orders(Order.WCI_VERSION_UPDATE)
    suspend fun updateWciVersion(messages: List<String>) = File(wciVersionInfo).run {
        if (exists()) {
            // The info file is read as JSON into the WCI info model; when the file is missing,
            // wciInfo keeps its previous value.
            robotInfo.wciInfo.value = jacksonObjectMapper().readValue(this)
            if (robotInfo.wciInfo.value != null) {
                logger.info(Tag.BOOT.Initialize, "WCI 가 동기화 되어 버전이 업데이트 되었습니다.(버전 = ${robotInfo.wciInfo.value!!.wciVersion})")
            }
        }
    }

    @Orders(Order.NEW_UPDATE_DECOMPRESS_REQ)
    suspend fun requestNewUpdateDecompress(messages: List<String>) {
        // The requested name is resolved against the base path and accepted only if its canonical
        // path stays under the canonical base directory; for example, "../x.zip" resolving outside
        // makes isSuccess false, and the && skips decompress entirely.
        val baseDir = File("${Furcation.getBasePath()}/").canonicalFile
        val file = File("${Furcation.getBasePath()}/${messages[1]}")
        val isSuccess = file.canonicalFile.toPath().startsWith(baseDir.toPath()) &&
                NewUpdateUtils.decompress(file, true)

        // The result is sent to the engine client as 1 for success and 0 for failure, together
        // with the unpacked directory, or an empty string when none is set.
        val resultToChar: Short = if (isSuccess) 1 else 0
        // The busy flag is released here, before the replies are sent.
        OrderUtils.workingOff()
        io.engine.client.sendResDecompressPackage(resultToChar, NewUpdateUtils.directory.value ?:  "")

        NewUpdateUtils.directory.value = null
        send(to, Order.NEW_UPDATE_DECOMPRESS_RES, arrayOf(isSuccess.toString(), NewUpdateUtils.directory.value))
    }

    @Orders(Order.NEW_UPDATE_DECOMPRESS_RES)
    suspend fun responseNewUpdateDecompress(messages: List<String>) {
        // The shared decompress directory is cleared whether the result was success or failure.
        NewUpdateUtils.directory.value = null
        // Any text other than "true" (case-insensitive) counts as failure and shows the update
        // warning.
        if (!messages[1].toBoolean()) {
            popupView.warningMessage(
                    template["MSG_UPDATE_MSG_003"])
        }
    }

    @Orders(Order.VERSION_REQ)
    suspend fun requestVersion(messages: List<String>) {
        // Takes the fifth "/"-separated segment of the execution path; for "/a/b/c/d/e" the split
        // is ["", "a", "b", "c", "d", "e"], so index 4 gives "d".
        val lnxDirName = Furcation.getExecutionPath().split("/")[4]
        val wciVersion = robotInfo.wciInfo.value!!.wciVersion
        send(from, to, Order.VERSION_RES, arrayOf(lnxDirName, wciVersion))
    }

    @Orders(Order.VERSION_RES)
    suspend fun responseVersion(messages: List<String>) {
        logger.debug(Tag.TASK.Status, "responseVersion() ${messages[1]}")
    }

    @Orders(Order.WCI_INSTALL_REQ)
    suspend fun requestWciInstall(messages: List<String>) {
        RobotUpdate.execInstall(messages[1], true)
    }

    @Orders(Order.WCI_INSTALL_RES)
    suspend fun responseWciInstall(messages: List<String>) {
        RobotUpdate.afterInstall(messages)
    }

    @Orders(Order.LOG_DOWN_REQ)
    suspend fun requestLogDownload(messages: List<String>) {
        find<SetupSystemLogDownloadView>().execLogDownload(messages, true)
    }

    @Orders(Order.LOG_DOWN_RES)
    suspend fun responseLogDownload(messages: List<String>) {
        find<SetupSystemLogDownloadView>().afterLogDownload(messages)
    }

    @Orders(Order.BACKUP_DUMP_REQ)
    suspend fun requestBackup(messages: List<String>) {
        BackupRestore.requestRemoteBackup(messages)
    }

    @Orders(Order.BACKUP_DUMP_RES)
    suspend fun responseBackup(messages: List<String>) {
        // Backup results are applied only when this client's authority is granted; otherwise the
        // reply is ignored.
        if(!robotInfo.authority.isGranted) return

        val success = BackupRestore.responseRemoteBackup(messages)

        // The success flag reaches the compatibility error view only when MainView currently has
        // one.
        find<MainView>().compatibilityErrorView?.resBackupDatabase(success)
    }

    @Orders(Order.BACKUP_DUMP_FULL_REQ)
    suspend fun requestBackupFull(messages: List<String>) {
        BackupRestore.requestRemoteBackupFull(messages)
    }

    @Orders(Order.BACKUP_DUMP_FULL_RES)
    suspend fun responseBackupFull(messages: List<String>) {
        if(!robotInfo.authority.isGranted) return

        val success = BackupRestore.responseRemoteBackupFull(messages)
        find<MainView>().compatibilityErrorView?.resBackupDatabase(success)
    }

    @Orders(Order.RESTORE_DUMP_REQ)
    suspend fun requestRestore(messages: List<String>) {
        BackupRestore.requestRemoteRestore(messages)
    }

    @Orders(Order.RESTORE_DUMP_RES)
    suspend fun responseRestore(messages: List<String>) {
        BackupRestore.responseRemoteRestore(messages)
    }

    @Orders(Order.RESTORE_DUMP_FULL_REQ)
    suspend fun requestRestoreFull(messages: List<String>) {
        BackupRestore.requestRemoteRestoreFull(messages)
    }

    @Orders(Order.RESTORE_DUMP_FULL_RES)
    suspend fun responseRestoreFull(messages: List<String>) {
        BackupRestore.responseRemoteRestoreFull(messages)
    }

    @Orders(Order.TASK_OPEN_STATUS_REQ)
    suspend fun requestTaskOpenStatus(messages: List<String>) {
        // Remote UI 에서 작업을 연 경우 robotInfo.openedTask 를 초기화시켜서 작업을 여는 것을 허용함.
        if (ui.mainSubView.value is HomeView) robotInfo.openedTask.value = null
        // A reply is sent only when this client has a task open, the request came from another
        // client, and the requested UUID equals the open task.
        if(robotInfo.openedTask.value != null && io.engine.client.auththenticationKey != messages[1]){
            logger.debug(Tag.TASK.Status,"Opened Task ID :" + robotInfo.openedTask.value)
            logger.debug(Tag.TASK.Status,"Requested Task ID :" + messages[2].toUuid())
            if(robotInfo.openedTask.value != null && robotInfo.openedTask.value == messages[2].toUuid()) {
                // The local host address lookup and the broadcast run on the IO dispatcher; the
                // reply carries this client's key and its IPv4 address.
                withContext(Dispatchers.IO) {
                    //자신의 IP를 찾음
                    val ip = Inet4Address.getLocalHost().hostAddress
                    sendAll(Order.TASK_OPEN_STATUS_RES, arrayOf(io.engine.client.auththenticationKey, ip))
                }
            }
        }
    }


    @Orders(Order.TASK_OPEN_STATUS_RES)
    suspend fun responseTaskOpenStatus(messages: List<String>) {
        // Replies that carry this client's own key are ignored; otherwise the other client's IP is
        // stored as the holder of the task.
        if(io.engine.client.auththenticationKey != messages[1]) {
            robotInfo.openedIP.value = messages[2]
            logger.debug(Tag.TASK.Status,"robotInfo.taskOpenedIP.value :" + robotInfo.openedIP.value)
        }

    }

    @Orders(Order.WCI_EDIT_REQ)
    suspend fun requestWCIOpen(messages: List<String>) {
        // Remote UI 에서 작업을 연 경우 robotInfo.opendWCI 를 초기화시켜서 작업을 여는 것을 허용함.
        if (ui.mainSubView.value is HomeView) robotInfo.opendWCI.clear()
        // One reply is broadcast for each open WCI whose UUID text equals element 2, and only for
        // requests from another client.
        if(robotInfo.opendWCI.size > 0) {
            for(uuid in robotInfo.opendWCI) {
                if(messages[1] != io.engine.client.auththenticationKey) {
                    if(messages[2] == uuid.toString()) {
                        //자신의 IP를 찾음
                        val ip = Inet4Address.getLocalHost().hostAddress
                        sendAll(Order.WCI_EDIT_RES, arrayOf(io.engine.client.auththenticationKey, ip))
                    }
                }

            }
        }
    }

    @Orders(Order.WCI_EDIT_RES)
    suspend fun responseWCIOpen(messages: List<String>) {
        if(messages[1] != io.engine.client.auththenticationKey) {
            robotInfo.WCIOpendIP.value = messages[2]
        }
    }

    @Orders(Order.SYS_VAR_POPUP_REQ)
    suspend fun requestSystemVariablePopupOpen(messages: List<String>) {
        // Remote UI 에서 작업을 연 경우 robotInfo.opendWCI 를 초기화시켜서 작업을 여는 것을 허용함.
        if (ui.mainSubView.value is HomeView) robotInfo.opendWCI.clear()
        if(messages[1] != io.engine.client.auththenticationKey) {
            // Element 2 is compared with the popup flag as text, so a request carrying "true" gets
            // a reply only while this client has the popup open.
            if(messages[2] == robotInfo.isOpendSystemVariablePopup.value.toString()) {
                //자신의 IP를 찾음
                val ip = Inet4Address.getLocalHost().hostAddress
                sendAll(Order.SYS_VAR_POPUP_RES, arrayOf(io.engine.client.auththenticationKey, ip))
            }
        }
    }

    @Orders(Order.SYS_VAR_POPUP_RES)
    suspend fun responseSystemVariablePopupOpen(messages: List<String>) {
        if(messages[1] != io.engine.client.auththenticationKey) {
            // Another client's IP from the reply is stored in the same field used by the WCI edit
            // reply.
            robotInfo.WCIOpendIP.value = messages[2]
        }
    }

    @Orders(Order.WCI_EDIT_TASK_REQ)
    suspend fun requestWCITaskOpen(messages: List<String>) {
        // Remote UI 에서 작업을 연 경우 robotInfo.openedTask 를 초기화시켜서 작업을 여는 것을 허용함.
        if (ui.mainSubView.value is HomeView) {
            robotInfo.opendWCI.clear()
            robotInfo.openedTask.value = null
        }
        // After a HomeView reset, openedTask is null and no reply is sent.
        if(robotInfo.openedTask.value != null) {
            if(messages[1] != io.engine.client.auththenticationKey) {
                // Element 2 is a workcell item UUID, and each task linked to that item is compared
                // with this client's open task.
                val uuid = messages[2].toUuid()!!
                    for(task in TaskRepository.findByWorkcellItemId(uuid)) {
                        if(task.uuid == robotInfo.openedTask.value) {
                            // The reply carries this client's key, the task UUID and the task
                            // name, and the break stops after the first match.
                            sendAll(Order.WCI_EDIT_TASK_RES, arrayOf(io.engine.client.auththenticationKey, task.uuid.toString(), task.name))
                            break
                        }
                    }
            }
        }
    }

    @Orders(Order.WCI_EDIT_TASK_RES)
    suspend fun responseWCITaskOpen(messages: List<String>) {
        if(messages[1] != io.engine.client.auththenticationKey) {
            // Stores the task ID and name reported by another client; replies carrying this
            // client's own key are ignored.
            robotInfo.WCIOpendTaskId.value = messages[2].toUuid()
            robotInfo.WCIOpendTaskName.value = messages[3]
        }
    }

    @Orders(Order.ANALOG_INOUT_VALUES_REQ)
    suspend fun requestAnalogInOutValues(messages: List<String>) {
        find<StatusView>().sendAnalogOutputValues()
    }

    @Orders(Order.ANALOG_INOUT_VALUES_RES)
    suspend fun responseAnalogInOutValues(messages: List<String>) {
        find<StatusView>().afterAnalogOutputValues(messages)
    }

    /*Jar File 삭제 요청 API*/
    @Orders(Order.REMOVE_JAR_FILE_REQ)
    suspend fun requestRemoveJarFiles(messages: List<String>) {
        // Forwards the whole message list to the external item manager, which uses it to delete
        // jar files.
        find<ExternalItemManager>().deleteJarFiles(messages)
    }

    @Orders(Order.POWER_OFF)
    suspend fun requestRemotePowerOff(messages: List<String>) {
        // Builds a FooterView directly instead of looking it up with find, and calls its per-OS
        // power-off routine.
        FooterView().remotePowerOffEachOS()
    }

    @Orders(Order.PERMISSION_REQ)
    suspend fun responsePermissionStatus(messages: List<String>) {

        // If another client asks while this client holds a non-empty DRSC permission, this client
        // answers with its key and clears the permission, giving up control.
        if(io.engine.client.auththenticationKey != messages[1] && robotInfo.robotControlPermissionDRSC.value != "") {
            sendAll(Order.PERMISSION_RES, arrayOf(io.engine.client.auththenticationKey))
            robotInfo.robotControlPermissionDRSC.value = ""
        }
    }

    @Orders(Order.PERMISSION_RES)
    suspend fun onPermissionStatus(messages: List<String>) {
        // A reply from another client sets the result field to "1"; a reply carrying this client's
        // own key is ignored.
        if(io.engine.client.auththenticationKey != messages[1]) {
            robotInfo.robotControlPermissionDRSCRes.value = "1"
        }
    }

    @Orders(Order.CUR_TASK_REQ)
    suspend fun requestCurTask(messages: List<String>) {
        // Only a client with an open task answers, broadcasting its key and the task UUID on the
        // IO dispatcher.
        if(robotInfo.openedTask.value != null) {

            withContext(Dispatchers.IO) {
                sendAll(Order.CUR_TASK_RES, arrayOf(io.engine.client.auththenticationKey, robotInfo.openedTask.value.toString()))
            }
        }
    }

    @Orders(Order.CUR_TASK_RES)
    suspend fun responseCurTask(messages: List<String>) {
        if(io.engine.client.auththenticationKey != messages[1] ) {
            // Each UUID reported by another client is added to openMainTaskUUID, and the logs
            // record the UUID and the new collection size.
            robotInfo.openMainTaskUUID.add(messages[2].toUuid()!!)
            logger.info(Tag.TASK.Status,"SubTaskRoutine Import Start2 UUID : "+ messages[2].toUuid())

            logger.debug(Tag.TASK.Status,"robotInfo.openMainTaskUUID.value :" + robotInfo.openMainTaskUUID.size)

        }
    }
    //endregion

    init {
        (this::class).declaredFunctions.forEach { func ->
            func.annotations.filterIsInstance<Orders>().forEach { ano ->
                functions[ano.id] = func
            }
        }
    }
}
