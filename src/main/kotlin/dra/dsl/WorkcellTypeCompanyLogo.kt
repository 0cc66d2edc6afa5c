/*
 * Runtime-retained annotation pairing a string value with its MIME type.
 */
package dra.dsl

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class WorkcellTypeCompanyLogo(val value: String, val mimeType: String)
