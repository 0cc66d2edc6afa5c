package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.skill.WorkcellItemSet
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem

//실제 사용할 워크셀 아이템의 이름
internal fun taskSubName(entry: Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<out WorkcellItem>, WorkcellItem>>) = entry
        .second.second.name
