/*
 * Declares the double-gripper pick-and-place template as a TemplateMeta object. It pairs two
 * workcell item sets, labelled PGripper1 and PGripper2, with a skill tree whose containers point
 * back at those sets by id. Both sets share one item key. The tree is a Main root with four
 * SkillContainer children. It is built once in a private top-level value, which the object reads
 * while it is constructed. The children use two skill keys, and each key appears once per gripper.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.skillTreeOf

/**
 * The first argument is a pair of UUIDs joined with to. The containers in the tree refer to the
 * WorkcellItemSet ids listed here. Changing one of these ids means changing the matching container
 * lists below as well.
 */
object _2_1_Pick___Place___Double_GripperMeta_14cf0d8b_08a6_4689_a562_525071d4291b_3222354d_457d_41cc_a9a0_93ba2a581623:
    TemplateMeta(
        UUID.fromString("14cf0d8b-08a6-4689-a562-525071d4291b") to UUID.fromString("3222354d-457d-41cc-a9a0-93ba2a581623"),
        "2_1 Pick & Place - Double Gripper",
        NameCode("Pick & Place - Double Gripper"),
        "2_1 Pick & Place - Double Gripper",
        listOf(
WorkcellItemSet(UUID.fromString("5b72e269-e001-4e93-96d5-2d7b710292f7"), Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")), "PGripper1"),WorkcellItemSet(UUID.fromString("60640a9a-69f4-45f8-9e26-4145936fd218"), Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")), "PGripper2")),
        tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )

/**
 * Children keep their argument order. The first two share skill key d75663c2/cb762206 and the last
 * two share 01904bd8/d1c9bdd0. Within each pair, the first child requires PGripper1 (5b72e269) and
 * the second requires PGripper2 (60640a9a). Every container gets an empty trailing list.
 */
private val tree = skillTreeOf(Main(UUID.fromString("ca79d1a9-9972-4797-bbec-debb6181db8a"), "", null, false), skillTreeOf(
        SkillContainer(
                UUID.fromString("fb13be30-07dc-4ccc-b269-1870f0fa6ece"),
                "",
                null,
                true,
                Pair(UUID.fromString("d75663c2-e165-4261-bcd1-142131311c3f"),
                        UUID.fromString("cb762206-9f23-4f23-8db2-1d873ea13965")),
                listOf(
                        UUID.fromString("5b72e269-e001-4e93-96d5-2d7b710292f7")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("4c621dce-58d7-4ac9-8f8f-c45bc99484ef"),
                "",
                null,
                true,
                Pair(UUID.fromString("d75663c2-e165-4261-bcd1-142131311c3f"),
                        UUID.fromString("cb762206-9f23-4f23-8db2-1d873ea13965")),
                listOf(
                        UUID.fromString("60640a9a-69f4-45f8-9e26-4145936fd218")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("65d95315-fdf9-4afb-b01d-d4598f05959a"),
                "",
                null,
                true,
                Pair(UUID.fromString("01904bd8-de44-4fff-ab33-ce873645b379"),
                        UUID.fromString("d1c9bdd0-7f6f-4d5a-a12d-d35e2e2e062b")),
                listOf(
                        UUID.fromString("5b72e269-e001-4e93-96d5-2d7b710292f7")),
                emptyList()
        )
), skillTreeOf(
        SkillContainer(
                UUID.fromString("724b128b-76b6-41ef-81d7-afab13fa9390"),
                "",
                null,
                true,
                Pair(UUID.fromString("01904bd8-de44-4fff-ab33-ce873645b379"),
                        UUID.fromString("d1c9bdd0-7f6f-4d5a-a12d-d35e2e2e062b")),
                listOf(
                        UUID.fromString("60640a9a-69f4-45f8-9e26-4145936fd218")),
                emptyList()
        )
))
