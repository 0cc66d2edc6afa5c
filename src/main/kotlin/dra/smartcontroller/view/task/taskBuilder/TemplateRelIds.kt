/*
 * Lazily yields each item set's primary key for a template, keeping duplicates.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet

private val templateRelIds = { template: TemplateMeta ->
    template.workcellItemSets.asSequence().map(WorkcellItemSet::primaryKey)
}
