package dra.dsl.workcell

/**
 * order runs 1 to 12 in declaration order with no gaps or repeats, separate from ordinal. A new
 * entry should take the next free order so the sequence stays unique.
 */
enum class RobotCategory(override val nameCode: String, override val order: Int) : WorkcellCategory {
    Robot(nameCode = "W_TP_00675_02", order = 1) /* 로봇 */,
    OperatingSpace(nameCode = "W_TP_00512_01", order = 2) /* 동작 범위 */,
    CollaborativeWorkspace(nameCode = "W_TP_00126_01", order = 3) /* 협동 작업 위치 */,
    ProtectedZone(nameCode = "W_TP_00627_01", order = 4) /* 보호 영역 */,
    CollisionDetectionMuteZone(nameCode = "W_TP_00129_01", order = 5) /* 충돌감지 Mute영역 */,
    ToolOrientationLimitedZone(nameCode = "W_TP_00880_01", order = 6) /* 엔드이펙터 자세 제한구역 */,
    SaSpaceLimiting(nameCode = "W_TP_01875_02", order = 7) /* 영역 제한 */,
    SaCollaborativeZone(nameCode = "W_TP_01802_02", order = 8) /* 협동구역 */,
    SaCrushingPreventionZone(nameCode = "W_TP_01876_02", order = 9) /* 끼임 예방 영역 */,
    SaLocalCollisionSensitivitySettingZone(nameCode = "W_TP_01877_02", order = 10) /* 국소 충돌 감도 설정 영역 */,
    SaToolOrientationRestrictedZone(nameCode = "W_TP_01878_02", order = 11) /* 툴 방향 제한 영역 */,
    SaCustomZone(nameCode = "W_TP_01879_02", order = 12) /* 사용자 지정 영역 */
}
