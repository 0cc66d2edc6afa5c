/*
 * Builds the recommended skill groups for the task builder's edit view from the engine's skills,
 * keeping only those for the current robot model, and from the workcell items that are present.
 * Skills that list workcell type keys are expanded by spreadSkills and spreadWorkcellItem into
 * every ordered combination of distinct matching items. Those combinations are then sectioned by
 * the category of their first item. Skills with no keys and no selection component form one group
 * with a null category. Keyless skills that do have selection components go into named groups
 * built from their component names. The category groups come first in the result, followed by the
 * named groups.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.compareWith
import dra.common.headAndTail
import dra.common.nullify
import dra.common.view.message
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.engine.Engine
import dra.engine.communicator.RobotInfoController
import dra.node.Node
import dra.node.Tree
import dra.node.skill.SkillNode

import java.util.UUID

import javafx.scene.layout.Pane

import org.funktionale.collections.tail

import tornadofx.FX
import tornadofx.find
import tornadofx.get

/**
 * The lambda is a factory: each call builds a new SkillNode from the meta's primary key and the
 * given id pairs.
 */
internal fun sectionOf(meta: SkillMeta, workcellItemIds: List<Pair<Pair<UUID, UUID>, UUID>>, name: String): Pair<() -> Node, String> {
    return Pair({ SkillNode(meta.primaryKey, workcellItemIds) }, name)
}

