/*
 * Registers the chuck place skill as a singleton SkillMeta from fixed constructor arguments: a
 * UUID pair as primary key, name, name code, the chuckPlace icon, a state and its robot models. It
 * reuses ChuckPlaceSkillTree.tree. Unlike the other metas in this document, its
 * workcellTypePrimaryKeys holds two key pairs.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Each entry in workcellTypePrimaryKeys is one whole key pair, so the list links this skill to two
 * separate workcell types. Its state is Deprecated, and its robot model list is the same as the
 * other metas'.
 */
@SubId("3934f097-0f8a-4bfa-81de-ece044c6d75b")
object TcChuckPlaceMeta : SkillMeta(
    primaryKey = UUID.fromString("f89fa40d-46ac-4514-a60a-af8a565c0ead") to UUID.fromString("df63ff15-e87a-41bc-8399-498620b9eee1"),
    name = "1_2 Skill Place TC Chuck(Acme TC)",
    nameCode = NameCode("W_TP_01077_01"),
    iconCode = "chuckPlace",
    skillTree = ChuckPlaceSkillTree.tree,
    workcellTypePrimaryKeys = listOf(
            UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


