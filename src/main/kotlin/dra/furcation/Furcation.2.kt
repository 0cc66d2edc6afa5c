/*
 * Builds the program's layered settings by chaining system properties, environment variables, two
 * optional properties files and a hard-coded default map, so a lookup is answered by the highest
 * layer that holds the key. Several defaults depend on the host OS and are picked once, when the
 * map is built, through setConfig and its per-OS tables. All top-level values here are initialized
 * together the first time this file's code is touched. The file checks and their log lines run at
 * that moment. Two helper functions report whether the external config files or a worker marker
 * file exist.
 */
package dra.furcation

import com.natpryce.konfig.Configuration
import com.natpryce.konfig.ConfigurationMap
import com.natpryce.konfig.ConfigurationProperties
import com.natpryce.konfig.EnvironmentVariables
import com.natpryce.konfig.overriding

import dra.furcation.SmartController.autoMeasurerTimeoutMilliseconds
import dra.furcation.SmartController.cbAuth1
import dra.furcation.SmartController.cbAuth2
import dra.furcation.SmartController.cbAuth3
import dra.furcation.SmartController.cbAuth4
import dra.furcation.SmartController.cbBasePath
import dra.furcation.SmartController.changeRobotRunMode
import dra.furcation.SmartController.cobosol
import dra.furcation.SmartController.cursorDisabled
import dra.furcation.SmartController.database
import dra.furcation.SmartController.debugTool
import dra.furcation.SmartController.developMode
import dra.furcation.SmartController.developmentPassword
import dra.furcation.SmartController.disableTaskImportRestriction
import dra.furcation.SmartController.drcf
import dra.furcation.SmartController.enableDrawerPanel
import dra.furcation.SmartController.enablePacketDump
import dra.furcation.SmartController.enableSoftKeyboard
import dra.furcation.SmartController.forUXMode
import dra.furcation.SmartController.forceFireConnectButtonForWindows
import dra.furcation.SmartController.forceIpSearching
import dra.furcation.SmartController.fullScreen
import dra.furcation.SmartController.handleUnhandledError
import dra.furcation.SmartController.hashsFile
import dra.furcation.SmartController.healthPacket
import dra.furcation.SmartController.ignoreButtonStatus
import dra.furcation.SmartController.ignoreDrcfConnectionFailed
import dra.furcation.SmartController.ignoreFileCheck
import dra.furcation.SmartController.ignoreHashCheck
import dra.furcation.SmartController.ignoreRemoteSignal
import dra.furcation.SmartController.initialMainSub
import dra.furcation.SmartController.jogButtonClickThrottleMilliseconds
import dra.furcation.SmartController.jogTabOpenBlockMilliseconds
import dra.furcation.SmartController.licenseFile
import dra.furcation.SmartController.loadingImage
import dra.furcation.SmartController.locale
import dra.furcation.SmartController.manualIpConnection
import dra.furcation.SmartController.memoryGC
import dra.furcation.SmartController.modeChangeRequestDelayMilliseconds
import dra.furcation.SmartController.printConfiguration
import dra.furcation.SmartController.printDebugLog
import dra.furcation.SmartController.printFeature
import dra.furcation.SmartController.reloadStylesheetsOnFocus
import dra.furcation.SmartController.setToolTCPandWeightMilliseconds
import dra.furcation.SmartController.showExceptionStackTrace
import dra.furcation.SmartController.shutdown
import dra.furcation.SmartController.simulatorMode
import dra.furcation.SmartController.singleInstanceFileCheck
import dra.furcation.SmartController.skipWciSync
import dra.furcation.SmartController.ssamba
import dra.furcation.SmartController.ssamba2
import dra.furcation.SmartController.task
import dra.furcation.SmartController.transparentLoadingViewOpacity
import dra.furcation.SmartController.usbRootPath
import dra.furcation.SmartController.useDummy
import dra.furcation.SmartController.userInputPopup
import dra.furcation.SmartController.versionFile
import dra.furcation.SmartController.vision
import dra.furcation.SmartController.zoneEnableVerificationWaitTime

import dra.logger.Tag
import dra.logger.getLogger

import java.io.File

/**
 * Lowest layer, used only when no other source has the key; each value is a string that konfig
 * parses into the key's declared type when it is read. Entries built with setConfig take a per-OS
 * value, e.g. fullScreen becomes "true" on Linux and "false" on Windows or macOS. The database
 * user and the script and USB root paths are built from the user.name system property.
 * autoMeasurerTimeoutMilliseconds is 5 * 60 * 1000 = 300000, five minutes. loadingImage holds the
 * URL string of a classpath resource.
 */
