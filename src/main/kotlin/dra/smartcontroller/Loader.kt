/*
 * Tracks the boot sequence as a list of STEP values and shows a loading window with a timeout.
 * When a boot step fails, when F5 is pressed during boot, or when a hidden command is typed, it
 * opens the app recovery mode popup instead. initialize and initializeFx move to a step and run
 * its block only while that popup is not showing. A failure is logged, stored in exception, and
 * followed by the popup and hiding the loading window. hideLoading(true) ends the boot at END and
 * installs the key-command listener on the primary stage. The level set by the PRELOAD and MAIN
 * steps decides how the popup is launched. Two daemon threads started on first access watch for a
 * stalled step and for F5 presses.
 */
package dra.smartcontroller

import com.sun.javafx.application.LauncherImpl

import dra.common.template
import dra.engine.setting
import dra.furcation.configuration
import dra.furcation.SmartController
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.AppRecoveryModeView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.ResourceBundle

import javafx.animation.PauseTransition
import javafx.event.ActionEvent
import javafx.event.EventHandler
import javafx.scene.Scene
import javafx.scene.image.ImageView
import javafx.scene.input.KeyCode
import javafx.scene.input.KeyEvent
import javafx.scene.layout.BorderPane
import javafx.stage.Stage
import javafx.stage.StageStyle
import javafx.util.Duration

import kotlin.concurrent.thread

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find
import tornadofx.onChange

object Loader {
    /**
     * The channel is conflated, so a send never suspends and a receiver gets only the latest
     * value.
     */
    val isConnect = Channel<Boolean>(Channel.CONFLATED)
    var appRecoveryModeView: AppRecoveryModeView? = null
    var loading: Stage? = null
    /**
     * While true, show and showAndWait still hide any current loading stage but return without
     * opening a new one.
     */
    var loadingLock = false
    /**
     * The F5 watcher thread treats any count above zero as a request for the recovery popup.
     */
    var f5KeyCount = 0
    /**
     * Once true, the F5 watcher thread ends its loop, and checkForceShow shows the popup.
     */
    var forceShowARMPopup = false
    private var ignoreARMPopup = false
    private var hasSetOpenKeyCommand = false
    /**
     * Text of the keys typed since the last ENTER on the primary scene.
     */
    internal var openKeyCommand = ""
    internal var isOpenKeyCommand = false
    /**
     * first becomes true when a boot step throws, and second holds what was thrown.
     */
    var exception: Pair<Boolean, Throwable?> = Pair(false, null)
    /**
     * When true, initialize blocks are skipped and showAppRecoveryModePopup returns at once; the
     * level-2 stage clears it on a close request.
     */
    private var isShowingARMPopup = false

    /**
     * Order matters: nextStep() with no argument takes the next ordinal, so from PRELOAD it moves
     * to PRELOAD_CHECK_POPUP.
     */
    enum class STEP {
        READY,
        START,

        COMMANDLINE,
        DEBUGAPP,
        PRELOAD,
        PRELOAD_CHECK_POPUP,
        PRELOAD_CHECK_OK,
        PRELOAD_STATE_CHANGE,

        INIT_BEFORE_PACKET,
        INIT_CONFIG,
        INIT_CONFIG_LICENSE,
        INIT_CONFIG_BOOT_5_1,
        INIT_CONFIG_SUBSYSTEM,
        INIT_CONFIG_END,

        MAIN,
        MAIN_GLOBAL_LISTENER,
        MAIN_LICENSE_CHECK,
        MAIN_SYSTEM_SETTING,
        MAIN_LICENSE_CONTROLLER_INIT,
        MAIN_SYSTEM_BOOT_5_2,
        MAIN_GNB_PRELOAD,
        MAIN_GNB_PRELOAD_JOG,
        MAIN_AFTER_WORK,
        INIT_AFTER_PACKET,
        MAIN_COMPATIBILITY_CHECK,
        MAIN_UPDATE_RESTORE_FAIL_CHECK,
        MAIN_PACKAGE_CHECK,
        END,

