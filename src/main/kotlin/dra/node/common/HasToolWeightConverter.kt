/*
 * Turns a tool-weight into its name for display; the conversion only works in that direction.
 */
package dra.node.common

import dra.common.NotSupportedConverterException
import dra.dsl.workcell.HasToolWeight

import javafx.util.StringConverter

class HasToolWeightConverter : StringConverter<HasToolWeight>()
{
    override fun toString(value: HasToolWeight): String = value.name

    override fun fromString(string: String?): HasToolWeight
    {
        // Every call throws regardless of input, so callers must not rely on parsing text.
        throw NotSupportedConverterException
    }
}