private val defaultConfiguration =
    ConfigurationMap(
        drcf.ip to "drcf.ip".setConfig(),
        drcf.port to "12345",
        drcf.readTimeoutMilliseconds to "20000",
        drcf.ignoreFwVersionResRobotSerial to "false",

        drcf.packetInfoLog.ignoreUnknown to "true",
        drcf.packetInfoLog.includes to "*",
        drcf.packetInfoLog.excludes to
        "90,91,101,102,104,112,201,304,307,323",
        drcf.resPacketInfoLog.includes to "*",
        drcf.resPacketInfoLog.excludes to "1051",
        drcf.unknownPacketInfoLog.includes to "*",
        drcf.unknownPacketInfoLog.excludes to "-1",

        database.url to "database.url".setConfig(),
        database.user to System.getProperty("user.name"),
        database.password to "<database-password>",
        database.migrate to "true",

        vision.ip to "192.168.137.5",
        vision.port to "20",
        vision.jobCountMaximize to "10",
        vision.toolCountMaximize to "10",
        vision.cameraButtonClickThrottleMilliseconds to "500",

        task.enableSaveDRL to "false",
        task.scriptPath to "/media/${System.getProperty("user.name")}",
        task.drlLogPath to "drl",

        userInputPopup.userInputBoolTrueText to "True",
        userInputPopup.userInputBoolFalseText to "False",
        userInputPopup.userInputVariableName to "int_y",

        SmartController.sound to "false",
        fullScreen to "fullScreen".setConfig(),
        handleUnhandledError to "true",

        zoneEnableVerificationWaitTime to "1000",
        modeChangeRequestDelayMilliseconds to "10",
        jogButtonClickThrottleMilliseconds to "100",
        jogTabOpenBlockMilliseconds to "500",
        autoMeasurerTimeoutMilliseconds to (5 * 60 * 1000).toString(),
        setToolTCPandWeightMilliseconds to "1000",
        cursorDisabled to "false",
        loadingImage to SmartController::class.java.getResource("/static/images/loading.gif").toString(),
        shutdown to "shutdown".setConfig(),
        debugTool to "false",
        showExceptionStackTrace to "false",
        SmartController.ignoreSequenceNumberError to "false",
        ignoreButtonStatus to "false",
        reloadStylesheetsOnFocus to "false",
        initialMainSub to "",
        SmartController.fxml2IdInjectEnable to "false",
        licenseFile to "/home/dra/Application/license.txt",
        versionFile to "version.txt",
        hashsFile to "hashs.json",
        usbRootPath to "/media/${System.getProperty("user.name")}",
        SmartController.ignoreLoadErvsLibrary to "false",
        SmartController.ignoreLoadOmniSmartLibrary to "false",
        SmartController.applyForceLanguage to "false",
        transparentLoadingViewOpacity to "0.0",
        memoryGC to "true",
        SmartController.screensaver to "screensaver".setConfig(),
        ignoreDrcfConnectionFailed to "false",
        healthPacket to "true",
        forceIpSearching to "false",
        ignoreHashCheck to "false",
        ignoreFileCheck to "false",
        enablePacketDump to "false",
        ignoreRemoteSignal to "false",
        ssamba to "9c9b617eb07bcf4e13225645c33f87b1",
        ssamba2 to "2217c08ca9420516d2fd7694a3008993",
        cbBasePath to "22f917607df5bb724089c57ac4884eb11f9ab545917c523ca7bfa4626bcfa6b5",
        cbAuth1 to "5741c88177ed87a4f3a041e7a5de9244",
        cbAuth2 to "0a802a1e8dcb68e9c147e9d1ae1e732f",
        cbAuth3 to "5584477e2bfa3f043bb440f3f917f3f3",
        cbAuth4 to "4760cd3e8b6fe5e6914811da14968c5e",
        developmentPassword to "S/pzuMYOuCNC17VtFo3OL/Li3K2qhHaKitqnrOusoZogQitCJPm5wk/Tcs3BxoN+QcjGLjQa2GQKMZlevBD5aF==",
        useDummy to "useDummy".setConfig(),
        locale to "",
        singleInstanceFileCheck to "singleInstanceFileCheck".setConfig(),
        developMode to "false",
        simulatorMode to "false",
        forUXMode to "false",
        skipWciSync to "false",
        enableSoftKeyboard to "true",
        manualIpConnection to "false",
        printConfiguration to "false",
        printFeature to "false",
        printDebugLog to "false",
        disableTaskImportRestriction to "false",
        enableDrawerPanel to "false",
        forceFireConnectButtonForWindows to "false",
        changeRobotRunMode to "false",
        cobosol.setFirstTask to "false",
        cobosol.enableStartButton to "false",
        cobosol.enableDrawerPanel to "false",
        cobosol.cobosolDevelopment to "false",
        cobosol.e to "false",
        cobosol.f to "false",
    )

