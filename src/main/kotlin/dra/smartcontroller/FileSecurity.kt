/*
 * Checks installation integrity in two stages that run only on Linux. First, each file listed in a
 * JSON map must exist and match its MD5. Then each dra-*.jar in the lib directory must have
 * manifest digests for all class entries and verify against its signature. allCheck runs the
 * stages in that order and stops at the first failure. pause and resume switch a flag that makes
 * allCheck pass without checking, and any exception inside a stage is printed and counts as
 * failure.
 */
package dra.smartcontroller

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.logger.logger
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.jar.Attributes
import java.util.jar.JarFile
import java.util.jar.Manifest
import org.apache.commons.codec.digest.DigestUtils
import org.apache.commons.lang3.SystemUtils.IS_OS_LINUX

object FileSecurity {

    private val userDir : String = System.getProperty("user.dir")
    private val libPath : File
    private var isPause : Boolean = false

    init{
        // Prefers user.dir/lib and otherwise uses the lib beside user.dir, e.g. /opt/app/bin gives
        // /opt/app/lib, even if that one is missing too.
        var file = File(userDir+File.separatorChar+"lib")
        if(!file.exists()) {
            file = File(File(userDir).parent+File.separatorChar+"lib")
        }
        libPath = file

        logger.debug(Tag.SYSTEM.Info, "user.dir : " + userDir)
        if(IS_OS_LINUX) {
            logger.debug(Tag.SYSTEM.Info, "jar libPath : " + libPath.absolutePath)
        }
    }

    /**
     * Read once at object initialization, after the init block. Keys are file paths and values are
     * expected MD5 hex strings, compared exactly with the lowercase output of md5Hex. An
     * unreadable file or bad JSON throws on first use of the object.
     */
    private val hashs: Map<String, String> = Gson().fromJson<Map<String,String>>(File(configuration[SmartController.hashsFile]).readText())

    fun pause()
    {
        logger.info(Tag.SYSTEM.Info, "FileSecurity pause")
        isPause = true
    }

    fun resume()
    {
        logger.info(Tag.SYSTEM.Info, "FileSecurity resume")
        isPause = false
    }

    fun allCheck() : Boolean{

        if(isPause){
            return true
        }

        val fileCheck = fileCheck()
        if(!fileCheck){
            return false
        }

        return jarCheck()
    }

    private fun fileCheck() : Boolean{

        // Both operands of or are evaluated. Hashing is skipped off Linux or when ignoreHashCheck
        // is set.
        if(!IS_OS_LINUX or configuration[SmartController.ignoreHashCheck]){
            logger.debug(Tag.BOOT.Initialize, "Skip Hash File check")
            return true
        }

        val resources = hashs

        try {
            for (res in resources.entries) {
                val fileName = res.key
                val ori = res.value
                val file = File(fileName)
                // A missing listed file fails at once, and later entries are not checked.
                if(!file.exists()){
                    logger.error(Tag.SYSTEM.Info, "Hash File Check Error. Not found config File: $fileName")
                    return false
                }
                // Hashes the whole file content; use closes the stream even if hashing throws.
                val current = FileInputStream(file).use { DigestUtils.md5Hex(it) }
                if(current != ori){
                    logger.error(Tag.SYSTEM.Info, "Hash File Check Error. file : " +file.absolutePath + ", ori : " + ori + ", current : "+current)
                    return false
                }
            }
            return true
        }catch (ex : Exception){
            ex.printStackTrace()
            return false
        }
    }

    private fun jarCheck() : Boolean{

        // jar 서명 체크는 Linux에서만 한다.
        if(!IS_OS_LINUX){
            return true
        }

        try {

            // A null listing, as for a missing directory, becomes an exception so the catch
            // returns false.
            val libFiles = libPath.listFiles() ?: throw FileNotFoundException()
            // Opening with verify true makes reads of entries whose content does not match their
            // signed digests throw a SecurityException, which the catch turns into false.
            for (jarFile in libFiles.filter { it.name.startsWith("dra-") && it.name.endsWith(".jar") }) {
                JarFile(jarFile, true).use { jar ->
                val mf = jar.getInputStream(jar.getEntry("META-INF/MANIFEST.MF")).use {
                    Manifest(it)
                }

                val entries = mf.entries
                val keys = entries.keys

                val signed = mutableSetOf<String>()

                // "-Digest" 속성이 있는 엔트리를 서명된 것으로 본다.
                for (entiry in entries.entries) {
                    val key = entiry.key
                    val value: Attributes = entiry.value

                    for (v in value.keys) {
                        // Any attribute whose name contains -Digest, such as SHA-256-Digest, marks
                        // that entry as signed.
                        if (v is Attributes.Name && v.toString().indexOf("-Digest") != -1) {
                            signed.add(key)
                        }
                    }
                }

                // Only unsigned class entries fail. For example, manifest entries a/B.class with a
                // digest and res.txt without one leave {res.txt}, which has no .class name, so the
                // jar passes this test.
                val unsignedList = keys.toMutableSet().apply { this.removeAll(signed) }
                val unsigned = unsignedList.asSequence().filter { it.endsWith(".class") }
                if (unsigned.any()) {
                    logger.info(Tag.SYSTEM.Info, "unsigned List : " + unsignedList)
                    return false
                }

                val missingList = signed.toMutableSet().apply { this.removeAll(keys) }
                if (missingList.isNotEmpty()) {
                    logger.info(Tag.SYSTEM.Info, "missing List : " + missingList)
                    return false
                }

                // Runs per jar after the manifest tests, and the first failing jar ends the whole
                // check.
                if (!isSignatureVerified(jar)) {
                    logger.info(Tag.SYSTEM.Info, "signature verification failed : " + jarFile.absolutePath)
                    return false
                }
                }
            }
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }

    // 엔트리를 끝까지 읽어야 서명과 다이제스트가 검증되고 codeSigners 가 채워진다.
    private fun isSignatureVerified(jar: JarFile) : Boolean {
        val buffer = ByteArray(8192)
        // Directories carry no content to verify, so only file entries are read.
        for (entry in jar.entries().toList()) {
            if (entry.isDirectory) {
                continue
            }
            jar.getInputStream(entry).use { input ->
                while (input.read(buffer) != -1) {
                }
            }
            // codeSigners is read only after the entry has been fully consumed, so a class entry
            // with no signers makes the jar fail.
            if (entry.name.endsWith(".class") && entry.codeSigners.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }
}
