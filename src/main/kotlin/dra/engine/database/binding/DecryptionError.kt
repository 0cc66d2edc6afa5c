package dra.engine.database.binding

/** Stored data could not be decrypted. */
class DecryptionError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
