/*
 * Declares the CloseDoor skill and the component tree behind its UI: a Machine selector, a Waiting
 * toggle and a Close function. The tree calls its components with named arguments such as
 * categoryId, bindResource and bindFunction; only the private wrappers at the end of the file take
 * those names, so those calls go through them. Each wrapper passes its arguments on to the
 * dra.dsl.skill constructor, under that constructor's parameter names. Main is built directly from
 * the import.
 */
package dra.dsl.skill.items.generated

import dra.dsl.SubId
import java.util.UUID
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.Main
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * Marked Developing and offered on all four robot model groups. The UI comes from the
 * package-level tree, keyed by this UUID pair.
 */
@SubId("bb7cec98-ad94-4071-a636-66baf2a8aa66")
object CloseDoorMeta_50937d13_f9d0_4110_9cd1_a36e21ddc1b5_b28139eb_7a83_430b_a33e_9d107fdc2137 :
    dra.dsl.skill.SkillMeta(
UUID.fromString("50937d13-f9d0-4110-9cd1-a36e21ddc1b5") to UUID.fromString("b28139eb-7a83-430b-a33e-9d107fdc2137")
, "CloseDoor", dra.common.view.NameCode("CloseDoor"), "tcDoorClose", tree, listOf(), dra.dsl.skill.SkillMeta.State.Developing, listOf(dra.dsl.skill.SkillMeta.RobotModel.M_MODEL, dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL, dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL, dra.dsl.skill.SkillMeta.RobotModel.H_MODEL)
)

/**
 * The toggle's id is repeated in the ArgumentModel, which binds its variable "waiting" to
 * parameter isWaiting, so the two ids must change together. isWaiting starts false from the toggle
 * default. The Machine selector binds a workcell resource of category W_TP_00416_01. trimMargin
 * strips each script line up to its "|".
 */
private val tree = 
        skillTreeOf(
            component = Main(id = UUID.fromString("1f4c3543-54e0-4702-8b88-4a0e80adaf75"), "", null, false),
            children = arrayOf(
                skillTreeOf(
                    component = WorkcellItemSelectionComponent(id = UUID.fromString("35c007f7-db52-4a84-ab7b-592ca7f85880"), name = "Machine", categoryId = "W_TP_00416_01", bindResource = true, null) , arrayOf<dra.dsl.skill.SkillTree>()),
                skillTreeOf(
                    component = ToggleButton(id = UUID.fromString("9bbee6e4-60af-4717-805c-6b65826e9524"), name = "Waiting", null, bindVariable = true, caption = dra.common.view.NameCode("Waiting"), default = false, variable = "waiting") , arrayOf<dra.dsl.skill.SkillTree>()),
                skillTreeOf(
                    component = FunctionComponent(id = UUID.fromString("44ca4061-f85c-40d7-8367-7d79716d0cdd"), name = "Close", null, false, bindFunction = Pair(java.util.UUID.fromString("23b41d9e-3203-4d81-9d4c-10583fc82d77"), java.util.UUID.fromString("af76dc07-17a2-4dc6-b768-7e33f999dcc5")), argumentModel = listOf(ArgumentModel("isWaiting", "waiting", java.util.UUID.fromString("9bbee6e4-60af-4717-805c-6b65826e9524"))), "", functionExecutionCode = "\n        |def Close(isWaiting):\n        |    SD_ClosedDI = Closed() # return closed DIO input value and use this variable\n        |    SD_OpenedDI = Opened() # return opened DIO input value and use this variable\n        |    SD_ErrorDI = Error() # return error DIO input value and use this variable.\n        |    \n        |    SD_CloseDO = Close() # excute output DIO close (do not need return value?)\n        |    SD_OpenDO = Open() # excute output DIO open (do not need return value?)\n        |    \n        |    print(isWaiting)\n        |    \n        |    # use isWating variable and edit your code...\n        |    # isWaiting value is changed by ToggleButton UI Component in Teach Pendant automatically\n        |".trimMargin()) , arrayOf<dra.dsl.skill.SkillTree>())
            )
        )

/**
 * Takes the children as one array and spreads it into the vararg of dra.dsl.skill.skillTreeOf, so
 * the tree can pass children = arrayOf(...). Each leaf passes an empty array, which gives a node
 * with no children.
 */
@JvmName("skillTreeOfArray") private fun skillTreeOf(component: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(component, *children)
/**
 * categoryId becomes nameCode and bindResource becomes visible. The Machine selector therefore
 * passes "W_TP_00416_01" as nameCode, true as visible and null as variableName.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, name: String, categoryId: String?, bindResource: Boolean, variableName: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = name, nameCode = categoryId, visible = bindResource, variableName = variableName)
/**
 * bindVariable becomes visible, caption becomes labelCode, default becomes defaultValue and
 * variable becomes valueAssignName. For the Waiting toggle this gives visible true, defaultValue
 * false and valueAssignName "waiting", the name its ArgumentModel refers to.
 */
private fun ToggleButton(id: java.util.UUID, name: String, nameCode: String?, bindVariable: Boolean, caption: dra.common.view.NameCode, default: Boolean, variable: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = nameCode, visible = bindVariable, labelCode = caption, defaultValue = default, valueAssignName = variable)
/**
 * bindFunction becomes funPrimaryKey, argumentModel becomes argumentList and functionExecutionCode
 * becomes drl. The trimmed Close script is therefore passed as drl, the UUID pair as the function
 * key, and the empty outputName is passed through as it is.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, bindFunction: Pair<java.util.UUID, java.util.UUID>, argumentModel: List<dra.dsl.skill.ArgumentModel>, outputName: String?, functionExecutionCode: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = nameCode, visible = visible, funPrimaryKey = bindFunction, argumentList = argumentModel, outputName = outputName, drl = functionExecutionCode)
