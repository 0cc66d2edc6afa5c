/*
 * Loads the generated skill, workcell type, template and user-defined definitions by package with
 * findKotlinObject and checks their content. The checks cover four things: expected names are
 * present, trees written with renamed constructor arguments keep each value in its own field,
 * references between templates, skills and port sets resolve, and the scripts inside chosen
 * components have their lines in the needed order. Nodes are found by fixed UUIDs through
 * tree.get. When an id is missing, get gives null and the following cast throws, so regenerated
 * definitions with new ids fail here.
 */
package dra.dsl.generated

import dra.common.findKotlinObject
import dra.common.view.NameCode
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Movel
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.TypedJsonConverter
import dra.dsl.skill.get
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellType
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

/** The generated definitions as the program finds them (org.reflections over the generated packages). */
class GeneratedDslTest {
    @Test
    fun `the lookup finds the generated skills and workcell types and a renamed-argument tree keeps its values`() {
        // containsAll allows more generated skills to exist. The message gives the count found
        // when a name is missing.
        val skills = findKotlinObject<SkillMeta>("dra.dsl.skill.items.generated")
        assertTrue(skills.map { it.name }.containsAll(listOf("CN_PlacePallet", "Airblowing_v2", "Multi_Layer_rev2")), "${skills.size} skills")
        val types = findKotlinObject<WorkcellType<*>>("dra.dsl.workcell.items.generated")
        assertTrue(types.map { it.nameCode }.containsAll(listOf("DA", "Demo_for_doosan")), "${types.size} types")

        // CN_PlacePallet's tree is written with other argument names (refName, key, parentKey ...).
        val tree = skills.single { it.name == "CN_PlacePallet" }.skillTree
        val wci = UUID.fromString("2f794547-aae7-4ad8-99a9-5c803ed2c430")
        // Comparing the whole component checks every field in order, so a value that landed in its
        // neighbour's field fails. Here the last value is wci_name, while the Grasp check below
        // expects null in that place.
        assertEquals(WorkcellItemSelectionComponent(wci, "Gripper", "W_TP_00231_01", true, "wci_name"), tree.get(wci)?.label)
        val wait = tree.get(UUID.fromString("bf5acf11-1449-4536-a4f0-86d4910bfc0c"))?.label as InputInline
        // The four fields are listed in one assertion so every misplaced value shows at once.
        // nameCode stays null, and the name serves as the label code.
        assertEquals(listOf("그리퍼 대기 시간", null, "0.5", "gripper_wait_Time"), listOf(wait.name, wait.nameCode, wait.defaultValue, wait.valueAssignName))
        assertEquals(NameCode("그리퍼 대기 시간"), wait.labelCode)
    }

    @Test
    fun `a type whose instance class is written beside it makes items that are stored and read back`() {
        val key = UUID.fromString("2b444101-9e1a-4469-8777-b3b2bb5d75f2") to UUID.fromString("0eb6837d-d543-42fc-bd60-c11a1e14acc4")
        // primaryKey is a pair of UUIDs. single fails if no type, or more than one type, has this
        // key.
        val type = findKotlinObject<GeneratedWorkcellType<*>>("dra.dsl.workcell.items.generated").single { it.primaryKey == key }
        // made from the type as the task builder makes one, then stored and read as the work cell manager does
        val item: WorkcellItem = type.itemClass.java.getDeclaredConstructor().newInstance()
        assertEquals(listOf("COBOSOL_Gripper", false), listOf(item.name, item.enable))
        // The item is written with the converter's gson and read back through fromJson, so the
        // stored form alone must let fromJson rebuild an equal item.
        assertEquals(item, TypedJsonConverter.fromJson(TypedJsonConverter.gson.toJson(item)))
    }

