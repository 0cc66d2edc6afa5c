/*
 * Wraps a formatting function in a StringConverter so values are shown as text through convert.
 */
package dra.fx.converter

import javafx.util.StringConverter

fun <T> stringViewConverter(convert: (T) -> String) =
    object : StringConverter<T>() {
        override fun toString(obj: T): String = convert(obj)
        override fun fromString(string: String?): T = TODO("not implemented")
    }
