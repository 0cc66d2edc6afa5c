// Refusing stand-in: the program's decoder of its hidden settings (the encrypted values in its
// configuration) and of the maker's encrypted files is not written, and every call refuses, so
// the callers' own failure paths run.
package dra.engine.database.binding

/** Decrypts hidden settings and encrypts/decrypts files: here every call refuses. */
object EncryptDecrypt {

    /** Refuses: null, meaning [value] can't be read. */
    fun decrypt(value: String?): String? = null

    /** Refuses to encrypt [source] into [target]: false, meaning it failed. */
    fun encryptHeadFile(source: String, target: String): Boolean = false

    /** Refuses to decrypt [source] into [target]: false, meaning it failed. */
    fun decryptHeadFile(source: String, target: String): Boolean = false

    /** Refuses to decrypt [source] into [target]: false, meaning it failed. */
    fun decryptFile(source: String, target: String): Boolean = false
}
