/*
 * Turns a tool-center-position into its name for display; the conversion only works in that
 * direction.
 */
package dra.node.common

import dra.common.NotSupportedConverterException
import dra.dsl.workcell.HasToolCenterPosition

import javafx.util.StringConverter

class HasToolCenterPositionConverter : StringConverter<HasToolCenterPosition>()
{
    override fun toString(value: HasToolCenterPosition): String = value.name

    override fun fromString(string: String?): HasToolCenterPosition
    {
        // Parsing text back is never supported; every call throws, whatever the input, including
        // null.
        throw NotSupportedConverterException
    }
}
