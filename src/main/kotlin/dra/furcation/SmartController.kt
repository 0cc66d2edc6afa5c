/*
 * Declares the controller application's typed configuration keys as a Konfig PropertyGroup
 * singleton, with nested objects as sections such as drcf, database, vision, task, userInputPopup
 * and cobosol. Each delegated property yields a key, not a value, and code elsewhere reads it
 * through a Configuration, where a missing or unparsable entry fails at lookup. Only the locale
 * key has its own parsing; the rest use Konfig's boolean, string, int, long, double and list
 * parsers.
 */
package dra.furcation

import com.natpryce.konfig.ParseResult
import com.natpryce.konfig.PropertyGroup
import com.natpryce.konfig.booleanType
import com.natpryce.konfig.getValue
import com.natpryce.konfig.doubleType
import com.natpryce.konfig.intType
import com.natpryce.konfig.listType
import com.natpryce.konfig.longType
import com.natpryce.konfig.propertyType
import com.natpryce.konfig.stringType
import java.util.Optional
import org.apache.commons.lang3.LocaleUtils

/**
 * Key names follow the object nesting, so moving a property into or out of a nested object changes
 * the name it is looked up under.
 */
object SmartController : PropertyGroup() {

    /* 프로그램을 시작할 때 소리 재생 유무 */
    val sound by booleanType
    val fullScreen by booleanType
    val handleUnhandledError by booleanType
    val zoneEnableVerificationWaitTime by longType
    /**
     * These delay and timeout keys use longType, so only whole numbers parse; a value such as 1.5
     * fails when the key is read.
     */
    val autoMeasurerTimeoutMilliseconds by longType
    val modeChangeRequestDelayMilliseconds by longType
    val jogButtonClickThrottleMilliseconds   by longType
    val jogTabOpenBlockMilliseconds          by longType
    val setToolTCPandWeightMilliseconds      by longType

    val cursorDisabled by booleanType
    val loadingImage by stringType
    val licenseFile by stringType
    val versionFile by stringType
    val hashsFile by stringType

    val usbRootPath by stringType

    val screensaver by booleanType
    val ignoreLoadErvsLibrary by booleanType
    val ignoreLoadOmniSmartLibrary by booleanType
    val shutdown by booleanType
    val debugTool by booleanType
    val showExceptionStackTrace by booleanType
    val ignoreSequenceNumberError by booleanType
    val ignoreButtonStatus by booleanType
    val reloadStylesheetsOnFocus by booleanType
    val initialMainSub by stringType
    val fxml2IdInjectEnable by booleanType
    val applyForceLanguage by booleanType
    /**
     * Nothing here bounds this double, so any value that parses, even one outside 0 to 1, comes
     * back as is.
     */
    val transparentLoadingViewOpacity by doubleType
    val memoryGC by booleanType
    val healthPacket by booleanType
    val ignoreDrcfConnectionFailed by booleanType
    val ignoreHashCheck by booleanType
    val ignoreFileCheck by booleanType
    val forceIpSearching  by booleanType
    val enablePacketDump  by booleanType
    val ignoreRemoteSignal by booleanType
    val ssamba by stringType
    val ssamba2 by stringType
    val cbBasePath by stringType
    val cbAuth1 by stringType
    val cbAuth2 by stringType
    val cbAuth3 by stringType
    val cbAuth4 by stringType
    val developmentPassword by stringType
    val useDummy by booleanType
    val singleInstanceFileCheck by booleanType

    val developMode by booleanType
    val simulatorMode by booleanType
    val forUXMode by booleanType
    val skipWciSync by booleanType
    val enableSoftKeyboard by booleanType
    val manualIpConnection by booleanType

    // 사용자 설정 언어
    // - 비어 있으면 Optional.empty()
    // - 4자의 경우 country까지 지원 (i.e., ko_KR)
    val locale by propertyType {
        // isBlank also treats whitespace-only text as empty, so " " gives Optional.empty();
        // "ko_KR" gives language ko with country KR, and "ko" gives a language-only Locale.
        val parsedLocale = if (it.isBlank()) null else LocaleUtils.toLocale(it)
        // The parser always reports Success, so malformed text makes toLocale throw
        // IllegalArgumentException rather than return a failure result.
        ParseResult.Success(Optional.ofNullable(parsedLocale))
    }

    val printConfiguration by booleanType
    val printFeature by booleanType
    val printDebugLog by booleanType
    val disableTaskImportRestriction by booleanType
    val enableDrawerPanel by booleanType
    val forceFireConnectButtonForWindows by booleanType
    val changeRobotRunMode by booleanType

    /**
     * Each of the three nested groups gives one packet log category its own includes and excludes
     * lists.
     */
    object drcf /* drcf section*/ : PropertyGroup() {
        val ip by stringType
        val port by intType
        val readTimeoutMilliseconds by longType
        val ignoreFwVersionResRobotSerial by booleanType

        /**
         * Of the three categories, only this one also has an ignoreUnknown flag.
         */
        object packetInfoLog : PropertyGroup() {
            val ignoreUnknown by booleanType
            /**
             * listType(stringType) parses one property string into a List<String>.
             */
            val includes by listType(stringType)
            val excludes by listType(stringType)
        }
        object resPacketInfoLog : PropertyGroup() {
            val includes by listType(stringType)
            val excludes by listType(stringType)
        }
        object unknownPacketInfoLog : PropertyGroup() {
            val includes by listType(stringType)
            val excludes by listType(stringType)
        }
    } /* end of drcf */

    /**
     * url, user and password are kept as raw strings, with no format check here.
     */
    object database : PropertyGroup() {
        val url by stringType
        val user by stringType
        val password by stringType
        val migrate by booleanType
    }

    object vision : PropertyGroup() {
        val ip by stringType
        /**
         * Ports parse through intType, so a non-numeric value fails at lookup, and no port range
         * is checked.
         */
        val port by intType
        val jobCountMaximize by intType
        val toolCountMaximize by intType
        val cameraButtonClickThrottleMilliseconds by longType
    }

    object task : PropertyGroup() {
        val scriptPath by stringType
        val enableSaveDRL by booleanType
        val drlLogPath by stringType
    }

    /**
     * None of these strings has a default here, so a missing entry fails when it is read.
     */
    object userInputPopup : PropertyGroup() {
        val userInputBoolTrueText by stringType
        val userInputBoolFalseText by stringType
        val userInputVariableName by stringType
    }

    object cobosol : PropertyGroup() {             /* cobosol노드에 들어갈 특수 기능 */
        val setFirstTask              by booleanType   /* 최초접속시 task창으로 이동 */
        val enableStartButton         by booleanType   /* 스타트버튼 생성 */
        /**
         * This key is separate from the top-level enableDrawerPanel because it sits under the
         * cobosol group name.
         */
        val enableDrawerPanel         by booleanType
        val cobosolDevelopment        by booleanType
        val e                         by booleanType
        val f                         by booleanType
    }

}
