/*
 * One-way converter: a HasToolCenterPosition is shown as its name, and fromString always throws
 * NotSupportedConverterException, so no text is ever parsed back.
 */
package dra.smartcontroller.view.jog

import dra.common.NotSupportedConverterException
import dra.dsl.workcell.HasToolCenterPosition

import javafx.util.StringConverter

class ToolCenterPositionConverter : StringConverter<HasToolCenterPosition>() {
    override fun toString(`object`: HasToolCenterPosition): String {
        return `object`.name
    }
    override fun fromString(string: String?): HasToolCenterPosition {
        throw NotSupportedConverterException
    }
}
