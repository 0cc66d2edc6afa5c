package dra.smartcontroller.view.workcellmanager.items.welding

/**
 * [WeavingZigzagViewModel]
 * ViewModel cho màn popup cài đặt Weaving for MOD: Zigzag
 * Chỉ chứa dữ liệu hiển thị & chỉnh sửa trên UI.
 */
class WeavingZigzagViewModel(
    val conditionName: String = "",
    val weavingWidth: String = "",
    val period: String = "",
    val offsetPointY: String = "",
    val offsetPointZ: String = "",
    val tiltAngle: String = ""
)
