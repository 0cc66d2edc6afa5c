/*
 * Styles a Label that shows a row index: it fixes the label's preferred width and left padding,
 * and ties its text to a string binding computed from labelScope.outer.indexProperty through
 * getIndexTextFunction(). Any earlier binding on the label text is released first, so the style
 * can be applied to the same label more than once. Because the source is a computed binding rather
 * than a writable property, the text ends up bound one way and follows index changes.
 */
package dra.node.common

import java.math.BigDecimal
import java.math.BigInteger
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Date
import java.util.concurrent.Callable

import javafx.beans.binding.Bindings
import javafx.beans.property.Property
import javafx.scene.control.Label
import javafx.util.StringConverter
import javafx.util.converter.BigDecimalStringConverter
import javafx.util.converter.BigIntegerStringConverter
import javafx.util.converter.BooleanStringConverter
import javafx.util.converter.DateStringConverter
import javafx.util.converter.DoubleStringConverter
import javafx.util.converter.FloatStringConverter
import javafx.util.converter.IntegerStringConverter
import javafx.util.converter.LocalDateStringConverter
import javafx.util.converter.LocalDateTimeStringConverter
import javafx.util.converter.LocalTimeStringConverter
import javafx.util.converter.LongStringConverter
import javafx.util.converter.NumberStringConverter

import tornadofx.ViewModel
import tornadofx.insets
import tornadofx.stringBinding

internal class IndexLabelStyle(private val labelScope: LabelScope) : (Label) -> Unit {

    override fun invoke(label: Label) {
        label.prefWidth = 43.0

        // The binding is computed from the index property with the function returned by
        // getIndexTextFunction(), so the label text tracks the index without manual updates.
        val property = labelScope.outer.indexProperty
            .stringBinding(func = getIndexTextFunction())
        val textProperty = label.textProperty()
        // Releases any existing one-way binding, such as one left by an earlier invoke on the same
        // label, before the text is tied to the new source.
        if (textProperty.isBound) textProperty.unbind()
        // True whenever the source can't be written back; a StringBinding is not a Property, so
        // here it holds and the one-way branch below is taken.
        val readonly = property !is Property<String> || String::class != String::class
        ViewModel.register(textProperty, property)
        val converter: StringConverter<Any?>?
        if (String::class == String::class) {
            converter = null
            when {
                // One-way bind: the label shows whatever the binding computes, and setting the
                // text directly throws while the binding is in place.
                readonly -> textProperty.bind(property)
                else -> textProperty.bindBidirectional(property as Property<String>)
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            converter = null as? StringConverter<Any?>
            val type = String::class.javaPrimitiveType ?: String::class
            val valueConverter = when (type) {
                Int::class.javaPrimitiveType -> IntegerStringConverter()
                Long::class.javaPrimitiveType -> LongStringConverter()
                Double::class.javaPrimitiveType -> DoubleStringConverter()
                Float::class.javaPrimitiveType -> FloatStringConverter()
                Date::class -> DateStringConverter()
                BigDecimal::class -> BigDecimalStringConverter()
                BigInteger::class -> BigIntegerStringConverter()
                Number::class -> NumberStringConverter()
                LocalDate::class -> LocalDateStringConverter()
                LocalTime::class -> LocalTimeStringConverter()
                LocalDateTime::class -> LocalDateTimeStringConverter()
                Boolean::class.javaPrimitiveType -> BooleanStringConverter()
                else -> null
            }

            when {
                readonly -> IndexTextCallable(converter, property, null)
                    .let {
                        textProperty
                            .bind(Bindings.createStringBinding(it as Callable<String?>, property))
                    }
                valueConverter != null -> textProperty
                    .bindBidirectional(property as Property<Any?>, valueConverter as StringConverter<Any?>)
                else -> throw IllegalArgumentException("Cannot convert from ${String::class} to String " +
                        "without an explicit converter or format")
            }
        }
        // Only the left side gets padding; insets leaves the other sides at zero.
        label.padding = insets(left = 7.0)
    }
}
