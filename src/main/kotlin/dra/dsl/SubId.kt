/*
 * Annotation carrying one string value, kept at runtime so reflection can read it.
 */
package dra.dsl

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class SubId(val value: String)
