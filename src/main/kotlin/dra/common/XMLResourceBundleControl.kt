/*
 * Limits ResourceBundle lookup to a single "xml" format and builds each bundle by reading the
 * locale-specific resource through XMLResourceBundle. When the resource, connection or stream is
 * missing, the method returns null, so the lookup moves on to the next candidate locale.
 */
package dra.common

import java.io.BufferedInputStream
import java.io.IOException
import java.util.Locale
import java.util.ResourceBundle

class XMLResourceBundleControl : ResourceBundle.Control() {

    private val XML = "xml"

    override fun getFormats(baseName: String): List<String> {
        return listOf(XML)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class, IOException::class)
    override fun newBundle(baseName: String?, locale: Locale?, format: String?, loader: ClassLoader?, reload: Boolean): ResourceBundle? {
        // 인자 중 하나라도 null이면 예외를 던지고, XML 형식이 아니면 null을 반환한다.
        if (baseName == null || locale == null || format == null || loader == null) {
            throw NullPointerException()
        }

        if (format != XML) return null

        // XML Resource bundle loader
        val bundleName = toBundleName(baseName, locale)
        val resourceName = toResourceName(bundleName, format)
        val resource = loader.getResource(resourceName) ?: return null

        val connection = resource.openConnection() ?: return null
        if ( reload ) {
            connection.useCaches = false
        }
        val inputStream = connection.getInputStream() ?: return null
        val bis = BufferedInputStream(inputStream)
        // The constructor loads all properties from the stream, so the stream can be closed
        // immediately after the bundle is built.
        val bundle = XMLResourceBundle(bis)
        bis.close()
        return bundle
    }
}