    @Test
    fun `a tree written with renamed Movel arguments keeps each value in its own field`() {
        // GluingStart_v3 names them ref_Pos_Temp ... ref_Reactive; the Movel fields are pos ... ra
        val tree = findKotlinObject<SkillMeta>("dra.dsl.skill.items.generated").single { it.name == "GluingStart_v3" }.skillTree
        val pose = tree.get(UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"))?.label as Movel
        // The values must sit in pos, vel, ref, mod, ra and visible in that order. A shift by one
        // argument would, for example, put ref_Vel in pos.
        assertEquals(listOf("ref_Pos_Temp", "ref_Vel", "ref_Frame", "ref_Mod", "ref_Reactive", true), listOf(pose.pos, pose.vel, pose.ref, pose.mod, pose.ra, pose.visible))

        // 1_7 Skill Start Deburr names its joint, X and solution lists; none shifts into the next field
        val deburr = findKotlinObject<SkillMeta>("dra.dsl.skill.items.generated").single { it.name == "1_7 Skill Start Deburr" }.skillTree
        val start = deburr.get(UUID.fromString("6acf24fc-5851-45df-a2b1-1b13a8848aa4"))?.label as Movel
        // appModVal must stay null and each list must stay in its own field. A list shifted by one
        // would leave a name in a neighbouring field.
        assertEquals(listOf(null, "posjGetDeburrStart", "posxGetDeburrStart", "solGetDeburrStart"),
            listOf(start.appModVal, start.positionSetPosj, start.positionSetPosx, start.positionSetSolutionSpace))
    }

    @Test
    fun `each template's tree names item sets of its own template, as the task builder joins them`() {
        val templates = findKotlinObject<TemplateMeta>("dra.dsl.template.items.generated")
        assertTrue(templates.map { it.name }.containsAll(listOf("2_2 My ECO Robotiq_2f140", "2_7 Developing Skill")), "${templates.size} templates")
        // SaveTaskBuilderAction pairs each container's workcellItemSetIds with the template's workcellItemSets ids
        val unjoined = templates.filterNot { t ->
            val setIds = t.workcellItemSets.map { it.id }.toSet()
            val containers = t.skillTree.children.map { it.label }.filterIsInstance<SkillContainer>()
            containers.any { c -> c.workcellItemSetIds.any { it in setIds } }
        }
        // An empty list means every template is joined. On failure the names show which templates
        // are not.
        assertEquals(emptyList(), unjoined.map { it.name })
    }
    @Test
    fun `the turning centre's start signal is a port of the turning centre type's port set`() {
        val start = findKotlinObject<SkillMeta>("dra.dsl.skill.items.generated").single { it.name == "1_0 Command Start TC" }
        // single requires exactly one output port component among the top-level labels.
        val port = start.skillTree.children.map { it.label }.filterIsInstance<WorkcellOutputPortComponent>().single()
        val type = findKotlinObject<GeneratedWorkcellType<*>>("dra.dsl.workcell.items.generated").single { it.primaryKey == port.workcellTypePrimaryKey }
        // The component's output port id must name a port in the type's port set meta, and that
        // port must be called machineStart.
        assertEquals("machineStart", type.portSetMeta.outputPorts.single { it.id == port.outputPortId }.name)
    }

    @Test
    fun `Polishing_v1's one-point task builds its end pose from the Hole Depth entered`() {
        val tree = findKotlinObject<SkillMeta>("dra.dsl.skill.items.generated").single { it.name == "Polishing_v1" }.skillTree
        val start = tree.get(UUID.fromString("a19f74ab-dbfd-4aed-9194-3ea6de2ae190"))?.label as FunctionComponent
        // the script's hole_Depth is the Hole Depth input's value
        val input = tree.get(start.argumentList.single { it.name == "hole_Depth" }.compId!!)?.label as InputInline
        assertEquals(listOf("Hole Depth", "hole_Depth"), listOf(input.name, input.valueAssignName))
        // the One Point Task branch, up to the end pose: it reads hole_Depth and sets it nowhere
        val branch = start.drl!!.lines().map { it.trim() }.dropWhile { it != "if One_Point_Task == True:" }.takeWhile { !it.startsWith("end_Pos =") }
        assertTrue("hole_Depth_Arr = [0, 0, hole_Depth]" in branch, branch.joinToString("\n"))
        // No line in the branch assigns hole_Depth, so the value used is the one the input set.
        assertEquals(emptyList(), branch.filter { it.startsWith("hole_Depth =") })
    }

    @Test
    fun `Airblowing_v1's start declares the skill globals it sets before it sets them (mend 63)`() {
        val tree = findKotlinObject<SkillMeta>("dra.dsl.skill.items.generated").single { it.name == "Airblowing_v1" }.skillTree
        val lines = (tree.get(UUID.fromString("34e2f170-9df2-4d04-8090-4bc579591284"))?.label as FunctionComponent).drl!!.lines()
        // in Python a name the function assigns is a local unless a global line of the function names it first
        val names = listOf("prev_Coordinate", "prev_tool_wait_Time", "prev_PatternCount")
        // global is the index of the first global line, indented four spaces, that names all three
        // variables. It is -1 if there is none.
        val global = lines.indexOfFirst { it.startsWith("    global ") && it.substringAfter("global ").split(",").map(String::trim).containsAll(names) }
        // A name is kept only if the global line comes before its first assignment. For example,
        // global at 3 and the first prev_Coordinate assignment at 7 gives 3 in 0 until 7, so the
        // name stays. If global is -1, or the name is never assigned (index -1), the range
        // excludes it and the lists differ.
        assertEquals(names, names.filter { n -> global in 0 until lines.indexOfFirst { it.trim().startsWith("$n =") } })
    }

    @Test
    fun `PROGRAM_NUM_SEARCH's search ends by closing its FOCAS handle on every path (mend 72)`() {
        val tree = findKotlinObject<SkillMeta>("dra.dsl.skill.items.generated").single { it.name == "PROGRAM_NUM_SEARCH" }.skillTree
        val drl = (tree.get(UUID.fromString("bda341fe-d741-42ef-a5ee-cec554d0d6d4"))?.label as FunctionComponent).drl!!
        // the last line, at the function's own level, runs after the zero-number, failed-write, found and time-out branches
        assertEquals("    focas_disconnect(handle)", drl.lines().last { it.isNotBlank() })
    }

    @Test
    fun `Dong_Pick's Pick grasps and waits for the gripper at the pick pose before it retracts (mend 76)`() {
        val tree = findKotlinObject<SkillMeta>("dra.dsl.skill.items.generated").single { it.name == "Dong_Pick" }.skillTree
        val lines = (tree.get(UUID.fromString("aab41503-cd20-4273-86ed-1f079387a25d"))?.label as FunctionComponent).drl!!.lines().map { it.trim() }
        // atPose spans from the Task comment up to the retract setting. Within it, Grasp() must be
        // followed at once by the wait, with no other line between them.
        val atPose = lines.dropWhile { it != "# Task" }.takeWhile { it != "# Retract Motion Setting" }
        assertEquals(listOf("Grasp()", "wait(gripper_wait_Time)"), atPose.dropWhile { it != "Grasp()" }.take(2), atPose.joinToString("\n"))
    }

    @Test
    fun `SeamSearch1D_v1's search reads its start and master poses in the frames they were taught in (mend 78)`() {
        val skills = findKotlinObject<SkillMeta>("dra.dsl.skill.items.generated").filter { it.name == "SeamSearch1D_v1" }
        // Two skills carry this name, and the loop checks both.
        assertEquals(2, skills.size)
        skills.forEach { skill ->
            val drl = (skill.skillTree.get(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"))?.label as FunctionComponent).drl!!
            // below the def line and outside comments, each frame argument is read
            val code = drl.lines().dropWhile { !it.startsWith("def search_1D(") }.drop(1).map { it.substringBefore("#") }
            // The filter lists each frame that no remaining line contains, so empty means both
            // frames are read. Matching is by substring, so a longer name containing the frame
            // name would also count.
            assertEquals(emptyList(), listOf("init_Frame", "search_Frame").filter { frame -> code.none { frame in it } })
        }
    }

    @Test
    fun `Glue Point's wait time and Grasp's gripper selection each bind their own variable`() {
        val skills = findKotlinObject<SkillMeta>("dra.dsl.skill.items.generated")
        // the wait after the glue move is not stored in the move's time variable
        val glue = skills.single { it.name == "1_7 Skill Glue Point" }.skillTree
        val move = glue.get(UUID.fromString("774fc4ce-7985-4ee0-8cd6-47feb7df1320"))?.label as Movel
        val wait = glue.get(UUID.fromString("c56d4f6d-0abc-468f-b137-1251932db03c"))?.label as InputInline
        // The wait's variable must differ from the move's time variable, or one value would
        // overwrite the other.
        assertNotEquals(move.time, wait.valueAssignName)
        // Grasp's gripper is labelled by its code, with no variable, as in the other skills
        val gripper = UUID.fromString("2c59925c-b932-4330-9859-a4bdcc1fc520")
        // This skill is picked by the first UUID of its primary key. Its last field, null, differs
        // from the wci_name of the CN_PlacePallet gripper.
        assertEquals(WorkcellItemSelectionComponent(gripper, "Gripper", "W_TP_00231_01", true, null),
            skills.single { it.primaryKey.first == UUID.fromString("42fbca89-e565-41ac-9a35-f63ceee777e5") }.skillTree.get(gripper)?.label)
    }

    @Test
    fun `FXCBCloseOpen's vent pulse tests the type of the vent output`() {
        val program = findKotlinObject<UserDefined>("dra.dsl.userDefined.items.generated").single { it.name == "FXCBCloseOpen" }.program
        val lines = (program as UserDefinedProgram.Python).code.lines().map { it.trim() }
        // the type the vent branch tests is unpacked from the vent output and from nothing else
        val tested = lines[lines.indexOf("if (DOutVentIndex != None):") + 1].removePrefix("if ").substringBefore("==").trim()
        // Exactly one line may start with that variable and a comma, and it must be the unpacking
        // from DOutVentIndex. Any other assignment to the variable would add a line to the list.
        assertEquals(listOf("$tested,reg_OutVent_Name, DOutVentIndex = DOutVentIndex"), lines.filter { it.startsWith("$tested,") })
    }
}