// 현재 로봇 모델과 장착된 워크셀 아이템에 맞는 추천 스킬 그룹을 만든다.
internal fun recommendedSkillGroups(
    engine: Engine,
    wcis: List<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>,
    onAdd: suspend (tree: Tree) -> Unit,
    commandPane: Pane
): List<TaskBuilderEditRecommendedSkillGroup> {

    // The robot model's value is read while filtering below, so the result reflects the model at
    // call time.
    val robotController = find<RobotInfoController>()

    // A skill stays only if it is not deprecated and its robotModel list contains the current
    // model.
    val skills =
        engine.skillManager.all()
            .filter { it.state != SkillMeta.State.Deprecated }
            .filter { it.robotModel.any { it == robotController.robotModel.value } }

    // Every workcell type key needed by any skill, with duplicates removed.
    val primaryKeys = skills.flatMap { it.workcellTypePrimaryKeys }.distinct()

    // Installed items are narrowed to the types some skill references, so the combination search
    // scans fewer pairs.
    val rel = wcis.filter { wci -> primaryKeys.any { it == wci.first.primaryKey } }
    //skill : list pair (wcg,wci)
    val wciSkills =  spreadSkills(skills,rel)

    // These skills have no type keys and no selection component. Each is paired with an empty list
    // so it has the same shape as the entries in wciSkills.
    val commonSkills = skills.filter { meta ->
        meta.workcellTypePrimaryKeys.isEmpty() &&
                meta.skillTree.children.map { it.label }.filterIsInstance<WorkcellItemSelectionComponent>().isEmpty()
    }.map {
        it to listOf<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>()
    }

    val commonSkills1: List<Pair<SkillMeta, List<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>> = commonSkills

    // 첫 워크셀 아이템의 카테고리별로 섹션을 나눈다. 카테고리가 없으면 null.
    val order1 =
        (wciSkills + commonSkills1)
            .map { it.second.firstOrNull()?.first?.category }
            .distinct()
            .sortedBy { it?.order ?: Int.MAX_VALUE }

    // 워크셀 타입 키가 없는 스킬은 위젯 구성에 따라 그룹으로 생성.
    val skills1 = skills.filter { it.workcellTypePrimaryKeys.isEmpty() }

    // Yields (group label, meta, rank) for each keyless skill, or null when the installed items do
    // not cover its components. A skill with no components ends up as an empty list and is dropped
    // by takeIf.
    val filter: List<Triple<String, SkillMeta, Int>> = skills1.mapNotNull { skillMeta ->

        // 장착된 워크셀 타입마다 아이템 인스턴스를 새로 만든다.
        val wcis1 = wcis.map { it.first.itemClass.java.newInstance() }

        // Items in the Machine main category are labelled by the main category, and all other
        // items by their category name. Items that are not AbstractWorkcellItem are dropped.
        val abstractWciCategories =
            wcis1.map {
                when (it) {
                    is AbstractWorkcellItem -> {
                        when (it.category.mainCategory) {
                            WorkcellMainCategory.Machine -> it.category.mainCategory.toString()
                            else -> it.category.name
                        }
                    }
                    else -> null
                }
            }.filterNotNull()

        val skillComponents = skillMeta.skillTree.children.map { it.label }.filterIsInstance<WorkcellItemSelectionComponent>()
        // "Tool" becomes "Tools" so it matches the category labels. For example, components [Tool,
        // Pattern] with an installed Tools item fail the first branch but pass the second.
        val skillType = skillComponents.map { if (it.name == "Tool") "Tools" else it.name }

        val includeItems =
            when {
                abstractWciCategories.containsAll(skillType) -> {
                    skillComponents
                }

                abstractWciCategories.contains("Tools") && skillType.containsAll(listOf("Tools", "Pattern")) -> {
                    skillComponents
                }

                abstractWciCategories.contains("Gripper") && skillType.containsAll(listOf("Gripper", "Pattern")) -> {
                    skillComponents
                }

                else -> {
                    null
                }
            }

        // 구성 요소의 수와 종류로 그룹 이름과 순서를 정한다.
        includeItems?.takeIf { it.isNotEmpty() }?.let { items ->
            val skillTypn = when (items.size) {
                // One component: Machine gets rank 1, Tool or Gripper gets rank 0, and any other
                // name gets "Unknown".
                1 -> {
                    when (items[0].name) {
                        "Machine" -> {
                            FX.messages["W_TP_00416_01"] to 1
                        }
                        "Tool", "Gripper" -> {
                            FX.messages["W_TP_00231_01"] to 0
                        }
                        else -> "Unknown" to 0
                    }
                }
                2 -> {
                    // Two components: only the second component's name decides the label, which
                    // always starts with the W_TP_00231_01 text. The ranks are 2, 3 or 4. Three or
                    // more components give "Unknown".
                    when (items[1].name) {
                        "Machine" -> {
                            FX.messages["W_TP_00231_01"] + " & " + FX.messages["W_TP_00416_01"] to 2
                        }

                        "Pattern" -> {
                            FX.messages["W_TP_00231_01"] + " & " + FX.messages["W_TP_00544_01"] to 3

                        }

                        "Feeder" -> {
                            FX.messages["W_TP_00231_01"] + " & " + FX.messages["W_TP_00268_01"] to 4
                        }

                        else -> {
                            "Unknown" to 0
                        }
                    }
                }

                else -> {
                    "Unknown" to 0
                }
            }
            Triple(skillTypn.first, skillMeta, skillTypn.second)
        }
    }

    // Sorting by rank before groupBy keeps the groups in rank order, because groupBy keeps the
    // order in which keys first appear.
    val grouped = filter.filter { it.first != "Unknown" }.sortedBy { it.third }.groupBy { it.first }

    val gridSkills: List<TaskBuilderEditRecommendedSkillGroup> = grouped.map {
        val list = it.value.map { it.second }
        // A set, so an item picked by two matching labels is added only once.
        val wciIds = mutableSetOf<Pair<Pair<UUID, UUID>, UUID>>()
        val tool = FX.messages["W_TP_00231_01"]
        val machine = FX.messages["W_TP_00416_01"]
        val pattern = FX.messages["W_TP_00544_01"]

        // Feeder는 카테고리로, 나머지는 대분류로 워크셀 아이템을 고른다.
        fun addWciIds(category: Any) {
            // Feeders match on their exact category. Other items must be AbstractWorkcellItem and
            // match on main category. Each match is collected as (type key, item id).
            wciIds.addAll(wcis.filter {
                if (category == PeripheralsCategory.Feeder) {
                    it.first.category == category
                } else {
                    it.second is AbstractWorkcellItem && it.first.category.mainCategory == category
                }
            }.map { it.first.primaryKey to it.second.id })
        }

        // These are substring checks on the group label. A label with both the tool and machine
        // texts adds both EndEffector and Machine items.
        if(it.key.contains(tool)){
            addWciIds(WorkcellMainCategory.EndEffector)
        }

        if (it.key.contains(machine)){
            addWciIds(WorkcellMainCategory.Machine)
        }

        if (it.key.contains(pattern)){
            addWciIds(PeripheralsCategory.Feeder)
        }

        // Each group has a single section with no title, and every skill in it receives the same
        // id list.
        TaskBuilderEditRecommendedSkillGroup(
            order = Int.MAX_VALUE,
            name = "${it.key} ${FX.messages["W_TP_02605_01"]}",
            sections = listOf(null to
                list.map { skillMeta ->
                    val title = skillMeta.nameCode.message(skillMeta.name.nullify() ?: "Untitled")
                    sectionOf(skillMeta, wciIds.toList(), title)
                }
            ),
            onAdd = onAdd,
            commandPane = commandPane
        )
    }

    val subGroups1: List<TaskBuilderEditRecommendedSkillGroup> = order1.map { category ->

        val skills4th: List<Pair<String?, List<Pair<() -> Node, String>>>> = if (category != null) {

            // The distinct first pairs in this category, ordered by type order. Item name breaks
            // ties, because sortedBy is stable.
            val skillTypes = wciSkills.mapNotNull { it.second.firstOrNull() }
                .filter { it.first.category == category }
                .distinct()
                .sortedBy { it.second.name }
                .sortedBy { it.first.order }

            // Each first pair becomes one section, titled with its item name.
            skillTypes.map { skillType ->
                val grouped = wciSkills.filter { it.second.firstOrNull() == skillType }
                    .sortedWith(Comparator { o1, o2 -> compare(o1.second, o2.second) })
                    .map { (skillMeta, pairs) ->
                        val nameTc = skillMeta.nameCode.message(skillMeta.name.nullify() ?: "Untitled") //terms code 적용.
                        // The first item is left out because the section title already names it.
                        // For example, pairs [gripper A, machine B] give "Pick ( B )".
                        val fullName = if (pairs.size > 1) {
                            nameTc + " ( ${pairs.tail().joinToString(", ") { (_, item) -> item.name }} )"
                        } else {
                            nameTc
                        }
                        // The ids follow the order of the skill's type keys, because
                        // spreadWorkcellItem builds each combination in key order.
                        sectionOf(
                            meta = skillMeta,
                            workcellItemIds = pairs.map { it.first.primaryKey to it.second.id }, name = fullName) to nameTc

                    }
                    .sortedBy { it.second }
                    .map { it.first }
                skillType.second.name to grouped
            }
        } else {
            // Skills with type keys never reach a null category, because their combinations are
            // never empty. So this section lists only the common skills.
            listOf(null to commonSkills1.filter { it.second.isEmpty() }.map { (skillMeta, _) ->
                val title = skillMeta.nameCode.message(skillMeta.name.nullify() ?: "Untitled")
                sectionOf(skillMeta,  listOf<Pair<Pair<UUID, UUID>, UUID>>(),title)
            })
        }
        // A null category sorts last and takes the fallback label.
        TaskBuilderEditRecommendedSkillGroup(
            order = category?.order ?: Int.MAX_VALUE,
            name = category?.nameCode?.let(FX.messages::get)
                ?: FX.messages["W_TP_01034_01"] + " " + FX.messages["W_TP_02605_01"],
            sections = skills4th,
            onAdd = onAdd,
            commandPane = commandPane
        )
    }
    // The category groups, in order1 order, come before the grid groups.
    return subGroups1 + gridSkills
}

