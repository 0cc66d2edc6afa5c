/*
 * Orders workcell items by enabled state first, then by category order, then by item type order
 * from the map, then by name.
 */
package dra.smartcontroller.view.workcellmanager.extension

import dra.common.toInt
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMap

fun List<WorkcellItem>.sort(
    workcellMap: WorkcellMap,
): List<WorkcellItem> = sortedWith(object : Comparator<WorkcellItem> {
    override fun compare(o1: WorkcellItem, o2: WorkcellItem): Int {
        // 와크샐 아이템의 활성화 여부
        val orderingEnable =
            (o1.enable.toInt()).compareTo((o2.enable.toInt())) * -1
        if (orderingEnable != 0) {
            return orderingEnable
        }

        // 와크샐 아이템의 카테고리 순서
        val o1Category = workcellMap[o1]?.category?.order ?: -1
        val o2Category = workcellMap[o2]?.category?.order ?: -1
        val orderingCategory = o1Category.compareTo(o2Category)
        if (orderingCategory != 0) {
            return orderingCategory
        }

        // 와크샐 아이템의 타입 순서
        val workcellType1 = workcellMap[o1]?.order ?: -1
        val workcellType2 = workcellMap[o2]?.order ?: -1
        val orderingItemType = workcellType1.compareTo(workcellType2)
        if (orderingItemType != 0) {
            return orderingItemType
        }

        // 와크샐 이름 순

        return o1.name.compareTo(o2.name)
    }
})
