/*
 * Builds the template picker's item groups from the selected workcell items. It collects generated
 * items whose type key some template uses. It keeps templates needing exactly that count per key
 * and expands each into every item assignment via spread. It then groups assignments by their
 * merged type sequence and creates one fragment per group.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.skill.WorkcellItemSet
import dra.dsl.workcell.allGeneratedWithType
import dra.engine.communicator.RobotInfoController
import dra.fx.view.find
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

internal suspend fun TaskBuilderTemplateView.loadTemplates() {
    yield()
    delay(100)
    val relIds = io.engine.templateManager.all().asSequence().flatMap { it.workcellItemSets.map(WorkcellItemSet::primaryKey) }.toSet()
    val rel = io.engine.workCellManager.all()
            .asSequence()
            .filter { it.id in parameter.selectedWorkcellItemIds }
            .allGeneratedWithType(io.engine.workCellManager, true)
            .filter { (relMeta, _) -> relMeta.primaryKey in relIds }
            .toList()
    val relTypePrimaryKeys = rel.groupingBy { it.first.primaryKey }.eachCount()
    val templates = io.engine.templateManager.all()
            .asSequence()
            .filter {
                val tmp = it.workcellItemSets.groupingBy(WorkcellItemSet::primaryKey).eachCount()
                // Counts must match exactly: two selected A items rule out a template with one A
                // set.
                tmp == relTypePrimaryKeys
            }
            .flatMap { meta ->
                spread(meta.workcellItemSets, rel).map { meta to it }
            }.toList()

    val typeSets = templates
            .asSequence()
            .map { it.second.map { it.second.first } }
            .map { mergeTypes(it) }
            .distinct()
            .sortedWith(OrderComparator())
            .sortedWith(SecondIntComparator())
            .toList()
    val robotInfo = find<RobotInfoController>()
    itemGroupFragments = typeSets
            .map { typeSet ->
                val ts = templates
                        .filter { mergeTypes(it.second.map { it.second.first }) == typeSet }
                        .filter { (skillMeta, _) ->
                            skillMeta.robotModel.any { it == robotInfo.robotModel.value }
                        }
                find(TaskBuilderTemplateItemGroupFragment::class,
                        TaskBuilderTemplateItemGroupFragment.Parameter(
                                typeSet,
                                ts,
                                OnSelectReference(this)))
            }
    itemGroupFragments.forEach { fxItems.add(it) }
}
