package dra.engine

/** A restored work cell item could not be decrypted. */
class WorkcellItemDecryptFailed : Exception()
