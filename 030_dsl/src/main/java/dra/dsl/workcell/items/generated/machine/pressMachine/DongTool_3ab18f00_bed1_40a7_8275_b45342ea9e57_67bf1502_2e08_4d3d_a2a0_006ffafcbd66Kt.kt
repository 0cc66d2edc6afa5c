@file:JvmName("DongTool_3ab18f00_bed1_40a7_8275_b45342ea9e57_67bf1502_2e08_4d3d_a2a0_006ffafcbd66Kt")

package dra.dsl.workcell.items.generated.machine.pressMachine

import dra.common.view.NameCode
import dra.dsl.skill.Area
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

private val portSetMeta = WorkcellPortSetMeta()

/**
 * Built once, when this file's class is first loaded, and used as the default componentTree of
 * every item, so those items all hold the same tree instance. Node ids are fixed UUIDs and stay
 * the same across runs. Main is the root, and each child node is wrapped in its own subtree.
 */
internal val tree = skillTreeOf(
    Main(UUID.fromString("4a3ebcb1-4ad3-4bfe-be6d-1f06eef78c17"), "", null, false),
    skillTreeOf(Area(id = UUID.fromString("46e4a322-9993-497b-9d99-576777929247"), title = "",  htmlContent = "", standard = true,
        nameCode = NameCode("Mode"), verification = null)), skillTreeOf(ToggleButton(
        id = UUID.fromString("560da7eb-709b-4d5b-8f6b-c74796835f65"), title = "Nam", htmlContent = "", standard = true,
        nameCode = NameCode("On & Off"), keyboardShortcut = true,
        keyboardShortcutCombination = "Mon")), skillTreeOf(LongText(id = UUID.fromString("3ad040b1-00bb-44b4-9b8b-1e0e6eeffdfb"), title = "asd", htmlContent = "", standard = true,
        placeholderText = "qwdqwdf")), skillTreeOf(RadioGroup(id = UUID.fromString("9c5d6f38-43ef-4a8d-8fc7-52eafe810498"), title = "wwdq", htmlContent = "", standard = true,
        nameCode = NameCode("W_TP_00471_01"), verification = null, options = listOf(RadioGroupOption(id = UUID.fromString("64d0c745-69cd-48f0-9527-8768ee52faf2"), label = NameCode("wd"), value = "12")), keyboardShortcut = true,
        keyboardShortcutCombination = "as"))
)
