/*
 * Describes the Multi_Layer_rev2 skill: its key pair, name codes, icon, Developing state, four
 * robot models, an empty workcell type list and a tree of nodes. The tree puts a Main root first,
 * then seven inline user inputs, then one FunctionComponent that calls the Multi_Layer global
 * function. Each input node's UUID is repeated in an ArgumentModel, which is how a typed value
 * reaches the parameter of the same name. Changing an input's UUID therefore means changing its
 * ArgumentModel to match, or that parameter loses its source.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * The object reads tree, which is declared further down. This works because the object and the
 * file-level val are each initialized on first use, not in source order. robotModel names four
 * models, and workcellTypePrimaryKeys is left empty.
 */
@SubId("3a51b502-1f9d-4fdc-9f6b-5454a2495e04")
object Multi_Layer_rev2Meta_9f47f66a_565b_4480_b3e3_6f715a845d0e_a09dcefa_1f33_4727_a9ff_03739059b53b : SkillMeta(
    primaryKey = UUID.fromString("9f47f66a-565b-4480-b3e3-6f715a845d0e") to UUID.fromString("a09dcefa-1f33-4727-a9ff-03739059b53b"),
    name = "Multi_Layer_rev2",
    nameCode = NameCode("Multi_Layer_rev2"),
    iconCode = "customCode",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
    ),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)

/**
 * Sibling order follows the function's argument order: time, then the three offsets, then the
 * three torch angles. Every input has true in its fourth position and starts from the default "0".
 * Units are seconds for time, mm for the offsets and degree for the angles. These match the
 * script, which passes the angles through d2r and multiplies unit axes by the offsets. With every
 * value left at 0, delta has no translation and the angles of the identity rotation, so
 * Global_start and Global_end keep the initial poses. The Pair in the FunctionComponent equals the
 * primaryKey of the Multi_Layer function definition, and that match is how this node finds the
 * script it runs.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        UUID.fromString("bc3d651c-58be-4522-b633-c6e906890f72"),
        "",
        null,
        false
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("3658ef27-d9df-45ac-9eec-8dddbc50f118"),
            "time",
            null,
            true,
            NameCode("wait time "),
            "0",
            "time",
            null,
            UserInputTypeUnit.Custom(NameCode("s"))
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("bc6ab3d8-185f-4016-97e7-e8253a82da64"),
            "x_offset",
            null,
            true,
            NameCode("x_offset"),
            "0",
            "x_offset",
            null,
            UserInputTypeUnit.Custom(NameCode("mm"))
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("9f9e2c8b-564e-4f1d-a9d0-590e42d1083e"),
            "y_offset",
            null,
            true,
            NameCode("y_offset"),
            "0",
            "y_offset",
            null,
            UserInputTypeUnit.Custom(NameCode("mm"))
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("a0adc83f-a47d-47d1-b6e1-5038c4fb8d9a"),
            "z_offset",
            null,
            true,
            NameCode("z_offset"),
            "0",
            "z_offset",
            null,
            UserInputTypeUnit.Custom(NameCode("mm"))
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("31e76db6-2a12-41ac-b064-d583f8270ad3"),
            "torch_angle_x",
            null,
            true,
            NameCode("torch_angle_x"),
            "0",
            "torch_angle_x",
            null,
            UserInputTypeUnit.Custom(NameCode("degree"))
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("ea89edd2-1082-47f1-8b1a-df6e3f2633eb"),
            "torch_angle_y",
            null,
            true,
            NameCode("torch_angle_y"),
            "0",
            "torch_angle_y",
            null,
            UserInputTypeUnit.Custom(NameCode("degree"))
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("bc668726-f39a-4e01-b5c8-baeb7624cbb7"),
            "torch_angle_z",
            null,
            true,
            NameCode("torch_angle_z"),
            "0",
            "torch_angle_z",
            null,
            UserInputTypeUnit.Custom(NameCode("degree"))
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("eb12a895-21ce-48d9-a1ce-7588728855a3"),
            "Multi_Layer",
            null,
            false,
            Pair(UUID.fromString("ea43a4b9-5a7b-4a42-8dbf-fd6688d84831"), UUID.fromString("b21bd61e-d179-48bc-8979-1198cd0c4b6f")),
            listOf(
                ArgumentModel(
                    "time",
                    "time",
                    UUID.fromString("3658ef27-d9df-45ac-9eec-8dddbc50f118")
                ),
                ArgumentModel(
                    "x_offset",
                    "x_offset",
                    UUID.fromString("bc6ab3d8-185f-4016-97e7-e8253a82da64")
                ),
                ArgumentModel(
                    "y_offset",
                    "y_offset",
                    UUID.fromString("9f9e2c8b-564e-4f1d-a9d0-590e42d1083e")
                ),
                ArgumentModel(
                    "z_offset",
                    "z_offset",
                    UUID.fromString("a0adc83f-a47d-47d1-b6e1-5038c4fb8d9a")
                ),
                ArgumentModel(
                    "torch_angle_x",
                    "torch_angle_x",
                    UUID.fromString("31e76db6-2a12-41ac-b064-d583f8270ad3")
                ),
                ArgumentModel(
                    "torch_angle_y",
                    "torch_angle_y",
                    UUID.fromString("ea89edd2-1082-47f1-8b1a-df6e3f2633eb")
                ),
                ArgumentModel(
                    "torch_angle_z",
                    "torch_angle_z",
                    UUID.fromString("bc668726-f39a-4e01-b5c8-baeb7624cbb7")
                )
            ),
            "",
            null
        )
    )
)


