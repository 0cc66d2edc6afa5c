/*
 * Turns an integer property's value into that value plus one as text, so 0 becomes "1".
 */
package dra.smartcontroller

import javafx.beans.property.ReadOnlyIntegerProperty

private object IntegerPlusOneString : (ReadOnlyIntegerProperty) -> String? {
    override fun invoke(property: ReadOnlyIntegerProperty): String? = property.value?.let { (it + 1).toString() }
}
