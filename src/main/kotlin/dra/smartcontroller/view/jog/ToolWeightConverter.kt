/*
 * Renders a HasToolWeight as its name; fromString throws NotSupportedConverterException for any
 * input, including null, so conversion only works one way.
 */
package dra.smartcontroller.view.jog

import dra.common.NotSupportedConverterException
import dra.dsl.workcell.HasToolWeight

import javafx.util.StringConverter

class ToolWeightConverter : StringConverter<HasToolWeight>() {
    override fun toString(`object`: HasToolWeight): String {
        return `object`.name
    }
    override fun fromString(string: String?): HasToolWeight {
        throw NotSupportedConverterException
    }
}
