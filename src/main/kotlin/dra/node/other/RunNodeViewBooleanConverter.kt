/*
 * Turns a Boolean into display text, so false becomes "False". Parsing text back into a Boolean is
 * not supported and throws.
 */
package dra.node.other

import javafx.util.StringConverter

class RunNodeViewBooleanConverter : StringConverter<Boolean>() {

    override fun toString(value: Boolean?) = value!!.toString().toLowerCase().capitalize()

    override fun fromString(string: String?) = throw UnsupportedOperationException()
}
