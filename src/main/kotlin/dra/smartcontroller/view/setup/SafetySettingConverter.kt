/*
 * Maps safety setting functions to display labels and back through one lookup map.
 */
package dra.smartcontroller.view.setup

import dra.common.NotSupportedConverterException
import javafx.util.StringConverter

class SafetySettingConverter (private val functionsSafetySetting: Map<SaftySettingFunction, String>) : StringConverter<SaftySettingFunction>(){
    override fun toString(value: SaftySettingFunction?): String{
        return value?.let {
            // Null input throws NotSupportedConverterException, and unmapped values fail at !!.
            this.functionsSafetySetting.get(it)!!
        } ?: throw NotSupportedConverterException
    }

    override fun fromString(string: String?): SaftySettingFunction {
        return string?.let {
            // Searches the map values, so duplicate labels give the first key in map order and
            // unknown labels make first() throw.
            this.functionsSafetySetting.filterValues { it == string }.keys.first()
        } ?: throw NotSupportedConverterException
    }
}
