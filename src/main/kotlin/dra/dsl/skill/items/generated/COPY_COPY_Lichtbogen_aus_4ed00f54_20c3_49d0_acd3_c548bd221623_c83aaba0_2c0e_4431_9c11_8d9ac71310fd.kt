/*
 * Builds the skill tree for the Lichtbogen_aus skill and attaches it to a SkillMeta object as its
 * skillTree. The private tree is a Main root with three children: an info text, the th_stoerung
 * global variable and the do_off_all function, in that order. The private helpers at the end map
 * the short positional parameters used while building the tree onto the named parameters of the
 * dra.dsl.skill types; for example, isOpen becomes visible. The tree is built before the meta
 * object reads it, so the object always sees the finished tree.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.Component
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Built once when the file loads; the Main root holds the three children below in this order.
 */
private val tree: SkillTree = run {
    // The root has an empty name and a null nameCode, and isOpen = false reaches the library as
    // visible = false through the Main helper below.
    val component: Component = Main(
        id = UUID.fromString("f5072f55-b8e5-488a-8208-b79a271aa2a3"),
        name = "",
        null,
        isOpen = false,
    )
    // th_stoerung is declared here with "0" before do_off_all, which reads it. do_off_all switches
    // output 2 off, then waits for input 1 to go OFF. Only after that does it set outputs 2 to 13
    // off, where a negative number means OFF. It stops the th_stoerung thread last, so stoerung
    // keeps watching during that wait.
    val trees: Array<SkillTree> = arrayOf(
        skillTreeOf(
            component = LongText(
                id = UUID.fromString("34dc452f-5216-46dd-9867-84c09cc298f3"),
                name = "Info zu Endkraterfüllzeit",
                null,
                isOpen = true,
                value = "Wenn Endkraterfüllzeit im Job hinterlegt ist wartet der Roboter automatisch.  ",
            ),
            trees = emptyArray(),
        ),
        skillTreeOf(
            component = GlobalVariableComponent(
                id = UUID.fromString("1e7fbcda-b9e9-4dcb-95a7-5f5219c17d49"),
                name = "th_stoerung",
                null,
                isOpen = true,
                value = "0",
            ),
            trees = emptyArray(),
        ),
        skillTreeOf(
            component = FunctionComponent(
                id = UUID.fromString("883fe63c-1600-4a6e-9d4e-7a857e7e8c53"),
                name = "do_off_all",
                null,
                isOpen = false,
                id1 = UUID.fromString("cfe47b06-48a4-45e1-aacd-339e6714a81e") to UUID.fromString("7999b20e-4bc9-4573-9f23-c04175a5b159"),
                others = emptyList(),
                comment = "",
                code = """
        |def do_off_all():
        |    global th_stoerung
        |    set_digital_output(2, OFF)
        |    wait(0.1)
        |    wait_digital_input(1, OFF)
        |    set_digital_outputs([-2,-3,-4,-5,-6,-7,-8,-9,-10,-11,-12,-13])
        |    thread_stop(th_stoerung)
        |""".trimMargin(),
            ),
            trees = emptyArray(),
        )
    )
    // Resolves to the Array overload below, which spreads the children into the library's vararg
    // skillTreeOf in the same order as the array, so the info text, the variable declaration and
    // then do_off_all.
    skillTreeOf(
        component = component,
        trees = trees,
    )
}

/**
 * Ends the Lichtbogen_aus sequence under the intern key deburringEnd; offered on all four listed
 * robot models while still Developing.
 */
@SubId("04e600ab-fd79-416b-9b17-9a0d034c53dd")
object COPY_COPY_Lichtbogen_ausMeta_4ed00f54_20c3_49d0_acd3_c548bd221623_c83aaba0_2c0e_4431_9c11_8d9ac71310fd : SkillMeta(
    primaryKey = UUID.fromString("4ed00f54-20c3-49d0-acd3-c548bd221623") to UUID.fromString("c83aaba0-2c0e-4431-9c11-8d9ac71310fd"),
    name = "COPY_COPY_Lichtbogen_aus",
    nameCode = NameCode("Lichtbogen_aus"),
    iconCode = "deburringEnd",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    ),
)

/**
 * A vararg parameter and an Array parameter both compile to the same JVM array type, so without
 * the JvmName these two private overloads would clash in signature.
 */
@JvmName("skillTreeOfArray") private fun skillTreeOf(component: dra.dsl.skill.Component, trees: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(component, *trees)
/**
 * Takes children listed one by one and forwards them with a spread, so the child order is kept.
 */
private fun skillTreeOf(component: dra.dsl.skill.Component, vararg trees: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(component, *trees)
/**
 * Only isOpen is renamed, to visible; the other three values pass through unchanged.
 */
private fun Main(id: java.util.UUID, name: String, nameCode: String?, isOpen: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = nameCode, visible = isOpen)
/**
 * The value becomes the message shown, and it may be null.
 */
private fun LongText(id: java.util.UUID, name: String, nameCode: String?, isOpen: Boolean, value: String?) = dra.dsl.skill.LongText(id = id, name = name, nameCode = nameCode, visible = isOpen, message = value)
/**
 * The value is typed Any and passed on as it is, so the "0" in the tree stays a string.
 */
private fun GlobalVariableComponent(id: java.util.UUID, name: String, nameCode: String?, isOpen: Boolean, value: Any) = dra.dsl.skill.GlobalVariableComponent(id = id, name = name, nameCode = nameCode, visible = isOpen, value = value)
/**
 * The names are positional and do not match their targets: id1 becomes funPrimaryKey, others
 * becomes argumentList, comment becomes outputName and code becomes drl. So the empty comment
 * given for do_off_all is its outputName.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, nameCode: String?, isOpen: Boolean, id1: Pair<java.util.UUID, java.util.UUID>, others: List<dra.dsl.skill.ArgumentModel>, comment: String?, code: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = nameCode, visible = isOpen, funPrimaryKey = id1, argumentList = others, outputName = comment, drl = code)
