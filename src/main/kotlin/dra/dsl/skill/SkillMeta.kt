/*
 * Abstract skill metadata bundling a key pair, naming, icon code, SkillTree and workcell type
 * keys.
 */
package dra.dsl.skill

import dra.common.view.NameCode
import java.util.UUID

abstract class SkillMeta(
    val primaryKey: Pair<UUID, UUID>,
    val name: String,
    val nameCode: NameCode,
    val iconCode: String,
    val skillTree: SkillTree,
    val workcellTypePrimaryKeys: List<Pair<UUID, UUID>>,
    val state: State = State.Released,
    val robotModel : List<RobotModel> = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
    /**
     * The constructor default is Released.
     */
    enum class State {
        Released, Developing, Deprecated
    }

    /**
     * Omitting robotModel defaults to all four constants below.
     */
    enum class RobotModel {
        M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL
    }
}
