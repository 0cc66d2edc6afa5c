package dra.dsl.skill

import java.util.UUID

/**
 * The distance is kept as text, not a number, and both reference ids may be null.
 */
data class RetractDistance(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val valueAssignName: String?,          // 전달되는 변수명
    val distanceValue: String?,         // 회피 거리

    val referenceToolAxisId: UUID?,         // 참조 툴 축 (이동 방향의 기준)
    val referencePoseId: UUID?,             // 참조 포즈
) : Component()
