package dra.dsl.workcell

import com.minek.kotlin.everywhere.lenses.reflectCopy
import javafx.util.StringConverter

/**
 * A copy of the item under another name; the item's class must be a data class.
 */
fun <T : WorkcellItem> T.setName(name: String): T = reflectCopy(this::name, name)

/**
 * A copy of the item enabled or disabled; the item's class must be a data class.
 */
fun <T : WorkcellItem> T.setEnable(enable: Boolean): T = reflectCopy(this::enable, enable)

/**
 * Shows a workcell item in a choice by its name; a choice is never typed in, so nothing is parsed.
 */
val workcellItemToNameConverter: StringConverter<WorkcellItem> = object : StringConverter<WorkcellItem>() {
    override fun toString(item: WorkcellItem?): String = item?.name ?: ""
    override fun fromString(string: String?): WorkcellItem = throw UnsupportedOperationException()
}
