// Stand-in: the program's own head-file encryption (the backup archives, the log files) is a file
// format whose key and cipher can't be had, so encryptHeadFile/decryptHeadFile write the file
// through unchanged (encrypt copies source to target, decrypt copies it back), and the program's
// own backups round-trip. The decoder of its hidden settings (the encrypted values in its
// configuration, decrypt) and of the maker's encrypted files (decryptFile) is not written: those
// calls refuse, so the callers' own failure paths run.
package dra.engine.database.binding

import java.io.File

/** Decrypts hidden settings (refused) and encrypts/decrypts files (head files written through unchanged). */
object EncryptDecrypt {

    /** Refuses: null, meaning [value] can't be read. */
    fun decrypt(value: String?): String? = null

    /** Writes [source] to [target] unchanged: true on success, false on failure. */
    fun encryptHeadFile(source: String, target: String): Boolean = copy(source, target)

    /** Writes [source] back to [target] unchanged: true on success, false on failure. */
    fun decryptHeadFile(source: String, target: String): Boolean = copy(source, target)

    /** Refuses to decrypt [source] into [target]: false, meaning it failed. */
    fun decryptFile(source: String, target: String): Boolean = false

    private fun copy(source: String, target: String) =
        runCatching { File(source).copyTo(File(target), overwrite = true) }.isSuccess
}
