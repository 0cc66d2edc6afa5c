/*
 * Registers a door-opening skill by handing a SkillMeta subclass a component tree built in this
 * file. The tree has a Main root with three children: a workcell item selector, a toggle button
 * and a function component whose Python source reads one port. Private wrapper functions named
 * after the library types rebuild each component from differently named parameters, so every
 * constructor call in the tree goes through them. The function's port is tied to the toggle by
 * repeating the toggle's UUID as its component id.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.Component
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The object passes SkillMeta a UUID pair, the name string and its NameCode, the tree below, an
 * empty list, the Developing state and four robot models, and adds no members of its own.
 */
@SubId("d34eb430-9cc2-4a20-bfa4-bb1dcdf80efa")
object OpenDoorMeta_a2ac925c_80e8_4e7d_bcfb_307ac335713b_f12be8f3_c525_4a85_99ac_08711837d12a : SkillMeta(
    UUID.fromString("a2ac925c-80e8-4e7d-bcfb-307ac335713b") to UUID.fromString("f12be8f3-c525-4a85-99ac-08711837d12a"),
    "OpenDoor",
    NameCode("OpenDoor"),
    "tcDoorOpen",
    tree,
    emptyList(),
    SkillMeta.State.Developing,
    listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL)) {
}

/**
 * Built once as a private top-level value; each of the three child subtrees is given an empty
 * array, so none has children.
 */
private val tree = run {
    // The named nodes argument makes this resolve to the private array-taking skillTreeOf below,
    // not the library one. The ArgumentModel's componentId must stay equal to the ToggleButton
    // uuid, and its value "waiting" matches the toggle's writeValue, so changing one needs the
    // other changed too. trimMargin drops the blank first line and cuts each line up to its "|",
    // so the stored code starts with "def Open(isWaiting):".
    skillTreeOf(
        target = Main(
            uuid = UUID.fromString("fda24927-6bfe-4fe9-9dfb-146f07170667"),
            title = "",
            customizingData = null,
            manualCodeManagement = false,
        ),
        nodes = arrayOf(
            skillTreeOf(
                target = WorkcellItemSelectionComponent(
                    uuid = UUID.fromString("2fca4424-76e8-45f5-a68d-5515cdc01f00"),
                    name = "Machine",
                    workcellTypeSubId = "W_TP_00416_01",
                    workcellEditable = true,
                    workcellManager = null,
                ),
                arrayOf(),
            ),
            skillTreeOf(
                target = ToggleButton(
                    uuid = UUID.fromString("4cf44d90-2e4c-4eb9-b852-b247a67324ec"),
                    text = "Waiting",
                    manager = null,
                    value = true,
                    pythonVariable = NameCode(""),
                    parsePythonOnly = false,
                    writeValue = "waiting",
                ),
                arrayOf(),
            ),
            skillTreeOf(
                target = FunctionComponent(
                    uuid = UUID.fromString("6c9b7e0b-ad4a-42fc-88ca-d53260abadf3"),
                    name = "Open",
                    manager = null,
                    manualCodeManagement = false,
                    statemachine = UUID.fromString("6481030b-dcec-42a4-9488-fdc93ab28d6b") to UUID.fromString("a639edd4-39be-4095-aa83-f9577060fd7c"),
                    ports = listOf(
                        ArgumentModel(
                            name = "isWaiting",
                            value = "waiting",
                            componentId = UUID.fromString("4cf44d90-2e4c-4eb9-b852-b247a67324ec"),
                        ),
                    ),
                    description = "",
                    code = "\n        |def Open(isWaiting):\n        |    SD_ClosedDI = Closed() # return closed DIO input value and use this variable\n        |    SD_OpenedDI = Opened() # return opened DIO input value and use this variable\n        |    SD_ErrorDI = Error() # return error DIO input value and use this variable.\n        |    \n        |    SD_CloseDO = Close() # excute output DIO close (do not need return value?)\n        |    SD_OpenDO = Open() # excute output DIO open (do not need return value?)\n        |    \n        |    print(isWaiting)\n        |    \n        |    # use isWating variable and edit your code...\n        |    # isWaiting value is changed by ToggleButton UI Component in Teach Pendant automatically\n        |".trimMargin(),
                ),
                arrayOf(),
            ),
        ),
    )
}
/**
 * Maps title to name, customizingData to nameCode and manualCodeManagement to visible, so the root
 * gets an empty name, a null nameCode and visible false.
 */
private fun Main(uuid: java.util.UUID, title: String, customizingData: String?, manualCodeManagement: Boolean) = dra.dsl.skill.Main(id = uuid, name = title, nameCode = customizingData, visible = manualCodeManagement)
/**
 * workcellTypeSubId becomes nameCode and workcellEditable becomes visible, and workcellManager
 * goes to variableName, which is null for the Machine selector.
 */
private fun WorkcellItemSelectionComponent(uuid: java.util.UUID, name: String, workcellTypeSubId: String?, workcellEditable: Boolean, workcellManager: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = uuid, name = name, nameCode = workcellTypeSubId, visible = workcellEditable, variableName = workcellManager)
/**
 * value feeds visible and parsePythonOnly feeds defaultValue, so the Waiting toggle is visible
 * with a default of false; writeValue becomes valueAssignName.
 */
private fun ToggleButton(uuid: java.util.UUID, text: String, manager: String?, value: Boolean, pythonVariable: dra.common.view.NameCode, parsePythonOnly: Boolean, writeValue: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = text, nameCode = manager, visible = value, labelCode = pythonVariable, defaultValue = parsePythonOnly, valueAssignName = writeValue)
/**
 * statemachine becomes funPrimaryKey, ports becomes argumentList, description becomes outputName
 * and code is stored as drl.
 */
private fun FunctionComponent(uuid: java.util.UUID, name: String, manager: String?, manualCodeManagement: Boolean, statemachine: Pair<java.util.UUID, java.util.UUID>, ports: List<dra.dsl.skill.ArgumentModel>, description: String?, code: String?) = dra.dsl.skill.FunctionComponent(id = uuid, name = name, nameCode = manager, visible = manualCodeManagement, funPrimaryKey = statemachine, argumentList = ports, outputName = description, drl = code)
/**
 * componentId becomes compId, which links the argument to the component whose id it repeats; value
 * is passed through untyped as variable.
 */
private fun ArgumentModel(name: String, value: Any, componentId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = value, compId = componentId)
/**
 * Spreads the array into the library's vararg skillTreeOf; the JvmName gives this wrapper a JVM
 * name that differs from the library function's.
 */
@JvmName("skillTreeOfArray") private fun skillTreeOf(target: dra.dsl.skill.Component, nodes: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(target, *nodes)
