/*
 * Reads the customer license key, verifies and decodes it with the OmniSmart library, and exposes
 * the serial, model and function flags taken from the decoded text. testLoadLibrary() should run
 * before initialize(), which runs load, check and decrypt in that order. check may swap the key
 * for the built-in limited key before decrypt builds a LicensingFunction from it. A free pass
 * skips the native calls and enables every flag. valid tests a key against the robot serial, and
 * refresh sends a new key to the controller and reloads it.
 */
package dra.license

import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger

import cyralia.puf.OmniSmart

import java.io.File

import tornadofx.find

@Suppress("MemberVisibilityCanBePrivate")
object LicenseManager {
    private val io = find(IoController::class)
    private val robotInfo = find(RobotInfoController::class)
    private val notDummy: Boolean = !(configuration[SmartController.useDummy] as Boolean)
    private val licenseFile: String = configuration[SmartController.licenseFile] as String
    /**
     * Set only by testLoadLibrary(); while it is false, decryptedLicense() returns the fixed
     * fallback text.
     */
    private var isLoadLibrary = false

    private const val limitedLicense = "RBY6P6J2YDLTMBRYD9822A6ESXW4QSPJ6I"
    private var customerLicense = ""
    private var customerDecryptedLicense = ""
    /**
     * Evaluated once when the object is initialized, while isLoadLibrary is still false, so at
     * that point only the ignoreLoadOmniSmartLibrary setting decides its value.
     */
    private val isLicenseFreePass =
        configuration[SmartController.ignoreLoadOmniSmartLibrary] as Boolean ||
            isLoadLibrary && !notDummy
    private var licensingFunction: LicensingFunction? = null

    fun testLoadLibrary(): Boolean {
        // Only Linux and Windows probe the native library; other platforms count as loaded.
        isLoadLibrary = if (Furcation.isLnxOrWin()) {
            OmniSmart.testLoadLibrary()
        } else {
            true
        }
        logger.info(Tag.BOOT.Initialize, "OmniSmart load : $isLoadLibrary")
        return isLoadLibrary
    }

    fun initialize() {
        // A negative Init result stops start-up with PufInitializeException before any key is
        // read.
        if (!isLicenseFreePass) {
            val result = OmniSmart.Init()
            if (result < 0) {
                throw PufInitializeException("result is under zero : $result")
            }
        } else {
            logger.warn(Tag.BOOT.Initialize, "Not linux or without PUF")
        }
        // Order matters: check() may replace the key that load() read, and decrypt() must see the
        // final key.
        load()
        check()
        decrypt()
    }

    // Splits the string into chunks of five characters
    private fun getParts(string: String) =
        ArrayList<String>().let {
            // The last chunk keeps the remainder: 12 characters give ABCDE, FGHIJ, KL; a
            // 34-character key gives six chunks of five and one of four; empty input gives no
            // chunks.
            val len = string.length
            var i = 0
            fun nextIndex(gap: Int): Pair<String, Int> {
                var tempIndex = 0
                if (len - i < gap) tempIndex = i + (len - i)
                else tempIndex = i + gap
                (string.slice(i until tempIndex) to tempIndex).let {
                    i = it.second
                    return it
                }
            }
            while (i < len) {
                it.add(nextIndex(5).first)
            }
            it
        }
    /**
     * Takes the second underscore-separated field, so the fallback text gives M1013; text without
     * an underscore throws IndexOutOfBoundsException.
     */
    fun robotModel() = decryptedLicense().split("_".toRegex(), 3).let { it[1] }

    private fun isDevelopmentLicense() = decryptedLicense().endsWith("0")
    fun hasLicenseFunction() = false
    
    private fun license() = customerLicense
    
    fun licenseParts(): List<String> = getParts(license())
    
    /**
     * Joins the first two fields, giving 000001_M1013 for the fallback text; the hyphen form below
     * matches what valid() compares with the robot serial.
     */
    fun serialNumber(): String = decryptedLicense().split("_".toRegex(), 3).let { it[0] + "_" + it[1] }
    fun serialNumberHyphen() = decryptedLicense().split("_".toRegex(), 3).let { it[0] + "-" + it[1] }
    
    
    fun isLicenseFreePass() = isLicenseFreePass
    
    /**
     * With a colon, only the text before the first colon is split on hyphens; text without hyphens
     * is cut into five-character chunks; otherwise it is split on hyphens, so AAAAA-BBBBB:x gives
     * AAAAA and BBBBB.
     */
    fun licenseList(): List<String> =
        robotInfo.responseLicense.value.run {
            when {
                contains(":") -> split(":")[0].split("-")
                !contains("-") -> getParts(this)
                else -> this.split("-")
            }
        }
    
    fun licenseList(license: String): List<String> =
        license.run {
            when {
                contains(":") -> split(":")[0].split("-")
                !contains("-") -> getParts(this)
                else -> this.split("-")
            }
        }
    
    /**
     * The real decoded text is used only when the dummy is off and the library is loaded;
     * otherwise a fixed text keeps the accessors working.
     */
    private fun decryptedLicense() =
        if (notDummy && isLoadLibrary)
            customerDecryptedLicense
        else
            "000001" + "_" + "M1013" + "_" + "1111111110"
    
    private fun load() {
        // In UX mode the key comes from license.txt in the working directory, and readText throws
        // if that file is missing.
        if (configuration[SmartController.forUXMode] as Boolean) {
            val file = File("license.txt")
            customerLicense = file.readText().replace("-", "")
            
            logger.debug(Tag.SYSTEM.Info, "UX Mode일 경우, 파일에서 읽어온 시리얼 키 : $customerLicense")
        } else {
            val license =
                robotInfo.responseLicense.value
            // Keeps only what follows the last '='; with no '=', lastIndexOf gives -1 and the
            // whole value is kept.
            val dot = license.lastIndexOf("=")

            val ext = license.substring(dot + 1)

            customerLicense = ext.replace("-", "")
            logger.debug(Tag.SYSTEM.Info, "하위제어기에서 읽어온 시리얼 키('-'제거결과) : $customerLicense")
        }
    }
    
