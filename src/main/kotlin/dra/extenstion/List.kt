/*
 * Vararg membership tests: each is true when any candidate matches a list element, the receiver or
 * the property's value, while contatinsOrNull returns the first match.
 */
package dra.extenstion

import javafx.beans.property.SimpleObjectProperty

fun <T> List<T>.containsOr(vararg values : T) =
   values.any { contains(it) }

fun <T> T.containsOr(vararg values : T) =
    values.any { this == it }

fun <T> SimpleObjectProperty<T>.containsOr(vararg values : T) =
    values.any { value == it }

fun <T> T.contatinsOrNull(vararg values : T) =
    values.firstOrNull { this == it }
