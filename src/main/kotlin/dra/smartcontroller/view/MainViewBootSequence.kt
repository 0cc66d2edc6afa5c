/*
 * Runs the main screen's boot once the robot link is up, taking one of two paths based on the
 * license error flag. On a valid license it primes robot state, flange version and sub-system
 * info, preloads the heavy views one after another, restores a sub view held over from recovery,
 * asks for the model, and finally binds the keyboard. On a license error it forces the initial
 * safety mode, goes full screen and swaps the root for the license error popups the flags select.
 * The three flags are shared references, read here but written elsewhere.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.setting
import dra.extenstion.on
import dra.extenstion.setValue
import dra.furcation.Furcation
import dra.keyboard.KeyboardInstance
import dra.license.LicenseManager
import dra.logger.Tag
import dra.smartcontroller.InitProcess
import dra.smartcontroller.Loader
import dra.smartcontroller.Preload
import dra.smartcontroller.SmartControllerCommandLine
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.license.LicenseErrorPopupView
import dra.smartcontroller.view.license.LicenseSafetyErrorPopupView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tornadofx.find

/**
 * Holds the boot handler plus three shared boolean references, which must be set before invoke
 * runs because they are only read here.
 */
internal class MainViewBootSequence(
	private val outer: MainViewBootHandler,
	private val isLicenseError: Ref.BooleanRef,
	private val isPufInitializeException: Ref.BooleanRef,
	private val isInvalidLicenseException: Ref.BooleanRef,
) {
	@Suppress("RedundantExplicitType")
	suspend fun
	/**
	 * Suspends throughout, because each device request and each joined preload must finish before
	 * the next step starts.
	 */
	invoke()
	{
	if ( ! isLicenseError.element ) { outer.mainView.logger.debug( Tag.TASK.Status, "라이센스 컨트롤러 초기화 처리" )
			Loader.nextStep( Loader.STEP.MAIN_LICENSE_CONTROLLER_INIT )
			outer.mainView.license.setup( LicenseManager.licensingFunction() )

			// 이전 부팅의 Status 값 초기화
			outer.mainView.robotInfo.robotStatus.value = null

			// 화면을 그리기 전 device state 를 요청한다.
			outer.mainView.io.engine.client.sendRequestDeviceState()
			outer.mainView.robotInfo.isAfterBoot.value = true


			// Cleared first, so the view value stays null while the flange version request is in
			// flight instead of showing the previous boot's version.
			MainView.viewIOFlange.value = null
			MainView.viewIOFlange.value = outer.mainView.io.engine.client.callRequestFlangeVersion()
			// Mirrors the flange version into Furcation, so both hold the same answer.
			Furcation.flange_version.value = MainView.viewIOFlange.value

			InitProcess.callInitWciAfterConnect()

			outer.mainView.setKTSmartFactory()

			// Unlike the license error path, the initial safety mode is only sent here when
			// initialize packets are enabled.
			if (InitProcess.enableInitializePackets) {
				Loader.nextStep(Loader.STEP.MAIN_SYSTEM_BOOT_5_2)
				outer.mainView.io.engine.client.sendSetSafetyMode(SafetyModeType.INITIAL, SafetySubState.COMPLETE, true)
			}

			// 서브시스템 정보 요청
			val hasSubSystemInfo = outer.mainView.io.engine.client.callRequestSubSystemInfo()

			// The FTS, smart pendant and cockpit button values are logged only when the sub-system
			// info request returns true.
			if( hasSubSystemInfo ) {
				outer.mainView.logger.info(Tag.BOOT.Initialize, "FTS 유무 : ${outer.mainView.robotInfo.ftsEnable.value}")
				outer.mainView.logger.info(Tag.BOOT.Initialize, "스마트 펜던트 유무 : ${outer.mainView.robotInfo.processButtonEnable.value}")
				outer.mainView.logger.info(Tag.BOOT.Initialize, "Cockpit Button Type : ${outer.mainView.robotInfo.cockpitButtonType.value}")
			}

			outer.mainView.logger.info(Tag.BOOT.Initialize, "초기 화면 부팅 완료 시점")
			SmartControllerCommandLine.showBootingTime("화면 로딩을 위한 초기화 단계 완료 시점")

			Loader.nextStep(Loader.STEP.MAIN_GNB_PRELOAD)

			outer.mainView.logger.debug( Tag.UI.Common, "메인 서브 뷰 preload" )
			SmartControllerCommandLine.showBootingTime("화면 Preload Start")
			//////////////////////////////////////////// MainView Preload Start //////////////////////////////////////////////
			var view: MainSubView? = null

			// 복구 상태에서 이미 MainSubView 가 있으면 부팅 후 다시 전환할 뷰로 기억
			if( outer.mainView.ui.mainSubView.isNotNull().value && outer.mainView.robotInfo.robotStatus.value == RobotState.RECOVERY ) {
				// Only kept when a sub view exists and the robot status is RECOVERY, so an
				// ordinary boot leaves view null and skips the restore below.
				view = outer.mainView.ui.mainSubView.get()
			}

			// GNB preload
			outer.fxScope.launch {
				// Every preload block is launched in fxScope and joined straight away, so the
				// views load strictly in this order and the boot waits for each one.
				Preload.RE_REG.preload( isTitlePreload = false, showTime = true )
				Loader.nextStep(Loader.STEP.MAIN_GNB_PRELOAD_JOG)
			}.join()
			// 보안 인증서 만료 안내 프리로딩
			outer.fxScope.launch {
				Preload.RE_SECURITY.preload()
			}.join()
			// settings - customization 프리로딩
			outer.fxScope.launch {
				// When the customization preload returns true, isFirstRun is set to true.
				if (dra.smartcontroller.Preload.RE_CUSTOMIZATION.preload(true))
					dra.smartcontroller.Preload.RE_CUSTOMIZATION.isFirstRun.set(true)
				(dra.smartcontroller.Preload.RE_CUSTOMIZATION.get().root.lookup(".tab-pane") as? javafx.scene.control.TabPane)?.let { tab_custom -> tab_custom.heightProperty().addListener { _, _, newValue ->
					(tab_custom.lookup(".tab-header-area") as? javafx.scene.layout.Region)?.minHeight = newValue.toDouble()
					(tab_custom.lookup(".tab-header-area") as? javafx.scene.layout.Region)?.maxHeight = newValue.toDouble()
				} }
			}.join()
			// Safety
			outer.fxScope.launch {
				Preload.RE_SAFETY.preload( true )
			}.join()
			// Safety Dialog
			outer.fxScope.launch {
				Preload.RE_SAFETY_DIALOG.instance(true)
			}.join()
			// Backdrive Dialog
			outer.fxScope.launch {
				Preload.RE_SAFETY_BACKDRIVE_DIALOG.instance()
			}.join()
			// Sysinfo
			outer.fxScope.launch {
				Preload.RE_SYSINFO.preload( true )
			}.join()

			// 이전에 MainSubView 가 비정상적인 위치에 있었다면 MainSubView 화면으로 전환
			if( view != null ) {
				// The sub view's name is passed to setOnError before the screen switches back to
				// that sub view.
				outer.mainView.setOnError(view.toString())
				outer.mainView.replaceMainSubWhenConnected(view as MainSubView)
			}

			outer.mainView.logger.info( Tag.BOOT.Status, "Boot Completed. view= $view, robotStatus = ${outer.mainView.robotInfo.robotStatus.value.name}, safetyStatus = ${outer.mainView.robotInfo.safetyModeInfo.value.name}" )

			// Backdrive 모드면 BackdriveView 표시
			if( outer.mainView.robotInfo.safetyModeInfo.value == SafetyModeType.BACK_DRIVE ) {
				outer.mainView.showBackdriveView
			}

			// 화면 초기화 후 모델 정보 요청
			withContext( Dispatchers.Default ) {
				val modelName = outer.mainView.callRequestModelInfo()
				outer.mainView.logger.info( Tag.BOOT.Initialize, "Robot Model: $modelName" )
				// The model the model-specific branches read; no answer keeps the one known.
				Furcation.set(model = modelName?.trim())
			}
			SmartControllerCommandLine.showBootingTime("화면 Preload End")
			Loader.nextStep(Loader.STEP.MAIN_AFTER_WORK)

			outer.mainView.logger.debug(Tag.TASK.Status, "robotInfo.robotControlPermissionType.value : ${outer.mainView.robotInfo.authority}")

			// The init flag is raised before processButtonViewSync takes the value held in
			// processButtonViewSyncFirst.
			outer.mainView.robotInfo.processButtonViewSyncInit.value = true

			outer.mainView.robotInfo.processButtonViewSync.setValue(
					null,
					outer.mainView.robotInfo.processButtonViewSyncFirst.value
			)

			InitProcess.afterInitPacket()
			InitProcess.initModbusRepository()
			// Home opens with the task played last.
			loadLastPlayedTask(outer.mainView.homeController)

			//////////////////////////////////////////// MainView Preload End //////////////////////////////////////////////

			Furcation.setSoftKeyboard(
				setting.isLinuxSoftKeyboard,
				setting.isWindowsSoftKeyboard)
			// Soft keyboard settings are pushed to Furcation first, then the keyboard attaches to
			// the root and the stage's scene.
			KeyboardInstance.init(outer.mainView.root)
			KeyboardInstance.bindScene(outer.mainView.primaryStage.scene)

			SmartControllerCommandLine.showBootingTime("GNB Preload")

		} else {
			outer.mainView.logger.error(Tag.TASK.Status, "라이센스 에러 발생")
			// On this path the initial safety mode is sent without checking
			// enableInitializePackets.
			outer.mainView.io.engine.client.sendSetSafetyMode(SafetyModeType.INITIAL, SafetySubState.COMPLETE, true)

			// 라이센스 에러 시 에러 화면으로 전환
			Screensaver.ignoreScreenSaver.set( true )

			// Here the keyboard is bound only on Linux.
			if( Furcation.isLinux() ) {
				KeyboardInstance.init(outer.mainView.root)
				KeyboardInstance.bindScene(outer.mainView.primaryStage.scene)
			}
			outer.mainView.ui.fullscreenMode.on()

			if( isLicenseError.element ) {
				// PUF 초기화 예외가 있으면 LicenseSafetyErrorPopup 표시
				if( isPufInitializeException.element ) {
					// If both exception flags are set, both popups are applied in turn, and the
					// invalid license popup replaces the root last.
					outer.mainView.replaceRootViewForErrorPopup(
						outer.mainView.find<LicenseSafetyErrorPopupView>(params = null)
					)
				}

				if( isInvalidLicenseException.element ) {
					outer.mainView.replaceRootViewForErrorPopup(
						outer.mainView.find<LicenseErrorPopupView>(params = null)
					)
				}
			}

			SmartControllerCommandLine.showBootingTime("GNB Preload")

			// Returns without the preloads, the model request or the task load, leaving the error
			// popup as the root.
			return
		}
	}

}