/**
 * Properties file resolved against the process working directory; null when it is absent.
 */
val fileConfiguration: ConfigurationProperties? =
    File("config.properties").let {
        if (it.exists())
            // The file is read once during initialization, so later edits to it are not seen while
            // the program runs.
            ConfigurationProperties.fromFile(it)
        else null
    }

/**
 * Same lookup at a fixed absolute path; this layer takes priority over the working-directory file.
 */
val rootFileConfiguration: ConfigurationProperties? =
    File("/home/dra/Application/config.properties").apply {
        // These log lines run before the existence check, so the location is logged even when no
        // file is found.
        getLogger().info(Tag.BOOT.Initialize, "Root Configuration file location : $absolutePath")
        getLogger().info(Tag.BOOT.Initialize, "Root Configuration file name : $name")
    }.let {
        if (it.exists())
            ConfigurationProperties.fromFile(it)
        else null
    }

/**
 * Priority runs from left to right: a system property beats an environment variable, which beats
 * the root file, then the local file, then the defaults. For example, drcf.port reads "12345" only
 * if none of the four higher layers sets it.
 */
val configuration: Configuration =
    ConfigurationProperties
        .systemProperties()
        .overriding(EnvironmentVariables())
        .overriding(rootFileConfiguration)
        .overriding(fileConfiguration)
        .overriding(defaultConfiguration)

// Per-OS default for the named setting; unknown names yield "error"
private fun String.setConfig(): String =
    if (Furcation.isWindows()) {
        // Windows is checked first, then macOS.
        this.setConfigWindows()
    } else if (Furcation.isMacOS()) {
        this.setConfigMacOS()
    } else {
        // Any OS not detected as Windows or macOS, Linux included, gets the Linux table.
        this.setConfigLinux()
    }

/**
 * Compared with Linux, Windows turns fullScreen and shutdown off and turns singleInstanceFileCheck
 * on. A name missing from this table returns the literal "error", and that string becomes the
 * default value. Any new setConfig key therefore needs an entry in all three tables.
 */
private fun String.setConfigWindows(): String = when (this) {
    "fullScreen" -> "false"
    "singleInstanceFileCheck" -> "true"
    "database.url" -> "jdbc:postgresql://localhost:5432/doosanrobotics"
    "useDummy" -> "false"
    "shutdown" -> "false"
    "screensaver" -> "true"
    "drcf.ip" -> "127.0.0.1"

    else -> {
        "error"
    }
}

/**
 * The Linux table is the only one that turns fullScreen on. It also serves as the fallback for
 * unrecognised systems.
 */
private fun String.setConfigLinux(): String = when (this) {
    "fullScreen" -> "true"
    "singleInstanceFileCheck" -> "false"
    "database.url" -> "jdbc:postgresql://localhost:5432/doosanrobotics"
    "useDummy" -> "false"
    "shutdown" -> "true"
    "screensaver" -> "true"
    "drcf.ip" -> "127.0.0.1"

    else -> {
        "error"
    }
}

/**
 * The macOS table matches Linux except that fullScreen is off.
 */
private fun String.setConfigMacOS(): String = when (this) {
    "fullScreen" -> "false"
    "singleInstanceFileCheck" -> "false"
    "database.url" -> "jdbc:postgresql://localhost:5432/doosanrobotics"
    "useDummy" -> "false"
    "shutdown" -> "true"
    "screensaver" -> "true"
    "drcf.ip" -> "127.0.0.1"

    else -> {
        "error"
    }
}

/**
 * Reflects only whether either file existed at initialization, because both values are fixed once
 * they are first computed.
 */
fun hasExternalConfigFile() = fileConfiguration != null || rootFileConfiguration != null
/**
 * Unlike the config files, the marker file named d.tox is checked again on every call, in the JVM
 * working directory and in the fixed application directory.
 */
fun hasWorkerFile(): Boolean = File(System.getProperty("user.dir") + "/d.tox").exists() || File("/home/dra/Application/d.tox").exists()
