/*
 * Reads the property's value anew on each call, so the string follows later changes.
 */
package dra.smartcontroller.view.test

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

// 변환기, 포맷, toString 순서로 속성 값을 문자열로 변환
class ConverterCallable<V>(private val converter: StringConverter<Any?>?, private val property: ObservableValue<Any?>, private val format: Format?) : Callable<String?> {
    override fun call(): String? {
        return when {
            // A converter takes priority even when a format is also given.
            converter != null -> converter.toString(property.value)
            format != null -> format.format(property.value)
            else -> property.value?.toString()
        }
    }
}
