/*
 * Shows a template as a vertical box of two labels: a bold title taken from its metadata and a
 * line naming the workcell items it lists. Both texts are bound to the property, so setting a new
 * value refreshes them.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.nullify
import dra.common.view.message
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem
import dra.fx.view.BaseFragment
import javafx.beans.property.ObjectProperty
import javafx.geometry.Pos
import tornadofx.addClass
import tornadofx.label
import tornadofx.paddingTop
import tornadofx.stringBinding
import tornadofx.vbox

class TaskBuilderTemplateItem(val template: ObjectProperty<Pair<TemplateMeta, List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>>>) : BaseFragment() {
    override val root = vbox {
        label {
            prefWidth = 410.0
            prefHeight = 20.0
            paddingTop = 4.0
            addClass("txt13","bold")
            // Falls back to "Untitled" when the value, its nameCode, or the nullified message
            // result is null.
            textProperty().bind(template.stringBinding { p -> p?.first?.let { it.nameCode?.message(it.name)?.nullify() } ?: "Untitled" })
        }
        label {
            prefWidth = 410.0
            prefHeight = 40.0
            alignment = Pos.TOP_LEFT
            addClass("txt13","regular","list-lh-type1")
            // Joins each entry's innermost WorkcellItem name, so items A and B show "A, B"; a null
            // value leaves null text.
            textProperty().bind(template.stringBinding { p -> p?.second?.joinToString(", ") { it.second.second.name } })
        }
    }

}
