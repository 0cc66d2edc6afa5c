/*
 * Shared MIME types for JAR archives and PNG images, built from type and subtype.
 */
package dra.common

import javax.activation.MimeType

val mimeTypeJar = MimeType("application", "java-archive")
val mimeTypePng = MimeType("image", "png")
