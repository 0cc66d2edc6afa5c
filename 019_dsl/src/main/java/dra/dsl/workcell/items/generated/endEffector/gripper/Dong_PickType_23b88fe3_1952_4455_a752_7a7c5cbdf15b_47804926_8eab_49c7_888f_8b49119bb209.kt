package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID
import dra.common.view.NameCode
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * The logo path ends with the SubId UUID, so both must change together. The UUID pair matches the
 * suffix in this object's name and in the Dong_Pick class name.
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
 * This is built with every constructor default.
 */
private val portSetMeta = WorkcellPortSetMeta(
)

/**
 * This top-level val is built once, so every instance using the default componentTree shares this
 * same tree. The hidden radio group has option codes "0" to "2", and its linkedUid matches the
 * default name "Dong_Pick".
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

private fun RadioGroup(id: java.util.UUID, name: String, code: String?, enable: Boolean, NameCode: dra.common.view.NameCode, defaultValue: java.util.UUID?, radioGroupOptions: List<dra.dsl.skill.RadioGroupOption>, visible: Boolean, linkedUid: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = code, visible = enable, labelCode = NameCode, defaultValue = defaultValue, options = radioGroupOptions, horizontal = visible, valueAssignName = linkedUid)
private fun NameCode(enKr: String) = dra.common.view.NameCode(code = enKr)
private fun RadioGroupOption(id: java.util.UUID, NameCode: dra.common.view.NameCode, code: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = NameCode, value = code)
