/*
 * Defines a press-machine workcell item, with default serial, signal and DRL settings and a
 * form-like skill tree, and registers it as a generated workcell type. Every constructor property
 * of the data class has a default, so a bare constructor call yields a complete item whose
 * componentTree is the file-level tree. The object gives GeneratedWorkcellType the item class,
 * category, name key, icon code and port-set meta. The private wrappers at the end let the tree's
 * entries use their own parameter names, then forward each value to the dra.dsl.skill constructors
 * under different names.
 */
package dra.dsl.workcell.items.generated.machine.pressMachine

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.CommunicationData.SerialTypeData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.GeneralSignalType
import dra.dsl.workcell.HasSerial
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.ParityBitType
import dra.dsl.workcell.PortMetaInfo.GeneralPortMetaData
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

import tornadofx.FX
import tornadofx.get
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import dra.common.view.NameCode
import dra.dsl.skill.Area
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * The id default is evaluated on each construction, so two default-built items get different ids
 * and, because data class equality includes id, are not equal. The name is read from FX.messages
 * when the item is built. The serial data declares one READ_BYTE port and one WRITE_BYTE port.
 */
@SubId("a048ded8-83aa-44d0-91ff-0acd14bbbdf4")
data class DongTool_3ab18f00_bed1_40a7_8275_b45342ea9e57_67bf1502_2e08_4d3d_a2a0_006ffafcbd66(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00578_01"],
    val iconCode: String ="gluingTool",
    override val enable: Boolean = false,
    override val category: MachineCategory = MachineCategory.PressMachine,
    override val data: CommunicationData = SerialTypeData(
        "Select Port in TP System", "921600", 5, ParityBitType.ODD, 1, -1,
        listOf(
            GeneralPortMetaData(UUID.fromString("20c0c96e-0e2b-49cb-bb6f-31625db869e7"), "sd",
                GeneralSignalType.READ_BYTE, 0, "", false, true, ""),
            GeneralPortMetaData(UUID.fromString("ed186dbb-6db6-484a-8c84-b6b8d03588a1"), "Release",
                GeneralSignalType.WRITE_BYTE, 0, "", true, true, "W, W, W, 3, 3, 3")
        )
    ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"), "INTLK_On", emptyList(), ""),
        DRLModel(UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"), "INTLK_Off", emptyList(), "")
    ),
    override val componentTree: SkillTree = tree
) : WorkcellItem(), HasSerial, AbstractWorkcellItem {

    // The text form uses the hyphenated generated item name
    override fun toString(): String =
        "DongTool_3ab18f00-bed1-40a7-8275-b45342ea9e57_67bf1502-2e08-4d3d-a2a0-006ffafcbd66(id=$id, name=$name, " +
            "iconCode=$iconCode, enable=$enable, category=$category, data=$data, drlList=$drlList, " +
            "componentTree=$componentTree)"
}

/**
 * It carries the same SubId as the item class, and it passes the same message key and icon code as
 * the item defaults, so change them together. The logo is a JPEG classpath resource named after
 * that SubId.
 */
@SubId("a048ded8-83aa-44d0-91ff-0acd14bbbdf4")
@WorkcellTypeCompanyLogo(value = "/dra/dsl/workcell/static/workcell-company-logo/a048ded8-83aa-44d0-91ff-0acd14bbbdf4", mimeType = "image/jpeg")
object DongToolType_3ab18f00_bed1_40a7_8275_b45342ea9e57_67bf1502_2e08_4d3d_a2a0_006ffafcbd66
    : GeneratedWorkcellType<DongTool_3ab18f00_bed1_40a7_8275_b45342ea9e57_67bf1502_2e08_4d3d_a2a0_006ffafcbd66>(
    (UUID.fromString("3ab18f00-bed1-40a7-8275-b45342ea9e57") to UUID.fromString("67bf1502-2e08-4d3d-a2a0-006ffafcbd66")),
    MachineCategory.PressMachine,
    DongTool_3ab18f00_bed1_40a7_8275_b45342ea9e57_67bf1502_2e08_4d3d_a2a0_006ffafcbd66::class,
    99999,
    FX.messages["W_TP_00578_01"],
    "gluingTool",
    portSetMeta,
    WorkcellTypeState.Developing
)

/**
 * A single WorkcellPortSetMeta built with no arguments, used only by the type object.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * A Main root with four single-node subtrees: Area, ToggleButton, LongText and a RadioGroup with
 * one option. Named arguments such as title and htmlContent match only the wrappers below, so
 * these calls go through them. One instance is shared as the default componentTree of every item.
 */
private val tree = skillTreeOf(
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

/**
 * Renames parameters: title becomes name, htmlContent becomes nameCode, standard becomes visible,
 * nameCode becomes labelCode and verification becomes defaultValue. For example, the tree's Area
 * gets labelCode NameCode("Mode") and defaultValue null.
 */
private fun Area(id: java.util.UUID, title: String, htmlContent: String?, standard: Boolean, nameCode: dra.common.view.NameCode, verification: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = title, nameCode = htmlContent, visible = standard, labelCode = nameCode, defaultValue = verification)
/**
 * Here keyboardShortcut becomes defaultValue and the combination becomes valueAssignName, so the
 * tree's toggle gets defaultValue true and valueAssignName "Mon".
 */
private fun ToggleButton(id: java.util.UUID, title: String, htmlContent: String?, standard: Boolean, nameCode: dra.common.view.NameCode, keyboardShortcut: Boolean, keyboardShortcutCombination: String?) = dra.dsl.skill.ToggleButton(id = id, name = title, nameCode = htmlContent, visible = standard, labelCode = nameCode, defaultValue = keyboardShortcut, valueAssignName = keyboardShortcutCombination)
/**
 * placeholderText is forwarded as message, and no labelCode is set.
 */
private fun LongText(id: java.util.UUID, title: String, htmlContent: String?, standard: Boolean, placeholderText: String?) = dra.dsl.skill.LongText(id = id, name = title, nameCode = htmlContent, visible = standard, message = placeholderText)
/**
 * Unlike in ToggleButton, keyboardShortcut becomes horizontal here, so the tree's group gets
 * horizontal true and valueAssignName "as".
 */
private fun RadioGroup(id: java.util.UUID, title: String, htmlContent: String?, standard: Boolean, nameCode: dra.common.view.NameCode, verification: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, keyboardShortcut: Boolean, keyboardShortcutCombination: String?) = dra.dsl.skill.RadioGroup(id = id, name = title, nameCode = htmlContent, visible = standard, labelCode = nameCode, defaultValue = verification, options = options, horizontal = keyboardShortcut, valueAssignName = keyboardShortcutCombination)
/**
 * label is forwarded as labelCode, and value passes through unchanged.
 */
private fun RadioGroupOption(id: java.util.UUID, label: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = label, value = value)
