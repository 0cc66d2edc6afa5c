package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.allGeneratedWithType
import dra.engine.communicator.RobotInfoController
import dra.fx.view.find
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

internal suspend fun TaskBuilderTemplateView.loadTemplates() {
    // Yields and waits 100 ms before querying, so pending coroutines run first.
    yield()
    delay(100)
    val relIds = io.engine.templateManager.all().asSequence().flatMap { it.relIds() }.toSet()
    // Selected items are expanded to generated types and kept only when some template uses their
    // relId.
    val rel = io.engine.workCellManager.all()
            .asSequence()
            .filter { it.id in parameter.selectedWorkcellItemIds }
            .allGeneratedWithType(io.engine.workCellManager, true)
            .filter { (relMeta, _) -> relMeta.relId in relIds }
            .toList()
    val relTypePrimaryKeys = rel.groupingBy { it.first.primaryKey }.eachCount()
    val templates = io.engine.templateManager.all()
            .asSequence()
            .filter {
                val tmp = it.relTypeMetas.groupBy({ it.first }, { it.second }).entries
                        .associate { it.key to it.value.size }
                // This is map equality, so a template must need exactly as many items per
                // primaryKey as were selected.
                tmp == relTypePrimaryKeys
            }
            .flatMap {
                it.map(rel)
            }.toList()

    val typeSets = templates
            .asSequence()
            .map { it.second.map { it.second.first } }
            .map { mergeTypes(it) }
            .distinct()
            .sortedBy { it[0].first.typeName }
            .sortedBy { if (it[0].first.primaryKey) 0 else 1 }
            .toList()
    val robotInfo = find<RobotInfoController>()
    itemGroupFragments = typeSets
            .map { typeSet ->
                val ts = templates
                        .filter { mergeTypes(it.second.map { it.second.first }) == typeSet }
                        .filter { (skillMeta, _) ->
                            skillMeta.robotModel.any { it == robotInfo.robotModel.value }
                        }
                // A fragment is built even when no template fits the robot model.
                find<TaskBuilderTemplateItemGroupFragment>(
                        TaskBuilderTemplateItemGroupFragment.Parameter(
                                typeSet,
                                ts,
                                groupAction(this)))
            }
    itemGroupFragments.forEach { fxItems.add(it) }
}
