/*
 * Defines the multipass clear skill and the tree it shows. The tree has a root node, a LongText
 * note naming the System_ variables each motion type resets, and a two-option radio group whose
 * choice becomes select_Motion. A function node holding the multipass_clear script takes that one
 * value. The script returns nothing and returnValue is an empty string; its effect is the
 * assignment of shared globals. The private wrappers at the end rename the tree's parameters onto
 * the dra.dsl.skill constructors, and the local skillTreeOf hangs every later node directly under
 * the root.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Registers the multipass clear skill. Its script copies the stored g_start_point, g_mid_point and
 * g_end_point into the System_ variables that the later motion reads. Those g_ globals must
 * already hold points when the script runs. The global statements make the assignments change the
 * shared variables rather than create locals. The radio values "0" (movel) and "1" (movec) are the
 * numbers the script compares select_Motion against. Option 0 sets System_midp to an all-zero
 * posx, because the Reset text lists only start and end for movel. Option 1 copies all three
 * points for movec. The single argument reuses the radio group id 2cbaec2a, so the two must change
 * together. The FunctionComponent ids match the analog output skill's function group pair.
 */
@SubId("8fbf1c78-f196-4249-a963-6bfde5ee23ff")
object MultiPassClearP_v1Meta_9f1f521d_ab89_4dc7_820a_0e463149ee0e_0826c588_8127_4493_aba8_47446da98ac3 :
  SkillMeta(
    primaryKey =
    UUID.fromString("9f1f521d-ab89-4dc7-820a-0e463149ee0e") to UUID.fromString("0826c588-8127-4493-aba8-47446da98ac3") ,
    name = "MultiPassClearP_v1",
    nameCode = NameCode("MultiPassClearP_v1"),
    iconCode = "airblow",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
      SkillMeta.RobotModel.M_MODEL,
      SkillMeta.RobotModel.A_FTS_MODEL,
      SkillMeta.RobotModel.A_NON_FTS_MODEL,
      SkillMeta.RobotModel.H_MODEL
    )
  )

// Input fields of the skill followed by the script function that consumes them
private val tree: SkillTree =
  skillTreeOf(Main(id = UUID.fromString("2b366ff9-0166-4228-b440-225574a619a9"),
                   nameKor = "",
                   nameEng = null,
                   lock = false
              ),
              LongText(id = UUID.fromString("4b3a8513-a8e8-4084-9108-6a440a15b698"),
                       nameKor = "Reset",
                       nameEng = null,
                       lock = true,
                       textValue = ("\n" +
                                   "        |System varialbe: reset\n" +
                                   "        |movel: System_startp,  System_endp\n" +
                                   "        |movec: System_startp,  System_midp, System_endp\n" +
                                   "        ").trimMargin()
                      ),
              RadioGroup(id = UUID.fromString("2cbaec2a-75d8-4502-84c8-7e01ed85f07c"),
                         nameKor = "Select motion type",
                         nameEng = null,
                         lock = true,
                         caption = NameCode("Select motion type"),
                         initialOptionId = UUID.fromString("b8ff70ce-5287-431f-991b-c999c3ed946d"),
                         options = listOf(RadioGroupOption(id = UUID.fromString("b8ff70ce-5287-431f-991b-c999c3ed946d"),
                                                           caption = NameCode("movel"),
                                                           value = "0"
                                                          ),
                                          RadioGroupOption(id = UUID.fromString("69ee65d2-5340-4b7f-b81c-133bb9fb8c05"),
                                                           caption = NameCode("movec"),
                                                           value = "1"
                                                          )
                                         ),
                         optionExtendable = false,
                         variableName = "select_Motion"
                        ),
              FunctionComponent(id = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                                nameKor = "multipass_clear",
                                nameEng = null,
                                lock = false,
                                functionGroupId = Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")),
                                arguments = listOf(ArgumentModel(nameKor = "select_Motion",
                                                                 nameEng = "select_Motion",
                                                                 id = UUID.fromString("2cbaec2a-75d8-4502-84c8-7e01ed85f07c")
                                                                )
                                                  ),
                                returnValue = "",
                                support = ("\n" +
                                          "        |###################################\n" +
                                          "        |    # CopyRight 2023 by ExampleCorp\n" +
                                          "        |    ###################################\n" +
                                          "        |    # Scrape Skill \n" +
                                          "        |    # WCI: None\n" +
                                          "        |    # WCI Action List: None\n" +
                                          "        |def multipass_clear(select_Motion):\n" +
                                          "        |    global g_start_point, g_mid_point, g_end_point\n" +
                                          "        |    # System variable\n" +
                                          "        |    global System_startp, System_midp, System_endp\n" +
                                          "        |    \n" +
                                          "        |    if select_Motion == 0: #\"movel\"\n" +
                                          "        |        System_startp = g_start_point\n" +
                                          "        |        System_midp = posx(0, 0, 0, 0, 0, 0)\n" +
                                          "        |        System_endp = g_end_point\n" +
                                          "        |    elif select_Motion == 1: #\"movec\"\n" +
                                          "        |        System_startp = g_start_point\n" +
                                          "        |        System_midp = g_mid_point\n" +
                                          "        |        System_endp = g_end_point\n" +
                                          "        |").trimMargin()
                                 )
             )