    private fun check() {
        if (isLicenseFreePass) return
        val isError: Boolean =
            try {
                // A nonzero source status, a key that is not 34 characters or a throwing
                // VerifyLicense all count as errors; the VerifyLicense result is discarded here.
                if (robotInfo.fromResponseLicense.value != 0) {
                    throw Exception("LicenseFromException")
                } else if (customerLicense.length != 34)
                    throw Exception("LicenseLengthException")
                OmniSmart.VerifyLicense(customerLicense)
                false
            } catch (e: Exception) {
                logger.error(
                    "에러 발생. 잘못된 라이센스 발견되어 " +
                        "제한된 라이센스로 세팅되며, 구동에 제한이 걸립니다.", e
                )
                true
            }
        // A positive last error also counts, so a key that did not throw can still be replaced;
        // Init runs again after the limited key is swapped in.
        if (isError || OmniSmart.GetLastError() > 0) {
            logger.error(Tag.BOOT.Initialize, "Invalid license : $customerLicense")
            customerLicense = limitedLicense
            OmniSmart.Init()
        }
    }
    
    /**
     * Falls back to a default LicensingFunction without storing it.
     */
    fun licensingFunction(): LicensingFunction = licensingFunction ?: LicensingFunction()
    
    private fun decrypt() {
        if (!isLicenseFreePass) {
            try {
                // The LicenseSizeException thrown here is caught below and reaches callers as
                // InvalidLicenseException.
                if (customerLicense.length != 34) {
                    logger.error(
                        Tag.BOOT.Initialize,
                        "라이센스 키 길이 에러 - 라이센스의 정상 키 길이: 34 입력된 라이센스 키 길이: " + customerLicense.length
                    )
                    throw LicenseSizeException(
                        "라이센스 키 길이가 맞지 않습니다."
                    )
                }
                customerDecryptedLicense = OmniSmart.VerifyLicense(customerLicense)
            }
            catch(e:Exception)
            {
                licensingFunction = LicensingFunction()
                throw InvalidLicenseException()
            }
            logger.debug(Tag.BOOT.Initialize, "라이센스 복호화 : $customerDecryptedLicense")
            val lastError = OmniSmart.GetLastError()
            if (lastError > 0) {
                licensingFunction = LicensingFunction()
                throw InvalidLicenseException()
            } else {
                // Each option digit '1' becomes true and any other digit false, and the first nine
                // follow the leading true, so 110000000 enables only the first two; a non-digit or
                // fewer than nine digits throws here, outside the try.
                val split = customerDecryptedLicense.split(Regex("_"), 3)
                val options = split[2]
                    .toCharArray()
                    .map { it.toString().toInt() == 1 }
                    .toList()
                licensingFunction = LicensingFunction(
                        true, options[0], options[1], options[2], options[3],
                        options[4], options[5], options[6], options[7], options[8]
                )

                logger.debug(Tag.BOOT.Initialize, "$licensingFunction")
            }
        } else {
            // A free pass enables all ten flags without consulting the library.
            licensingFunction = LicensingFunction(
                    true, true, true, true, true, true, true, true, true, true
            )
        }
    }
    
    /**
     * Defaults to the loaded key and leaves this object's fields unchanged; a free pass always
     * gives VALID.
     */
    fun valid(license:String=license()):ValidResult {
        if (!isLicenseFreePass) {
            
            val result = OmniSmart.Init()
            if (result < 0) {
                logger.error(Tag.SYSTEM.Info, "result is under zero : $result")
                return ValidResult.INVALID
            }
            
            // A null or empty result means the key failed; otherwise the first two fields joined
            // by a hyphen must equal the robot serial, unless that serial is a dummy license.
            OmniSmart.VerifyLicense(license).let {
                if(it.isNullOrEmpty()){
                    val errorCode = OmniSmart.GetLastError()
                    logger.error(Tag.SYSTEM.Info, "VerifyLicense Fail $errorCode")
                    return ValidResult.INVALID
                }else{
                    val split = it.split("_".toRegex(), 3)
                    val licenseSerial = "${split[0]}-${split[1]}"
                    val robotSerial = ClientManager.robotSerial.value
                    
                    logger.debug(Tag.SYSTEM.Info, "::: robotSerial : $robotSerial, licenseSerial : $licenseSerial")
                    if(isDummyLicense(robotSerial)) return ValidResult.VALID
                    
                    if(robotSerial != licenseSerial) {
                        logger.error(Tag.SYSTEM.Info, "Not same Between Robot serial and license serial robot : $robotSerial, license : $licenseSerial")
                        return ValidResult.NOT_SAME
                    }
                    logger.debug(Tag.SYSTEM.Info, it)
                }
            }
        }
        return ValidResult.VALID
        
    }
    
    fun refresh(license: String, isFromPopup:Boolean=false) {
        fx {
            io.engine.client.sendChangeLicense(license)
            logger.debug(Tag.SYSTEM.Info, "[A-Series] 라이선스 변경 완료")
        }

        // Outside the popup the key is re-read and decoded, which can throw
        // InvalidLicenseException; check() is not repeated, so the limited key is never
        // substituted here.
        if (!isFromPopup) {
            load()
            decrypt()
        }
    }
    
    
    fun isDummyLicense():Boolean = io.engine.client.isDummyLicense()
    fun isDummyLicense(license:String) = io.engine.client.isDummyLicense(license)
}
