/*
 * Watches for user input on the primary stage and switches on a screensaver flag once no input has
 * arrived for the configured number of minutes. Stage event filters write the current time into
 * robotInfo.lastEventDate, and a daemon thread checks every second how many seconds have passed
 * since that time. When the idle time reaches the limit, the thread posts openScreensaver to the
 * JavaFX thread. closeScreensaver resets the timestamp and clears the flag, and the listener then
 * sets isReturningFromTheScreensaverMode. init must run before reregister, because primaryStage is
 * lateinit.
 */
package dra.smartcontroller.screensaver

import dra.common.view.LoadingView
import dra.engine.communicator.RobotInfoController
import dra.engine.getSetting
import dra.furcation.Furcation
import dra.logger.Tag
import dra.logger.getLogger
import java.time.Duration
import javafx.application.Platform
import javafx.beans.property.ReadOnlyBooleanProperty
import javafx.beans.property.ReadOnlyBooleanWrapper
import javafx.beans.property.SimpleBooleanProperty
import javafx.event.EventHandler
import javafx.scene.input.InputEvent
import javafx.scene.input.MouseEvent
import javafx.scene.input.TouchEvent
import javafx.stage.Stage
import kotlin.concurrent.thread
import tornadofx.find
import tornadofx.onChange

object Screensaver {

    private val loadingView = find<LoadingView>()
    private val robotInfo = find<RobotInfoController>()

    private val DEBUG = false

    private lateinit var primaryStage: Stage

    /**
     * The Linux list also includes drag events, while eventsForWindow is used on every other
     * platform.
     */
    private val events = listOf(
        MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED, MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_EXITED,
        MouseEvent.MOUSE_DRAGGED, MouseEvent.DRAG_DETECTED,
        TouchEvent.ANY
    )

    /**
     * Linux 가 아닌 환경에서 등록하는 이벤트 목록.
     **/
    private val eventsForWindow = listOf(
        MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED, MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_EXITED,
        TouchEvent.ANY
    )

    /**
     * A single handler instance is used for all events, so removeEventFilter in
     * unregisterEventHandler matches the exact object that registerEventHandler added.
     */
    private val eventHandler = EventHandler<InputEvent> {
        robotInfo.lastEventDate.value = System.currentTimeMillis()
        if (DEBUG) {
            robotInfo.lastInputEvent.value = it
            getLogger().debug(Tag.UI.UserEvent, "Screen Saver InputEvent = $it")
        }
    }

    private var isInit = false

    /**
     * onChange runs only when the value really changes, so setting false while it is already false
     * does not set the returning flag.
     */
    private val _onScreensaver = ReadOnlyBooleanWrapper(false).apply {
        onChange {
            if (it) {
                getLogger().info(Tag.UI.ScreenUpdate, "스크린 세이버 모드 시작")

            } else {
                getLogger().info(Tag.UI.ScreenUpdate, "스크린 세이버 모드 해제")
                isReturningFromTheScreensaverMode = true
            }
        }
    }

    /**
     * Callers can observe this view, but only this object can write the value, through the
     * wrapper.
     */
    val onScreensaver : ReadOnlyBooleanProperty = _onScreensaver.readOnlyProperty!!

    var isReturningFromRemoteControl = false
    var isReturningFromProcessButton = false

    /**
     * 스크린 세이버 모드가 해제되면 true 로 설정된다.
     * */
    var isReturningFromTheScreensaverMode = false

    /**
     * While this is true, the polling loop skips the idle check entirely, so the screensaver never
     * starts.
     */
    val ignoreScreenSaver = SimpleBooleanProperty(false)

    fun init(primaryStage: Stage) {

        // A repeated call returns here, so no second set of filters or second polling thread is
        // created.
        if (isInit) {
            getLogger().warn(Tag.TASK.Status, "초기화는 한번만 호출 가능하다.")
            return
        }

        getLogger().info(Tag.UI.Common, "스크린 세이버 초기화")
        this.primaryStage = primaryStage

        // The filters are installed before the thread starts, so input is already being
        // timestamped when the first idle check runs.
        registerEventHandler()
        ignoreScreenSaver.onChange {
            getLogger().info(Tag.UI.Popup, "Set ignoreScreenSaver as $it")
        }
        run()
        isInit = true
    }

