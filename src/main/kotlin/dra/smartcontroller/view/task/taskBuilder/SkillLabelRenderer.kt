/*
 * Rebuilds a FlowPane of 42×42 skill icon labels for a selected template. It collects the skill
 * keys that the template's skill tree references and resolves each through the engine's skill
 * manager.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.skill.SkillMeta
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import dra.dsl.skill.collectAllReferencedSkillPrimaryKeys
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem

import javafx.scene.layout.FlowPane

import tornadofx.addClass
import tornadofx.label

// Fills the pane with one icon label per skill referenced by the selected template.
internal class SkillLabelRenderer(
    private val pane: FlowPane,
    private val view: TaskBuilderTemplateView
) : (Pair<TemplateMeta, List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<*>, WorkcellItem>>>>?) -> Unit {
    override fun invoke(
        pair: Pair<TemplateMeta, List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<*>, WorkcellItem>>>>?
    ) {
        // A null pair or a missing skill tree gives no keys, which leaves the pane empty.
        val keys = pair?.first?.skillTree?.let { it.collectAllReferencedSkillPrimaryKeys() } ?: emptyList()
        // The children are cleared on every call, so each selection replaces the labels rather
        // than adding to them.
        pane.children.clear()
        // Keys that the skill manager resolves to null are dropped and get no label.
        keys.mapNotNull(view.io.engine.skillManager::get).forEach { skillMeta: SkillMeta ->
            pane.label {
                prefHeight = 42.0
                prefWidth = 42.0
                addClass("icon", "cmd", "green", skillMeta.iconCode)
                // A blank icon code gives no icon, so the skill name is shown as text instead.
                if (skillMeta.iconCode.isBlank()) text = skillMeta.name
            }
        }
    }
}
