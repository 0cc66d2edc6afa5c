/*
 * Displays a String as itself, with null shown as "null"; parsing back always throws.
 */
package dra.node

import javafx.util.StringConverter

object CoordinateConverter : StringConverter<String>(){
    override fun toString(name: String?): String {
        return name.toString()
    }

    override fun fromString(string: String?): String {
        throw UnsupportedOperationException()
    }
}
