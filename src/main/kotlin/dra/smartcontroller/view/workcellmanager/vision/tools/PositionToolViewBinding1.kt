/*
 * Computes the display text of an observable value for a string binding, trying a string
 * converter, then a text format, then plain toString.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

/**
 * A converter always wins, even when a format is also given; with neither set, a null value yields
 * null rather than the text "null".
 */
class PositionToolViewBinding1<V>(private val converter: StringConverter<Any?>?, private val property: ObservableValue<Any?>, private val format: Format?) : Callable<String?> { override fun call() = if (converter != null) converter.toString(property.value) else if (format != null) format.format(property.value) else property.value?.toString() }