        /**
         * Once currentStep is END, setStep never changes it, so passing these steps afterwards
         * only appends them to initializedFlow.
         */
        CHECK_SUBWAY_MODE,
        SUBWAY_SMART_PENDANT,
        SUBWAY_REMOTE_CONTROL,
        SUBWAY_COBOSOL,
        FINAL_BOOT_COMPLETED,
    }

    private var currentStep = STEP.READY
    private var previousStep = STEP.READY
    /**
     * Each step entered, with the time it was entered, starting with READY from the init block.
     */
    val initializedFlow = mutableListOf<Pair<STEP, Date>>()
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")

    /**
     * It is 1 before PRELOAD, 2 after PRELOAD and 3 after MAIN; it changes only when those steps
     * are passed by name before END.
     */
    private var level = 1

    /**
     * 180 000 ms, which is three minutes.
     */
    private val defaultTimeout = Duration.millis(180_000.0)
    /**
     * One shared timer: each setTimeout overwrites its duration and restarts it, and when it
     * finishes it calls hideLoading() without marking the boot as initialized.
     */
    private val stopWatch = PauseTransition(defaultTimeout)

    init {
        addInitializedFlow(STEP.READY)
        stopWatch.onFinished = EventHandler<ActionEvent> { hideLoading() }
        // The thread wakes every 180 s and logs an error if the step has not changed since its
        // last check; it exits once it sees END.
        thread(
                isDaemon = true,
                name = "dra-initialize-step-check",
                block = {
                    // Logs when the boot sequence stays on the same step for a whole timeout period
                    var checkedStep = currentStep
                    while (currentStep != STEP.END) {
                        Thread.sleep(defaultTimeout.toMillis().toLong())
                        if (checkedStep == currentStep && currentStep != STEP.END) {
                            logger.error(Tag.BOOT.Initialize, "initialize step stopped at $currentStep (previous $previousStep)")
                        }
                        checkedStep = currentStep
                    }
                }
        )
        // Polls every 100 ms; once ignoreARMPopup is set, further F5 presses no longer raise the
        // flag.
        thread(
                isDaemon = true,
                name = "dra-initialize-f5-press-check",
                block = {
                    // An F5 press during boot requests the app recovery popup
                    while (!forceShowARMPopup) {
                        if (f5KeyCount > 0 && !ignoreARMPopup) {
                            forceShowARMPopup = true
                        }
                        Thread.sleep(100)
                    }
                }
        )
    }

    fun showLoading() = show(null, null)
    fun showLoading(stage: Stage) = show(stage, null)
    fun showLoading(timeout: Duration) = show(null, timeout)
    fun showLoading(stage: Stage, timeout: Duration) = show(stage, timeout)

    fun showAndWaitLoading() = showAndWait(null, null)
    fun showAndWaitLoading(stage: Stage) = showAndWait(stage, null)
    fun showAndWaitLoading(timeout: Duration) = showAndWait(null, timeout)
    fun showAndWaitLoading(stage: Stage, timeout: Duration) = showAndWait(stage, timeout)

    /**
     * The current loading stage is hidden first, so calls made through this object keep at most
     * one loading stage open.
     */
    private fun show(stage: Stage?, timeout: Duration?) {
        hideIfShowLoading()
        if (loadingLock) {
            return
        }

        loading = stage ?: newStage()
        loading!!.setF5KeyPressListener()
        loading!!.show()

        setTimeout(timeout ?: defaultTimeout)
    }

    /**
     * Same as show, except showAndWait blocks the caller until the stage is hidden.
     */
    private fun showAndWait(stage: Stage?, timeout: Duration?) {
        hideIfShowLoading()
        if (loadingLock) {
            return
        }

        loading = stage ?: newStage()
        loading!!.setF5KeyPressListener()
        loading!!.showAndWait()

        setTimeout(timeout ?: defaultTimeout)
    }

    private fun setTimeout(time: Duration) {
        logger.info(Tag.BOOT.Initialize, "Loading view will close after $time sec.")
        stopWatch.duration = time
        stopWatch.play()
    }

