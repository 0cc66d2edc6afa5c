/*
 * Wraps SLF4J Logger calls so each message lambda runs only when its level is enabled, skipping
 * string building otherwise; getLogger gets a logger for a KClass through its Java class.
 */
package dra.common

import kotlin.reflect.KClass

import org.slf4j.Logger
import org.slf4j.LoggerFactory

// extension function for writing/reading logger easily
fun KClass<*>.getLogger() = LoggerFactory.getLogger(this.java)!!

/**
 * Being inline, the block is not allocated as an object.
 */
inline fun Logger.debug(block: () -> String) {
    if (this.isDebugEnabled) {
        debug(block.invoke())
    }
}

inline fun Logger.info(block: () -> String) {
    if (this.isInfoEnabled) {
        info(block.invoke())
    }
}

inline fun Logger.error(block: () -> String) {
    if (this.isErrorEnabled) {
        error(block.invoke())
    }
}

inline fun Logger.warn(block: () -> String) {
    if (this.isWarnEnabled) {
        warn(block.invoke())
    }
}

inline fun Logger.trace(block: () -> String) {
    if (this.isTraceEnabled) {
        trace(block.invoke())
    }
}
