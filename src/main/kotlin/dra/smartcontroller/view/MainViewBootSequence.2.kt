/*
 * Runs the main view's boot sequence as a suspend extension on MainView, stopping early on a
 * damaged-database, inverter EEPROM or version-mismatch error before any Loader step runs.
 * Otherwise it waits for the connection result and walks through Loader steps in a fixed order:
 * license, system setting, compatibility, update/restore check, package check, subway modes and
 * final boot notice. The three license flags are filled in the license step and read by the
 * system-setting step, so that order must hold. Errors recorded through setOnError make the subway
 * step skip its modes. The ARM-ignore popup is shown last, only if every closing check passes.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.engine.communicator.ClientManager
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.SmartController.drcf
import dra.furcation.configuration
import dra.fx.fx
import dra.license.InvalidLicenseException
import dra.license.LicenseManager
import dra.license.PufInitializeException
import dra.logger.Tag
import dra.smartcontroller.InitProcess
import dra.smartcontroller.Loader
import dra.smartcontroller.SmartControllerCommandLine
import dra.smartcontroller.showIgnoreARMPopup
import dra.smartcontroller.view.setup.SetupCockpitView
import javafx.stage.Stage
import kotlinx.coroutines.CoroutineScope

suspend fun MainView.runBootSequence(
    fxScope: CoroutineScope,
    isDartSimulator: Boolean,
    isDevelopMode: Boolean,
    inverterErrorPopupViewStage: Stage
) {
    // A database error takes precedence over every other check: the root view becomes
    // SafetyParameterErrorPopup and nothing else runs, not even the connection wait.
    if (robotInfo.isDatabaseError.value) {
        logger.error(Tag.TASK.Status, "부팅중 DataBase에 저장된 Data가 파손되면 Error 팝업을 표시")
        replaceRootViewForErrorPopup(find<SafetyParameterErrorPopup>())
        return
    }
    var isLicenseError = false
    var isPufInitializeException = false
    var isInvalidLicenseException = false
    // These popups replace the root only while their showing flag is false; if the flag is already
    // true, boot continues and the error is re-emitted further down.
    if (robotInfo.isInverterEepromError.value && !robotInfo.isShowingEepromErrorPopup.value) {
        replaceRootViewForErrorPopup(inverterEepromErrorPopup)
        return
    } else if (robotInfo.isMismatchVersionError.value && !robotInfo.isShowingMismatchVersionErrorPopup.value) {
        replaceRootViewForErrorPopup(mismatchVersionErrorErrorPopup)
        return
    }
    // The result is used twice: to show the connect error popup and to end before the ARM notice.
    val isConnect = Loader.isConnect.receive()

    /**
     * 라이선스 체크
     */
    Loader.initialize(Loader.STEP.MAIN_LICENSE_CHECK) {
        // Every exception from license initialization or the model comparison is caught here, so
        // the step never fails; the flags carry the outcome to mainViewSystemSetting instead.
        try {
            LicenseManager.initialize()
            if (!configuration[SmartController.useDummy]) {
                val fwVersionRes = ClientManager.fwVersionRes.value
                logger.debug(Tag.TASK.Status, "하위 제어기 로봇 모델 : ${fwVersionRes?.robotModel}")
                logger.debug(Tag.TASK.Status, "라이센스 로봇 모델 : ${LicenseManager.robotModel()}")
                // The model comparison is skipped when useDummy is configured or the license is a
                // free pass.
                if (!LicenseManager.isLicenseFreePass()) {
                    // For example, if the firmware reports one model and the license another,
                    // InvalidLicenseException is thrown and caught below, setting isLicenseError
                    // and isInvalidLicenseException.
                    if (fwVersionRes.robotModel != LicenseManager.robotModel()) {
                        throw InvalidLicenseException("로봇 모델이 다릅니다.")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error(Tag.TASK.Status, "라이센스 에러 타입 : ${e::class.java.name}")
            logger.error(Tag.TASK.Status, "라이센스 에러 메시지 : ${e.message}")
            logger.error(Tag.TASK.Status, "FW Model : ${ClientManager.fwVersionRes.value?.robotModel}")
            logger.error(Tag.TASK.Status, "License Model : ${LicenseManager.robotModel()}")
            isLicenseError = true
            // Any other exception type sets only isLicenseError.
            if (e is PufInitializeException) {
                isPufInitializeException = true
            }
            if (e is InvalidLicenseException) {
                isInvalidLicenseException = true
            }
        }
        SmartControllerCommandLine.showBootingTime("라이센스 체크")
    }

    /**
     * 시스템 설정
     */
    Loader.initializeFx(Loader.STEP.MAIN_SYSTEM_SETTING) {
        mainViewSystemSetting(
            fxScope,
            isLicenseError,
            isPufInitializeException,
            isInvalidLicenseException
        )
    }

    /**
     * 접속 에러 팝업
     */
    if (!isConnect) {
        fx {
            // Recording the error here also makes the subway-mode step log it and skip its modes.
            setOnError("popupView.connectErrorPopup()")
            popupView.connectErrorPopup()
        }
    }

    /**
     * 버전 체크
     */
    checkVersionInfo()

    /**
     * 호환성 체크
     */
    Loader.initializeFx(Loader.STEP.MAIN_COMPATIBILITY_CHECK) {
        mainViewCompatibilityCheck(fxScope)
    }

    /**
     * 업데이트 또는 복원 실패 체크
     */
    Loader.initialize(Loader.STEP.MAIN_UPDATE_RESTORE_FAIL_CHECK) {
        // A status still at UPDATE means an update or restore did not finish, so this step throws
        // rather than continuing quietly.
        if (robotInfo.robotStatus.value == RobotState.UPDATE) {
            logger.error(Tag.BOOT.Initialize, "업데이트 혹은 복원 과정에서 문제가 발생하여 로봇 상태가 RobotState.UPDATE 입니다.")
            throw Exception("Integration update or System restore was not completed normally. Please do it again here.")
        }
    }

    // The status is cleared only after the UPDATE check has read it, and before a fresh device
    // state is requested.
    robotInfo.robotStatus.value = null

    io.engine.client.sendRequestDeviceState()

    logger.info(
        Tag.BOOT.Status,
        "DART-Simulator Config: ${configuration[SmartController.simulatorMode]}, ${configuration[SmartController.ignoreLoadOmniSmartLibrary]}, ${configuration[drcf.ignoreFwVersionResRobotSerial]}"
    )

    // hideLoading receives true only when not running under the DART simulator.
    if (!isDartSimulator) {
        Loader.hideLoading(true)
    } else {
        Loader.hideLoading()
    }

    /**
     * 에러 상태이면 값을 false 로 바꿨다가 다시 true 로 설정한다.
     */
    robotInfo.isInverterEepromError.also {
        if (it.value) {
            this.setOnError("robotInfo.isInverterEepromError - true")
            it.set(false)
            it.set(true)
        }
    }
    robotInfo.isMismatchVersionError.also {
        if (it.value) {
            this.setOnError("robotInfo.isMismatchVersionError - true")
            it.set(false)
            it.set(true)
        }
    }

    Loader.initialize(Loader.STEP.MAIN_PACKAGE_CHECK) {
        mainViewPackageCheck(fxScope)
    }

    Loader.initializeFx(Loader.STEP.CHECK_SUBWAY_MODE) {
        // When any error was recorded, each one is logged with a 1-based index, and the backup
        // daemon and all subway modes are skipped.
        if (this.onError) {
            this.onErrorList.forEachIndexed { index, v ->
                logger.error(Tag.BOOT.Initialize, "${index + 1} : $v")
            }
            return@initializeFx
        }

        if (Furcation.isLinux()) {
            setDailyBackupDaemon()
        }

        // Modes are tried in order, and the first one that returns true ends the step, so later
        // modes are not opened.
        Loader.nextStep(Loader.STEP.SUBWAY_SMART_PENDANT)
        val pendantMode = InitProcess.openSmartPendantMode()
        if (pendantMode) return@initializeFx

        Loader.nextStep(Loader.STEP.SUBWAY_REMOTE_CONTROL)
        val remoteControl = InitProcess.openRemoteController()
        if (remoteControl) return@initializeFx

        Loader.nextStep(Loader.STEP.SUBWAY_COBOSOL)
        val cobosol = openCobosolPopupView()
        if (cobosol) return@initializeFx
    }


    // This runs whether or not errors were recorded, so the lower controller always gets the
    // final-completion signal.
    Loader.initializeFx(Loader.STEP.FINAL_BOOT_COMPLETED) {
        io.engine.client.finalBootCompleted()
        logger.info(Tag.BOOT.Initialize, "상위제어기 최종 부팅 완료(DB Sync를 위해서 하위에게 최종완료 시점 전달)")
    }

    find(SetupCockpitView::class).onDock()



    // The closing checks run in order, and the ARM-ignore popup appears only when the connection
    // succeeded, the app is not in develop mode, the license is a dummy without free pass, and the
    // simulator is not running.
    if (!isConnect) {
        // 접속에러 팝업만 띄운 상태로 종료
        return
    }

    if (isDevelopMode) {
        // 개발모드에서는 알림 안함
        return
    }

    if (!LicenseManager.isDummyLicense()) {
        // 더미 라이선스가 아닌 경우 알림 안함
        return
    }

    if (LicenseManager.isLicenseFreePass()) {
        // 라이센스 프리패스인 경우 알림 안함
        return
    }

    if (isDartSimulator) {
        // Dart-Simulator 가 실행된 상태에서 알림 안함
        return
    }

    inverterErrorPopupViewStage.showIgnoreARMPopup()
}