    /**
     * An undecorated stage whose only content is the image at the path stored under
     * SmartController.loadingImage, cast to String.
     */
    private fun newStage(): Stage = Stage().apply {
        initStyle(StageStyle.UNDECORATED)
        scene = Scene(BorderPane().apply {
            center = ImageView(configuration[SmartController.loadingImage] as String)
        })
        centerOnScreen()
    }

    private fun initLoading() {
        loading?.close()
        loading = null
    }

    private fun stopStopWatch() {
        stopWatch.stop()
    }

    /**
     * Ends the boot like hideLoading(true) but skips the forced-popup check and the recovery view
     * update.
     */
    fun hideLoadingForError() {
        initLoading()
        stopStopWatch()
        setInitialized()
        setOpenKeyListener()
    }

    /**
     * With the default false it only closes the stage and stops the timer, which is what the timer
     * and actionIfOccurException rely on.
     */
    fun hideLoading(initialized: Boolean = false) {
        initLoading()
        stopStopWatch()

        if (initialized) {
            setInitialized()
            setOpenKeyListener()

            // If the popup is already showing, checkForceShow is skipped, so it does not show the
            // popup and hide loading a second time.
            if (!isShowingARMPopup) {
                checkForceShow()
            }

            // setInitialized has just run and initialized is never reset, so the status part of
            // the recovery view is hidden here.
            fx {
                getARMView().currentStep.value = currentStep.name
                getARMView().initializedFlow.value = initializedFlowToString
                if (isInitialized()) {
                    getARMView().setShowStatusVisible(false)
                    logger.info(Tag.BOOT.Initialize, "showLoading() finishBoot()")
                }
            }
        }
    }

    fun locking() {
        loadingLock = true
    }

    fun unLocking() {
        loadingLock = false
    }

    fun isInitialized() = initialized

    private var initialized = false
    /**
     * Sets the permanent flag and moves the step to END, after which setStep stops advancing.
     */
    private fun setInitialized() {
        initialized = true
        nextStep(STEP.END)
    }

    /**
     * Calls hideLoading() with initialized false, and only when a loading stage exists.
     */
    private fun hideIfShowLoading() = loading?.run { hideLoading() }

    fun isShowingARMPopup() = isShowingARMPopup

    fun currentStep() = currentStep
    fun nextStep() = setStep(null)
    fun nextStep(step: STEP) = setStep(step)
    /**
     * Returns the new step, or null once END is reached; for example, from INIT_CONFIG_END a call
     * with null moves to MAIN without raising level.
     */
    private fun setStep(step: STEP?): STEP? {
        if (currentStep == STEP.END) {
            if (step != null) addInitializedFlow(step)
            return null
        }

        // Level changes only for an explicit step argument, not when the next ordinal happens to
        // be PRELOAD or MAIN.
        if (step == STEP.PRELOAD) {
            level = 2
        }
        if (step == STEP.MAIN) {
            level = 3
        }

        previousStep = currentStep
        currentStep = step ?: STEP.values()[currentStep.ordinal + 1]

        addInitializedFlow(currentStep)

        return currentStep
    }

    /**
     * Step names one per line, each followed by a newline; READY from the init block means it is
     * never empty.
     */
    val initializedFlowToString: String
        get() {
            var flow = ""
            for (v in initializedFlow) flow += "${v.first}\n"
            return flow
        }

    private fun addInitializedFlow(step: STEP) {
        val value = Pair(step, Date())
        initializedFlow.add(value)
        loggingInitializedFlow(value)
    }

    private fun loggingInitializedFlow(value: Pair<STEP, Date>) {
        // The count is the flow size after the add, so the first entry logs as [1] with READY.
        logger.info(Tag.BOOT.Initialize, "[Initialize Flow][${initializedFlow.size}][${dateFormat.format(value.second)}][${value.first.name}]")
    }

