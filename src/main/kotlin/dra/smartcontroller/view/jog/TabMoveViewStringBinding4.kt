/*
 * Callable that formats the value held by the observable at call time, preferring a
 * StringConverter, then a java.text.Format, then toString.
 */
package dra.smartcontroller.view.jog

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class TabMoveViewStringBinding4<V>(
    private val converter: StringConverter<V>?,
    private val property: ObservableValue<V>,
    private val format: Format?
) : Callable<String> {
    /**
     * The return type is nullable because the fallback branch uses a safe call, so an empty
     * observable yields null.
     */
    override fun call(): String? =
            when {
                converter != null -> converter.toString(property.value)
                format != null -> format.format(property.value)
                else -> property.value?.toString()
            }
}
