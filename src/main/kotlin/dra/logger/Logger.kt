package dra.logger

/**
 * Callers write getLogger().info(tag, message); the tagged calls go through TPLogger, whose
 * stack frame index still finds the direct caller.
 */
fun getLogger(): TPLogger = TPLogger