    private fun unregisterEventHandler() {
        getLogger().info(Tag.UI.Common, "스크린 세이버 이벤트 핸들러 해제")

        if (Furcation.isLinux()) {
            events.forEach {
                primaryStage.removeEventFilter(it, eventHandler)
            }
        }
        else {
            eventsForWindow.forEach {
                primaryStage.removeEventFilter(it, eventHandler)
            }
        }
    }

    private fun registerEventHandler() {

        getLogger().info(Tag.UI.Common, "스크린 세이버 이벤트 핸들러 등록")

        if (Furcation.isLinux()) {
            events.forEach {
                primaryStage.addEventFilter(it, eventHandler)
            }
        }
        else {
            eventsForWindow.forEach {
                primaryStage.addEventFilter(it, eventHandler)
            }
        }
    }

    /**
     * Removing the filters before adding them again keeps the same handler from being attached
     * twice to one event type.
     */
    fun reregister() {
        getLogger().info(Tag.UI.Common, "스크린 세이버 재설정")
        unregisterEventHandler()
        registerEventHandler()
    }

    fun closeScreensaver() {
        getLogger().info(Tag.UI.ScreenUpdate, "스크린 세이버 종료")
        // Resetting the timestamp restarts the idle count, so the next one-second check does not
        // reopen the screensaver at once.
        robotInfo.lastEventDate.value = System.currentTimeMillis()
        _onScreensaver.value = false
    }

    internal fun openScreensaver() {
        getLogger().info(Tag.UI.ScreenUpdate, "스크린 세이버 시작")
        _onScreensaver.value = true
    }

    /**
     * 1초마다 마지막 입력 이후 경과 시간을 확인하여 설정 시간을 넘으면 스크린 세이버를 시작한다.
     * */
    private fun run() {
        getLogger().debug(Tag.TASK.Status, "스크린 세이버 데몬 실행")
        // The thread is a daemon, so this endless loop does not keep the JVM alive at shutdown.
        thread(isDaemon = true, name = "dra-screensaver") {
            val millis = Duration.ofSeconds(1).toMillis()
            while (true) {
                if (DEBUG ) {
                    getLogger().debug(
                        Tag.UI.Common,
                        "setting.screensaver.enabled = ${getSetting().isAutoScreenSaver}, " +
                                "setting.screensaver.triggerTime = ${getSetting().autoScreenSaverMin.toLong() * 60}, " +
                                "onScreensaver = ${_onScreensaver.value}, " +
                                "ignoreScreenSaver = $ignoreScreenSaver.value"
                    )
                }

                if (getSetting().isAutoScreenSaver && !_onScreensaver.value && !ignoreScreenSaver.value) {

                    // For example, autoScreenSaverMin = 5 gives a limit of 300 seconds.
                    val sec = getSetting().autoScreenSaverMin.toLong() * 60
                    val now = System.currentTimeMillis()
                    val lastEvent = robotInfo.lastEventDate.value
                    // Integer division drops the fraction, so 301,900 ms since the last input
                    // gives 301 seconds, which is at least 300, so the screensaver opens.
                    val elapsedTime = (now - lastEvent) / 1000

                    if (DEBUG ) {
                        getLogger().debug(
                            Tag.TASK.Status,
                            "last event : ${robotInfo.lastInputEvent.value?.eventType ?: "NULL"}, ${elapsedTime}/${sec} sec"
                        )
                    }

                    // An active loading view holds off the screensaver, and runLater moves the
                    // property write onto the JavaFX thread so its listeners run there.
                    if (!loadingView.isActive() && elapsedTime >= sec) {
                        Platform.runLater {
                            openScreensaver()
                        }
                    }
                }
                // Sleeping one second between checks means the screensaver starts up to about one
                // second after the limit.
                Thread.sleep(millis)
            }
        }
    }

}
