/*
 * Defines a gripper workcell item whose constructor defaults describe two control outputs, two
 * flange inputs, two DRL action scripts and a skill tree. It also defines a singleton type
 * descriptor that registers the item class. The item and the type carry the same SubId, and the
 * type refers back to the item through its KClass. Small private functions near the end take the
 * argument names used in the defaults and forward them to the real constructors under their real
 * parameter names. The private values tree and portSetMeta are read when an item is built with
 * default arguments and when the type object is initialized.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import java.util.UUID
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import dra.common.view.NameCode
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * Each default-built instance draws a fresh random id, so two otherwise identical defaults are
 * unequal under data-class equals; pass id explicitly to compare them. The grasp and release
 * outputs start enabled while both sensing inputs start disabled. Port numbers 1 and 2 repeat
 * because each pair uses a different port type. Each script sets its own port to 1 and the other
 * port to 0, and its signal pairs record the same On and Off states. trimMargin strips everything
 * up to each bar but keeps the tab indents the function bodies need.
 */
@SubId("c47245f3-3382-4033-9d07-15b47a4beac7")
data class Dong_Pick_23b88fe3_1952_4455_a752_7a7c5cbdf15b_47804926_8eab_49c7_888f_8b49119bb209(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Dong_Pick",
    val iconCode: String = "Dong_Pick",
    override val enable: Boolean = false,

    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,

    override val data: CommunicationData = CommunicationData.DioTypeData(
        listOf(
            DioPortMetaData(
                id = UUID.fromString("38add9ce-b436-41ff-b628-49356d7ad0f6"),
                name = "Grasp",
                type = DioPortTypeList.CONTROL_OUTPUT,
                defaultPortNo = 1,
                enable = true,
                isChangedPortNo = false,
                isChangedName = false
            ),
            DioPortMetaData(
                id = UUID.fromString("1a45b0f0-ae3a-423a-829d-f51c5f4c5b28"),
                name = "Release",
                type = DioPortTypeList.CONTROL_OUTPUT,
                defaultPortNo = 2,
                enable = true,
                isChangedPortNo = false,
                isChangedName = false
            ),
            DioPortMetaData(
                id = UUID.fromString("6b483be0-3021-4df2-936b-9caeca356fb9"),
                name = "GraspSensing",
                type = DioPortTypeList.FLANGE_INPUT,
                defaultPortNo = 1,
                enable = false,
                isChangedPortNo = false,
                isChangedName = false
            ),
            DioPortMetaData(
                id = UUID.fromString("9edfaf09-1a00-484b-9987-771b3f6bae47"),
                name = "ReleaseSensing",
                type = DioPortTypeList.FLANGE_INPUT,
                defaultPortNo = 2,
                enable = false,
                isChangedPortNo = false,
                isChangedName = false
            )
        )
    ),

    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
            name = "Grasp",
            iconCode = listOf(Pair("Grasp", "On"), Pair("Release", "Off")),
            code = """
            |# CopyRight 2021 by AcmeWorks
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Grasp,Release" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Grasp(Grasp,Release):
            |	set_digital_output(Grasp["portNo"],1)
            |	set_digital_output(Release["portNo"],0)
            """.trimMargin()
        ),
        DRLModel(
            id = UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
            name = "Release",
            iconCode = listOf(Pair("Release", "On"), Pair("Grasp", "Off")),
            code = """
            |# CopyRight 2021 by AcmeWorks
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Release,Grasp" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Release(Release,Grasp):
            |	set_digital_output(Release["portNo"],1)
            |	set_digital_output(Grasp["portNo"],0)
            """.trimMargin()
        )

    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition

/**
 * Forwards to the real port metadata constructor: type becomes portType, defaultPortNo becomes
 * portNo, enable becomes isWriteAble, isChangedPortNo becomes isLocked and isChangedName becomes
 * isOn, so the Grasp output ends up writable, unlocked and off.
 */
private fun DioPortMetaData(id: java.util.UUID, name: String, type: dra.dsl.workcell.DioPortTypeList, defaultPortNo: Int, enable: Boolean, isChangedPortNo: Boolean, isChangedName: Boolean) = dra.dsl.workcell.DioPortMetaData(id = id, name = name, portType = type, portNo = defaultPortNo, isWriteAble = enable, isLocked = isChangedPortNo, isOn = isChangedName)
/**
 * Maps iconCode to signalInfo and code to drl, so the On/Off pairs are stored as the model's
 * signal info next to the script text.
 */