// 스킬마다 워크셀 타입 키에 맞는 아이템 조합을 모두 펼친다.
private fun spreadSkills(metaPair: List<SkillMeta>, pairs: List<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>): List<Pair<SkillMeta,List<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>> {
    // Only combinations with one item per key are kept. For example, keys [K1, K2] with only a K1
    // item give [[a]], whose size 1 is not 2, so it is dropped.
    return metaPair.flatMap { meta ->
        spreadWorkcellItem(meta.workcellTypePrimaryKeys, pairs).filter { it.size == meta.workcellTypePrimaryKeys.size }.map { meta to it }
    }
}

// 키 순서대로 서로 다른 아이템을 골라 만든 조합 목록.
private fun spreadWorkcellItem(
    primaryKeys: List<Pair<UUID, UUID>>,
    pairs: List<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>
): List<List<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>> {
    val (head, tail) = primaryKeys.headAndTail()

    // A null head ends the recursion with no combinations, and the caller then returns its head
    // item on its own.
    if (head == null) {
        return emptyList()
    }

    return pairs.filter { it.first.primaryKey == head }
        .flatMap { headWorkcellItemType ->
            val tailWorkcellItemTypes = spreadWorkcellItem(tail, pairs - headWorkcellItemType)

            // An empty tail result, from running out of keys or finding no match, gives a one-item
            // list. This is why spreadSkills checks the size. For example, keys [K1, K2] with a1
            // and a2 of K1 and b of K2 give [[a1, b], [a2, b]].
            if (tailWorkcellItemTypes.isEmpty()) {
                listOf(listOf(headWorkcellItemType))
            } else {
                tailWorkcellItemTypes.map { tailWorkcellItemType ->
                    listOf(headWorkcellItemType) + tailWorkcellItemType
                }
            }
        }
}

internal fun compare(
    left: List<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>,
    right: List<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>
): Int {
    // Items are compared first by the difference in their type order.
    val metaResult = compareWith(left, right) { lh, rh -> lh.first.order - rh.first.order }
    if (metaResult != 0) {
        return metaResult
    }
    // Item names decide only when the type-order comparison returns zero.
    return compareWith(left, right) { lh, rh -> lh.second.name.compareTo(rh.second.name) }
}