    /**
     * Logs the message and stack, records the throwable, shows the popup, and then closes loading
     * without ending the boot.
     */
    private fun actionIfOccurException(e: Throwable, errorMessage: String) {
        logger.error(Tag.BOOT.Initialize, errorMessage)
        e.stackTrace.forEach { logger.error(Tag.BOOT.Initialize, it.toString()) }
        logger.error(Tag.BOOT.Initialize, "setting exception object")
        exception = Pair(true, e)
        logger.error(Tag.BOOT.Initialize, "try show app recovery mode")
        showAppRecoveryModePopup()
        logger.error(Tag.BOOT.Initialize, "hide loading popup")
        hideLoading()
    }

    /**
     * Returns true only when it showed the popup and hid loading because of an earlier F5 request.
     */
    fun checkForceShow(): Boolean {
        logger.info(Tag.BOOT.Initialize, "call checkForceShow()")
        if (forceShowARMPopup) {
            showAppRecoveryModePopup()
            hideLoading()
            return true
        }
        return false
    }

    /**
     * The step is recorded even when the block is skipped, and both Exception and Error from the
     * block are handled and not rethrown.
     */
    fun initialize(step: STEP, block: () -> Unit) {
        nextStep(step)
        try {
            if (!isShowingARMPopup) {
                block()
            }
        } catch (e: Exception) {
            logger.error(Tag.BOOT.Initialize, e.message ?: "initialize Exception - Empty error message")
            actionIfOccurException(e, "$step -> Occur Exception")
        } catch (er: Error) {
            logger.error(Tag.BOOT.Initialize, er.message ?: "initializeFx Error - Empty error message")
            actionIfOccurException(er, "$step -> Occur Error")
        }
    }

    /**
     * Suspending form of initialize; the block may suspend, and failures are handled the same way.
     */
    suspend fun initializeFx(step: STEP, block: suspend () -> Unit) {
        nextStep(step)
        try {
            if (!isShowingARMPopup) {
                block()
            }
        } catch (e: Exception) {
            logger.error(Tag.BOOT.Initialize, e.message ?: "initializeFx Exception - Empty error message")
            actionIfOccurException(e, "$step -> Occur Exception")
        } catch (er: Error) {
            logger.error(Tag.BOOT.Initialize, er.message ?: "initializeFx Error - Empty error message")
            actionIfOccurException(er, "$step -> Occur Error")
        }
    }

    /**
     * Without the JvmName, this property's getter would be named getARMView and clash with the
     * function below on the JVM.
     */
    @get:JvmName("armView")
    val ARMView: AppRecoveryModeView get() = getARMView()

    /**
     * Created lazily through tornadofx find in the default scope; the locale is set to US first,
     * so the view is built with US messages.
     */
    fun getARMView(): AppRecoveryModeView {
        if (appRecoveryModeView == null) {
            resetLocale(Locale.US)
            appRecoveryModeView = find<AppRecoveryModeView>(FX.defaultScope)
        }
        return appRecoveryModeView!!
    }

    /**
     * Marks the popup as showing, turns off the screensaver and switches messages to US, before
     * the view is shown.
     */
    fun setConfigBeforeShowARM() {
        logger.info(Tag.BOOT.Initialize, "setConfigBeforeShowARM > isShowingARMPopup = true, ignoreScreenSaver = true, resetLocale(Locale.US)")
        isShowingARMPopup = true
        Screensaver.ignoreScreenSaver.set(true)
        resetLocale(Locale.US)
    }