/**
 * The empty nameKor becomes name and the null nameEng becomes nameCode. lock is passed as visible,
 * so this root and the function node end up with visible = false, while the LongText and radio
 * group, which pass lock = true, end up visible.
 */
private fun Main(id: java.util.UUID, nameKor: String, nameEng: String?, lock: Boolean) = dra.dsl.skill.Main(id = id, name = nameKor, nameCode = nameEng, visible = lock)
/**
 * textValue is passed as message. trimMargin strips the blank first line, the trailing blank line
 * and each margin. For example, "        |movel: System_startp,  System_endp" becomes "movel:
 * System_startp,  System_endp".
 */
private fun LongText(id: java.util.UUID, nameKor: String, nameEng: String?, lock: Boolean, textValue: String?) = dra.dsl.skill.LongText(id = id, name = nameKor, nameCode = nameEng, visible = lock, message = textValue)
/**
 * initialOptionId is the movel option's id, so the default choice gives select_Motion the movel
 * value "0". optionExtendable maps to horizontal, and variableName "select_Motion" matches both
 * the ArgumentModel name and the script's only parameter.
 */
private fun RadioGroup(id: java.util.UUID, nameKor: String, nameEng: String?, lock: Boolean, caption: dra.common.view.NameCode, initialOptionId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, optionExtendable: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = nameKor, nameCode = nameEng, visible = lock, labelCode = caption, defaultValue = initialOptionId, options = options, horizontal = optionExtendable, valueAssignName = variableName)
/**
 * caption becomes labelCode and value stays as text. The script tests select_Motion only against 0
 * and 1. An option with any other value would match neither branch, so System_startp, System_midp
 * and System_endp would keep whatever they held before the call.
 */
private fun RadioGroupOption(id: java.util.UUID, caption: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = caption, value = value)
/**
 * support is passed as drl and returnValue "" as outputName. After trimMargin, the banner lines
 * keep the four spaces that follow their margin bar, while the def line and its body start right
 * after the bar. The def therefore begins at column zero, and its body keeps the indentation the
 * branches rely on.
 */
private fun FunctionComponent(id: java.util.UUID, nameKor: String, nameEng: String?, lock: Boolean, functionGroupId: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, returnValue: String?, support: String?) = dra.dsl.skill.FunctionComponent(id = id, name = nameKor, nameCode = nameEng, visible = lock, funPrimaryKey = functionGroupId, argumentList = arguments, outputName = returnValue, drl = support)
/**
 * nameEng is typed Any and goes to variable, and id goes to compId. Here name and variable are
 * both "select_Motion", and the compId equals the radio group's id.
 */
private fun ArgumentModel(nameKor: String, nameEng: Any, id: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = nameKor, variable = nameEng, compId = id)
/**
 * Each child is first turned into its own single-node tree and then spread after the root. For
 * example, the three children here (LongText, RadioGroup, FunctionComponent) become three subtrees
 * directly under the Main node, in that order.
 */
@JvmName("skillTreeOfComponents") private fun skillTreeOf(component: dra.dsl.skill.Component, vararg children: dra.dsl.skill.Component) = dra.dsl.skill.skillTreeOf(component, *children.map { dra.dsl.skill.skillTreeOf(it) }.toTypedArray())
