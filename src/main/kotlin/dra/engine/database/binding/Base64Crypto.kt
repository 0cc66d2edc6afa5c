// Refusing stand-in: the program's decoder of its hidden stored values (work cell items) is not
// written, and every call refuses, so the callers' own failure paths run.
package dra.engine.database.binding

/** Decrypts stored values: here every call refuses. */
object Base64Crypto {

    /** Refuses: throws [DecryptionError], since [value] can't be read. */
    fun decrypt(value: String?): String = throw DecryptionError("stored value can't be decrypted")
}