private fun DRLModel(id: java.util.UUID, name: String, iconCode: List<Pair<String, String>>, code: String) = dra.dsl.workcell.DRLModel(id = id, name = name, signalInfo = iconCode, drl = code)

/**
 * Registers the item class under the UUID pair that also forms its name suffix, in the gripper
 * category, with the same SubId as the item and a JPEG logo resource whose path ends in that
 * SubId; the state marks the type as still developing.
 */
@SubId("c47245f3-3382-4033-9d07-15b47a4beac7")
@WorkcellTypeCompanyLogo("/dra/dsl/workcell/static/workcell-company-logo/c47245f3-3382-4033-9d07-15b47a4beac7", "image/jpeg")
object Dong_PickType_23b88fe3_1952_4455_a752_7a7c5cbdf15b_47804926_8eab_49c7_888f_8b49119bb209 :
    GeneratedWorkcellType<Dong_Pick_23b88fe3_1952_4455_a752_7a7c5cbdf15b_47804926_8eab_49c7_888f_8b49119bb209>(
        UUID.fromString("23b88fe3-1952-4455-a752-7a7c5cbdf15b") to
                UUID.fromString("47804926-8eab-49c7-888f-8b49119bb209"),
        EndEffectorCategory.Gripper,
        Dong_Pick_23b88fe3_1952_4455_a752_7a7c5cbdf15b_47804926_8eab_49c7_888f_8b49119bb209::class,
        99999,
        "Dong_Pick",
        "Dong_Pick",
        portSetMeta,
        WorkcellTypeState.Developing,
    )

/**
 * Built with no arguments, so the type gets whatever port-set defaults WorkcellPortSetMeta
 * declares.
 */
private val portSetMeta = WorkcellPortSetMeta(
)

/**
 * The root is a Main node with a single RadioGroup child offering three options whose values are
 * the strings 0, 1 and 2. Through the wrapper below, the group is visible, laid out
 * non-horizontally and has no default selection, and it assigns its value under the name passed as
 * linkedUid.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("3feb8664-b018-42e7-b098-643177576a04"),
        "",
        null,
        false,
    ),
    skillTreeOf(
        RadioGroup(
            id = UUID.fromString("1352c8dd-03ff-43dd-a02b-99d06152d34b"),
            name = "Other",
            code = "",
            enable = true,
            NameCode = NameCode(enKr= "Dong_Pick"),
            null,
            radioGroupOptions = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("cb13d362-f209-47ae-a1bf-e3fa0239044d"),
                        NameCode = NameCode("Mo"),
                        code = "0",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("25e27506-32cb-46db-8540-9f71f88b5617"),
                        NameCode = NameCode("Ra"),
                        code = "1",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("70885335-5985-46d4-aa1f-538c9000283f"),
                        NameCode = NameCode("Ha"),
                        code = "2",
                    ),
            ),
            visible = false,
            linkedUid = "Dong_Pick",
        ),
    ),
)

/**
 * Renames arguments for the real RadioGroup: code becomes nameCode, enable becomes visible,
 * NameCode becomes labelCode, visible becomes horizontal and linkedUid becomes valueAssignName, so
 * the visible argument controls layout, not visibility.
 */
private fun RadioGroup(id: java.util.UUID, name: String, code: String?, enable: Boolean, NameCode: dra.common.view.NameCode, defaultValue: java.util.UUID?, radioGroupOptions: List<dra.dsl.skill.RadioGroupOption>, visible: Boolean, linkedUid: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = code, visible = enable, labelCode = NameCode, defaultValue = defaultValue, options = radioGroupOptions, horizontal = visible, valueAssignName = linkedUid)
/**
 * The single argument becomes the NameCode's code, so each label here is just its short text.
 */
private fun NameCode(enKr: String) = dra.common.view.NameCode(code = enKr)
/**
 * Maps NameCode to labelCode and code to value, so the second option's value is the string 1.
 */
private fun RadioGroupOption(id: java.util.UUID, NameCode: dra.common.view.NameCode, code: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = NameCode, value = code)
