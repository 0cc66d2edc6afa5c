/*
 * Defines the DHT skill, listed under electricGripper2 and marked as developing for four robot
 * models. Its tree collects a gripper selection and three bounded integer inputs, then passes them
 * to the gripperSetMove global function. Each InputInline carries a UUID and a variable name, and
 * the FunctionComponent's ArgumentModel entries point back at those UUIDs. The component's UUID
 * pair matches the key of the gripperSetMove function definition. Changing an id on one side
 * therefore requires the same change on the other.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.Main
import dra.dsl.skill.UserInputType
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The tree argument is the private top-level value declared below in this file.
 */
@SubId("b9b5a4d3-93f5-451c-85bb-3de5bf7d6bf6")
object DHTMeta_d705d342_b16e_4792_9fb4_5247c1e85d52_43c9bcc0_b0d5_4ebe_97b9_dcc4fc4bad88 : SkillMeta(
    UUID.fromString("d705d342-b16e-4792-9fb4-5247c1e85d52") to UUID.fromString("43c9bcc0-b0d5-4ebe-97b9-dcc4fc4bad88"),
    "DHT",
    NameCode("DHT"),
    "electricGripper2",
    tree,
    listOf(
    ),
    SkillMeta.State.Developing,
    listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)

/**
 * Main is the root, followed by one child subtree per step in order: gripper selection, position,
 * force, speed, then the function call. IntRange validators bound the inputs: position 0 to 1000
 * with default "500", and force 20 to 100 and speed 10 to 100, both with default "100". The
 * ArgumentModel order matches the function's parameter order. For example, a position of 500
 * entered in the input with id 33243cc1 is bound to targetPosition by the first ArgumentModel, and
 * the script then writes it to the targetPosition Modbus signal.
 */
private val tree = skillTreeOf(
        Main(UUID.fromString("60d361d2-ad94-4a5c-b6ba-13fe4c48ac9f"), "", null, false),
        skillTreeOf(
                WorkcellItemSelectionComponent(
                        UUID.fromString("b157e6cc-ef80-48c1-883b-d71ef1db6470"),
                        "Gripper",
                        "W_TP_00231_01",true, "DHT"),
        ),
        skillTreeOf(
                InputInline(UUID.fromString("33243cc1-8b3f-46cc-b2fd-d9792845499c"), "Position", null, true, NameCode(""), "500",
                        "targetPosition",
                        UserInputType.UserInputInteger(
                                listOf(IntValidator.IntRange(UUID.fromString("0ee365fd-39d8-4ff8-a154-c98f90ce010a"), 0, 1_000))), null),
        ),
        skillTreeOf(
                InputInline(UUID.fromString("3aab313d-445c-4600-8919-bb569241fe5a"), "Force", null, true, NameCode(""), "100",
                        "targetForce",
                        UserInputType.UserInputInteger(
                                listOf(IntValidator.IntRange(UUID.fromString("2694eda7-b3df-416f-892c-1468bd9a9e65"), 20, 100))), null),
        ),
        skillTreeOf(
                InputInline(UUID.fromString("4c00fff4-2016-46ba-a31a-c626ce89af6e"), "Speed", null, true, NameCode(""), "100",
                        "targetSpeed",
                        UserInputType.UserInputInteger(
                                listOf(IntValidator.IntRange(UUID.fromString("816e2100-8fe3-4876-989b-9618dfa9487b"), 10, 100))), null),
        ),
        skillTreeOf(
                FunctionComponent(
                        UUID.fromString("981143ae-c153-4b6f-ba40-a35e0e9254a5"),
                        "gripperSetMove",
                        null,
                        false,
                        Pair(UUID.fromString("1ac6729b-2322-4925-a552-390f0bcc1856"), UUID.fromString("ad31a7ce-ff3f-4298-9989-caeee3381058")),
                        listOf(
                                ArgumentModel(
                                        "targetPosition",
                                        "targetPosition",
                                        UUID.fromString("33243cc1-8b3f-46cc-b2fd-d9792845499c")
                                ),
                                ArgumentModel(
                                        "targetForce",
                                        "targetForce",
                                        UUID.fromString("3aab313d-445c-4600-8919-bb569241fe5a")
                                ),
                                ArgumentModel(
                                        "targetSpeed",
                                        "targetSpeed",
                                        UUID.fromString("4c00fff4-2016-46ba-a31a-c626ce89af6e")
                                )
                        ),
                        "GripperState",
                        null
                ),
        ),
)
