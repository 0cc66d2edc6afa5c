package dra.common

import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.Enumeration
import java.util.Properties
import java.util.ResourceBundle

/**
 * java.util.Properties.loadFromXML(InputStream)을 이용해 XML 파일을 읽는 리소스 번들.
 */
class XMLResourceBundle @Throws(IOException::class) constructor(stream : InputStream) : ResourceBundle() {

    private val props = Properties()
    init {
        // Properties.loadFromXML reads the whole stream and closes it when it returns. After
        // construction the bundle holds its own copy of every entry.
        props.loadFromXML(stream)
    }

    // Key 값으로 읽어 들인 Properties에서 값을 조회한다.
    override fun handleGetObject(key: String): Any? {
        // A missing key yields null, which makes ResourceBundle look in the parent chain and
        // finally throw MissingResourceException.
        return props.getProperty(key)
    }

    // 전체 키 값에 대해 Enumeration<String> 객체를 반환한다.
    override fun getKeys(): Enumeration<String> {
        // Only keys loaded from this file are listed.
        val handleKeys = props.stringPropertyNames()
        return Collections.enumeration(handleKeys)
    }
}
