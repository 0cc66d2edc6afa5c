package dra.furcation

import dra.logger.Tag
import dra.logger.getLogger

import java.io.File

import javafx.beans.property.SimpleBooleanProperty

import org.apache.commons.lang3.SystemUtils

/**
 * **Robot Model**: 단일 모델에 대한 string
 *
 * **FTS**: Force/Torque Sensor 유무
 */
object Furcation {
    var model: String = "DEFAULT"
    var flange_version: SimpleBooleanProperty = SimpleBooleanProperty(false)
    var enableFts: SimpleBooleanProperty = SimpleBooleanProperty(false)
    var enablePButton: SimpleBooleanProperty = SimpleBooleanProperty(false)
    var enableLinuxKeyboard: SimpleBooleanProperty = SimpleBooleanProperty(true)
    var enableWindowsKeyboard: SimpleBooleanProperty = SimpleBooleanProperty(false)
    val infoMsgSupportedParam = listOf(1110, 1111, 1113, 1118, 1120, 1216, 2021, 2022, 3013, 3306, 3307, 3308, 3309)

    /**
     * Detected once when the object is initialised. Any other OS becomes ELSE, which fails every
     * isXxx check below.
     */
    var os: Os =
        if (SystemUtils.IS_OS_WINDOWS) Os.WIN
        else if (SystemUtils.IS_OS_LINUX) Os.LINUX
        else if (SystemUtils.IS_OS_MAC) Os.MAC
        else Os.ELSE

    init {
        getLogger().info(Tag.BOOT.Status, "OS = $os")
    }

    /**
     * 동작 시스템 설정
     * null이 아닌 값만 변경하고, null이면 현재 값 유지 (model 생략시 "DEFAULT")
     */
    fun set(
        os: Os? = null,
        model: String? = "DEFAULT",
        fts: SimpleBooleanProperty? = null,
        pBtn: SimpleBooleanProperty? = null,
        linuxKeyboard: SimpleBooleanProperty? = null,
        winKeyboard: SimpleBooleanProperty? = null
    ) {
        os?.let { Furcation.os = it }
        // Omitting model resets it to "DEFAULT". Only an explicit null keeps the current model.
        model?.let { Furcation.model = it }
        // These replace the property objects. Anything still bound to the old instances will not
        // see later changes.
        fts?.let { enableFts = it }
        pBtn?.let { enablePButton = it }
        linuxKeyboard?.let { enableLinuxKeyboard = it }
        winKeyboard?.let { enableWindowsKeyboard = it }
    }

    fun isWindows(): Boolean = os == Os.WIN
    fun isLinux(): Boolean = os == Os.LINUX
    fun isMacOS():Boolean = os == Os.MAC
    /**
     * Returns a new snapshot that is not updated when os or model changes later.
     */
    fun isLinuxProperty(): SimpleBooleanProperty = SimpleBooleanProperty(os == Os.LINUX)
    fun isMac() : Boolean = os == Os.MAC
    fun isLnxOrWin() : Boolean = os == Os.LINUX || os == Os.WIN
    fun isLnxOrWinOrMac() : Boolean = os == Os.LINUX || os == Os.WIN || os == Os.MAC
    fun hasFts(): Boolean = enableFts.get()
    fun noFtsAndModelA(): Boolean = !hasFts() && robotModelType() == Model.A
    fun hasFtsAndModelA(): Boolean = hasFts() && robotModelType() == Model.A
    fun isRobotModelAProperty(): SimpleBooleanProperty = SimpleBooleanProperty(model.startsWith("A"))
    fun isRobotModelA(): Boolean = model.startsWith("A")
    fun isRobotModelM(): Boolean = model.startsWith("M")
    fun isRobotModelH(): Boolean = model.startsWith("H")
    /**
     * Anything not starting with M or H, including "DEFAULT", counts as A. isRobotModelA() is
     * still false for "DEFAULT".
     */
    fun robotModelType(): Model = when {
        model.startsWith("M") -> Model.M
        model.startsWith("H") -> Model.H
        else -> Model.A
    }

    /**
     * OS에 따라 root directory를 변경 합니다.
     * - WIN: user.dir이 bin 디렉토리이면 상위 디렉토리
     * - 그 외: /home/dra/Application
     */
    fun getBasePath(): String {
        return if (isWindows()) {
            System.getProperty("user.dir").let {
                // Launching from a bin folder maps to its parent, e.g. C:\dra-client\bin becomes
                // C:\dra-client.
                if (File(it).name == "bin") File(it).parent else it
            }
        } else {
            "/home/dra/Application"
        }
    }

    /**
     * 현재 해당 프로그램이 동작하는 디렉토리 확인(Application root)
     * , bin에서 실행하면 bin까지의 경로가 나온다(ex: dra-client/bin)
     */
    fun getExecutionPath(): String {
        return System.getProperty("user.dir")
    }

    fun isNotSupportNudge():Boolean = feature[Feature.medical] || isRobotModelA()

    fun isCommandAvailable(commandName: TaskCommand): Boolean {
        // Every command not listed here is reported unavailable.
        return when (commandName) {
            TaskCommand.Nudge -> !isNotSupportNudge()
            // Model A needs an FTS. M and H models are always allowed.
            TaskCommand.WeightMeasure -> hasFtsAndModelA() || isRobotModelM() || isRobotModelH()
            else -> false
        }
    }

    /**
     * FTS 여부에 따른 모델명 변환
     * @param modelName 원본 모델명
     */
    fun converterModelNameforFts(modelName: String?): String {
        // The suffix depends on the current Furcation.model, not on modelName. For example, "A1"
        // becomes "A1S". A null modelName prints as "null".
        return String.format("%s%s", modelName, if (hasFtsAndModelA()) "S" else "")
    }

    /**
     * FTS 및 flange 여부에 따른 모델명 변환
     * @param modelName 원본 모델명
     */
    fun converterModelNameforFtsFlange(modelName: String?): String {
        val modelName = converterModelNameforFts(modelName)
        // F follows any S, so "A1" can become "A1SF".
        return String.format("%s%s", modelName, if (flange_version.get()) "F" else "")
    }

    /**
     * button을 보여줄지 말지 결정
     * linux
     * windows
     */
    fun setSoftKeyboard(linuxKeyboard: Boolean, windowsKeyboard: Boolean) {
        // Sets the existing properties in place, so bound listeners are notified.
        enableLinuxKeyboard.set(linuxKeyboard)
        enableWindowsKeyboard.set(windowsKeyboard)
    }

    /**
     * button을 보여줄지 말지 결정
     * linux
     */
    fun isLinuxSoftKeyboard(): Boolean {
        return enableLinuxKeyboard.get()
    }

    /**
     * button을 보여줄지 말지 결정
     * windows
     */
    fun isWindowsSoftKeyboard(): Boolean {
        return enableWindowsKeyboard.get()
    }

}
