/*
 * Exposes the TPLogger object as logger and gives any KClass an SLF4J logger named after its Java
 * class.
 */
@file:JvmName("TPLoggerKt")

package dra.logger

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import kotlin.reflect.KClass

val logger: TPLogger = TPLogger

val KClass<*>.logger: Logger
    get() = LoggerFactory.getLogger(java)!!