    /**
     * At level 1 this function does not set isShowingARMPopup; at levels 2 and 3
     * setConfigBeforeShowARM sets it before launching.
     */
    fun showAppRecoveryModePopup() {
        logger.info(Tag.BOOT.Initialize, "call showAppRecoveryModePopup() - level $level")

        if (isShowingARMPopup) {
            return
        }

        if (level != 1) {
            setConfigBeforeShowARM()
        }

        val preloader = MainAppPreloader::class.java
        val app = RecoveryApp::class.java

        logger.info(Tag.BOOT.Initialize, "enter launch logic")
        when (level) {
            // from start (javafx launcher)
            1 -> {
                // Starts the recovery as its own JavaFX application, with MainAppPreloader as its
                // preloader.
                LauncherImpl.launchApplication(app, preloader, arrayOf())
            }
            // from main preloader
            2 -> {
                // A new stage shows the recovery view and blocks in showAndWait; a close request
                // clears isShowingARMPopup so boot steps can run again.
                Stage().run {
                    setRecoveryStageBeforeMain(getARMView().root) { setOnCloseRequest { isShowingARMPopup = false } }
                    showingProperty().onChange { logger.info(Tag.BOOT.Initialize, "recovery stage showing = $it") }
                    showingProperty().onChange(AppRecoveryStageListener)
                    showAndWait()
                }
            }
            // from main app
            else -> {
                // The view replaces the main window's screen once the boot has ended; the task
                // runs in a coroutine, so this call returns without waiting for it.
                GlobalScope.launch(Dispatchers.Default) { AppRecoveryModePopupTask.run() }
            }
        }
        logger.info(Tag.BOOT.Initialize, "end showAppRecoveryModePopup()")
    }

    /**
     * A null locale is built from the language and country in setting; the function returns false
     * when a lateinit property read here is not yet set.
     */
    fun resetLocale(locale: Locale? = null): Boolean {
        return try {
            FX.locale = locale ?: Locale(setting.language, setting.country)
            FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
            template.resetBundles()
            true
        } catch (e: UninitializedPropertyAccessException) {
            logger.error("setMessageCodeTryCatch error", e)
            false
        }
    }

    /**
     * Only stops new F5 requests; a forceShowARMPopup that is already true stays set.
     */
    fun setOnIgnoreARMPopup() {
        ignoreARMPopup = true
    }

    /**
     * Installed once, replacing the primary scene's key handler; FX.primaryStage and its scene
     * must already exist.
     */
    private fun setOpenKeyListener() {
        if (hasSetOpenKeyCommand) return

        // Typed keys are collected and checked as a hidden command on ENTER
        FX.primaryStage.scene.onKeyPressed = EventHandler<KeyEvent> { event ->
            if (event.code == KeyCode.ENTER) {
                // On ENTER the buffer is matched as a whole; any known command sets
                // isOpenKeyCommand, but only APP_RECOVERY opens the popup, and the buffer is
                // emptied in every case.
                val command = getOpenKeyCommandList(openKeyCommand)
                isOpenKeyCommand = command != COMMAND.NULL
                if (command == COMMAND.APP_RECOVERY) {
                    showAppRecoveryModePopup()
                }
                openKeyCommand = ""
            } else {
                openKeyCommand += event.text
            }
        }
        hasSetOpenKeyCommand = true
    }

    enum class COMMAND { APP_RECOVERY, COMPATIBILITY, VIEW_OLD_MENU, UNLOCK_PASSWORD, SHORTCUTS, NULL }
    /**
     * Exact string match, with two accepted spellings for each command; any other text, including
     * an empty buffer, gives NULL.
     */
    internal fun getOpenKeyCommandList(cmd: String): COMMAND =
        when (cmd) {
            "ㅎㅗㅎㅗㅏㄴㅅㅓㅇㄱㅏㄱ", "ghghkstjdrkr" -> COMMAND.COMPATIBILITY
            "ㅂㅗㄱㄱㅜㅁㅗㄷㅡㄱㅏㄱ", "qhrrnahemrkr" -> COMMAND.APP_RECOVERY
            "ㅈㅏㅁㄱㅡㅁㅎㅐㅈㅔㄱㅏㄱ", "wkarmagowprkr" -> COMMAND.UNLOCK_PASSWORD
            "ㅇㅗㄹㄷㅡㅁㅔㄴㅠㄱㅏㄱ", "dhfemapsbrkr" -> COMMAND.VIEW_OLD_MENU
            "ㄷㅏㄴㅊㅜㄱㅋㅣㄱㅏㄱ", "ekscnrzlrkr" -> COMMAND.SHORTCUTS
            else -> COMMAND.NULL
        }
}
