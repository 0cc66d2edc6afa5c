package dra.common

import java.text.MessageFormat
import java.util.ResourceBundle

import tornadofx.FX
import tornadofx.get

/** Locale 바인딩 가능한 메시지 반환 모듈 */
object template {

    /**
     * Bundles are loaded with the locale current at first access. A later change to FX.locale
     * needs resetBundles.
     */
    private var bundle1: ResourceBundle = ResourceBundle.getBundle("message/core", FX.locale, XMLResourceBundleControl())
    private var bundle2: ResourceBundle = ResourceBundle.getBundle("message/sc", FX.locale, XMLResourceBundleControl())

    /**
     * 런타임에 로컬을 변경한 경우 번들을 갱신한다.
     */
    fun resetBundles() {
        bundle1 = ResourceBundle.getBundle("message/core", FX.locale, XMLResourceBundleControl())
        bundle2 = ResourceBundle.getBundle("message/sc", FX.locale, XMLResourceBundleControl())
    }

    /**
     * 지정한 key에 해당하는 문자열을 반환한다.
     *
     * @param key 문자열 리소스 키
     * @return 문자열
     */
    operator fun get(key: String): String {
        // The core bundle is checked first, so a key defined in both bundles takes its core value.
        // An unknown key returns the key itself instead of throwing.
        return if ( bundle1.containsKey(key) ){
            replaceNewLine(bundle1[key])
        } else if ( bundle2.containsKey(key) ) {
            replaceNewLine(bundle2[key])
        } else {
            key
        }
    }

    /**
     * 지정한 key로 등록된 문자열에 주어진 인자를 대입하여 반환한다.
     *
     * @param key 문자열 리소스 키
     * @param arguments 인자 목록
     * @return 문자열
     */
    operator fun get(key: String, vararg arguments: String): String {
        // The template uses MessageFormat syntax, so single quotes act as escapes. For example,
        // "{0} items" with "3" gives "3 items". Newline escapes inside arguments are also
        // converted.
        val s = MessageFormat.format(get(key), *arguments)
        return replaceNewLine(s)
    }

    /**
     * 외부에서 사용할 번들을 다시 불러온다.
     *
     * @param key : message/core 또는 message/sc
     */
    fun set(key: String) {
        // Any other key leaves both bundles unchanged.
        if (key == "message/core") bundle1 = ResourceBundle.getBundle("message/core", FX.locale, XMLResourceBundleControl())
        else if (key == "message/sc") bundle2 = ResourceBundle.getBundle("message/sc", FX.locale, XMLResourceBundleControl())
    }

    private fun replaceNewLine(s: String): String {
        // The literal "\r\n" must be replaced first. Otherwise the "\n" replacement would leave a
        // stray backslash-r. For example, "a\\r\\nb" becomes "a", newline, "b".
        return s.replace("\\r\\n", "\n").replace("\\n", "\n")
    }
}
