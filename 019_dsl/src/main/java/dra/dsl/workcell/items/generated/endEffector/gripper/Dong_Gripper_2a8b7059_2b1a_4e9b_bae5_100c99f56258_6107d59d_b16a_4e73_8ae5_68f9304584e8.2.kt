package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DrlResultModel
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID

/**
 * Built with the no-argument constructor, so it holds only that constructor's defaults.
 */
private val portSetMeta: WorkcellPortSetMeta = WorkcellPortSetMeta()
/**
 * Skill tree with a Main root and three children, in this order: an inline input, a toggle button
 * and a DRL button. Each ArgumentModel's inputComponentId repeats the id of the input or toggle it
 * reads from. If a component UUID changes, change it in both places, or the argument no longer
 * matches any component in this tree.
 */
private val tree: SkillTree = Main(
    id = UUID.fromString("a10032fa-28cb-405a-9f63-fcef83716714"),
    description = "",
    null,
    false,
).let { parent ->
    skillTreeOf(
        parent,
        skillTreeOf(
            InputInline(
                id = UUID.fromString("c3d43870-8dce-4723-94bd-2694018d52dd"),
                description = "",
                comment = "asd",
                completable = true,
                argumentName = NameCode("Don"),
                defaultValue = "1",
                helpText = "sd",
                attentionText = null,
                inputType = UserInputTypeUnit.Custom(NameCode("as")),
            ),
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("9196cf2a-b7d1-49cd-9a27-18aa8bedfc7b"),
                description = "",
                comment = "wq",
                completable = true,
                buttonLabel = NameCode("Label"),
                defaultValue = false,
                expression = "asd",
            ),
        ),
        skillTreeOf(
            DefineDrlButtonComponent(
                id = UUID.fromString("4c41d2d4-d733-4d5e-b4f1-f7451e4cae21"),
                description = "",
                buttonLabel = "Button DRL",
                completable = true,
                drlArguments = listOf(
                    ArgumentModel(
                        name = "as",
                        value = "sd",
                        inputComponentId = UUID.fromString("c3d43870-8dce-4723-94bd-2694018d52dd"),
                    ),
                    ArgumentModel(
                        name = "sddw",
                        value = "asd",
                        inputComponentId = UUID.fromString("9196cf2a-b7d1-49cd-9a27-18aa8bedfc7b"),
                    ),
                ),
                drlResults = listOf(
                    DrlResultModel(
                        sourceComponentId = "",
                        elementId = true,
                        elementName = "",
                        elementDes = "",
                    ),
                    DrlResultModel(
                        sourceComponentId = "",
                        elementId = true,
                        elementName = "",
                        elementDes = "",
                    ),
                    DrlResultModel(
                        sourceComponentId = "",
                        elementId = true,
                        elementName = "",
                        elementDes = "",
                    ),
                ),
                script = "",
            ),
        ),
    )
}
