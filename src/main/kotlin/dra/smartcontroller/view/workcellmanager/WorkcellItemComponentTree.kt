/*
 * Exposes componentTree on any WorkcellItem by casting to AbstractWorkcellItem; other
 * implementations throw ClassCastException.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.WorkcellItem

private val WorkcellItem.componentTree : SkillTree?
    get() = (this as AbstractWorkcellItem).componentTree
