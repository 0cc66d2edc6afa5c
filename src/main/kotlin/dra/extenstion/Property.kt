/*
 * Batch setters and switch helpers for JavaFX properties, one overload per property type. Each
 * setValue assigns its varargs one at a time, so the property ends holding the last argument and
 * passes through every earlier one on the way. Every helper returns true when all assignments
 * finish; if a NullPointerException escapes a set, it logs the current value with the exception
 * and returns false. on and off do the same for a single true or false.
 */
package dra.extenstion

import dra.logger.logger

import javafx.beans.property.BooleanProperty
import javafx.beans.property.DoubleProperty
import javafx.beans.property.FloatProperty
import javafx.beans.property.IntegerProperty
import javafx.beans.property.ListProperty
import javafx.beans.property.LongProperty
import javafx.beans.property.MapProperty
import javafx.beans.property.SetProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleFloatProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleListProperty
import javafx.beans.property.SimpleLongProperty
import javafx.beans.property.SimpleMapProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleSetProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import javafx.collections.ObservableSet

/**
 * Example: setValue(a, b, c) leaves value equal to c after passing through a and b; with no
 * arguments nothing is set and the result is true.
 */
fun <T> SimpleObjectProperty<T>.setValue(vararg values : T) =
    try {
        // Values are applied left to right; if one set throws, those already applied stay in place
        // and the rest are skipped.
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        // Logs the property's value as it stands when the exception escaped, together with the
        // exception.
        logger.error("$value", e)
        false
    }

/**
 * Nullable Int elements are accepted; how a null element is stored is decided by the property's
 * own setter, not here.
 */
fun IntegerProperty.setValue(vararg values : Int?) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

fun SimpleIntegerProperty.setValue(vararg values : Int?) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

fun DoubleProperty.setValue(vararg values : Double?) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

fun SimpleDoubleProperty.setValue(vararg values : Double?) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

fun FloatProperty.setValue(vararg values : Float?) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

fun SimpleFloatProperty.setValue(vararg values : Float?) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

/**
 * Long overloads follow the Int pattern: each nullable element is passed straight to the
 * property's setter.
 */
fun LongProperty.setValue(vararg values : Long?) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

fun SimpleLongProperty.setValue(vararg values : Long?) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

/**
 * Collection-valued overloads replace the wrapped collection on each assignment rather than
 * merging elements, so only the last collection passed remains.
 */
fun <T,K> MapProperty<T, K>.setValue(vararg values : ObservableMap<T, K>) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

fun <T,K> SimpleMapProperty<T, K>.setValue(vararg values : ObservableMap<T, K>) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

fun <T> SetProperty<T>.setValue(vararg values : ObservableSet<T>) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

fun <T> SimpleSetProperty<T>.setValue(vararg values : ObservableSet<T>) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

fun <T> ListProperty<T>.setValue(vararg values : ObservableList<T>) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

fun <T> SimpleListProperty<T>.setValue(vararg values : ObservableList<T>) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

/**
 * Unlike the other overloads, the failure log uses the current string itself as the message
 * instead of an interpolated form.
 */
fun SimpleStringProperty.setValue(vararg values : String) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error(value, e)
        false
    }

/**
 * Example: setValue(true, false) leaves the property false.
 */
fun BooleanProperty.setValue(vararg values : Boolean?) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

fun SimpleBooleanProperty.setValue(vararg values : Boolean?) =
    try {
        values.forEach(::setValue)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

/**
 * Inline single-value switch: sets true and reports success or a logged NullPointerException the
 * same way as the batch setters.
 */
inline fun BooleanProperty.on() =
    try {
        setValue(true)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

inline fun SimpleBooleanProperty.on() =
    try {
        setValue(true)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

/**
 * Mirror of on that sets false.
 */
inline fun BooleanProperty.off() =
    try {
        setValue(false)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }

inline fun SimpleBooleanProperty.off() =
    try {
        setValue(false)
        true
    }
    catch (e: NullPointerException) {
        logger.error("$value", e)
        false
    }
