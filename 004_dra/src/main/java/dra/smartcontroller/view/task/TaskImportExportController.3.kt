package dra.smartcontroller.view.task

import com.google.gson.JsonObject
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasToolWeight
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.IsToolShape
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCollaborativeZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCrushingPreventionZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCustomZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsLocalCollisionSensitivitySettingZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSpaceLimiting
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsToolOrientationRestrictedZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyZone
import dra.engine.database.jooq.tables.pojos.WorkCellItem
import dra.wci.model.model.HasPassword
import kotlinx.coroutines.runBlocking
import tornadofx.Controller

class TaskImportExportController : Controller() {

    /**
     * Zoneや設定の有効化をするときに有効になった数が許容量を超えていないか確認する
     * @return 設定を有効にしていいならtrue
     */
    fun isSettingEnableItem(all: List<WorkcellItem>, workCellItemList: List<WorkCellItem>, workCellItem: WorkCellItem): Boolean {
        // If the stored JSON cannot be parsed into a WorkcellItem, enabling is refused rather than
        // the exception being passed on.
        val item = try {
            TypedJsonConverter.fromJson(TypedJsonConverter.gson.fromJson(workCellItem.workCellItem, JsonObject::class.java)) as WorkcellItem
        }catch (e:Exception){
            return false
        }
        // Each limit group is a separate `when` because a `when` stops at its first matching
        // branch. An item that is both a SafetyZone and, say, IsSpaceLimiting must pass the
        // overall zone limit and its own kind's limit.
        when(item){
            is HasPassword -> {//パスワードが必要な機能の場合はリモートからキャンセルで戻す
                // Items that need a password are always refused here, whatever the counts.
                return false
            }
            is ExternalEncoder -> {//エンコーダーは2台まで接続可能
                val count = all.filter { it.enable }.count { it is ExternalEncoder }
                // The limit counts items already enabled in `all`, so `>=` refuses once the limit
                // is reached. With 2 encoders enabled, a third is refused.
                if (count >= 2) {
                    return false
                }
            }
            is ConveyorTracker -> {//コンベアトラッキングは10個まで
                val count = all.filter { it.enable }.count { it is ConveyorTracker }
                if (count >= 10) {
                    return false
                }
            }
        }
        when(item) {
            is SafetyZone -> {//有効になったゾーン総数が20より大きい場合はエラーにする
                val count = all.filter { it.enable }.count { it is SafetyZone }
                if (count >= 20) {
                    return false
                }
            }
        }
        when(item){
            is IsSpaceLimiting -> {//有効になったゾーン総数が10より大きい場合はエラーにする
                val count = all.filter { it.enable }.count { it is IsSpaceLimiting }
                if(count >= 10){
                    return false
                }
            }
            is IsCollaborativeZone -> {
                val count = all.filter { it.enable }.count { it is IsCollaborativeZone }
                if (count >= 10) {
                    return false
                }
            }
            is IsCrushingPreventionZone -> {
                val count = all.filter { it.enable }.count { it is IsCrushingPreventionZone }
                if (count >= 10) {
                    return false
                }
            }
            is IsLocalCollisionSensitivitySettingZone ->{
                val count = all.filter { it.enable }.count { it is IsLocalCollisionSensitivitySettingZone }
                if(count >= 10){
                    return false
                }
            }
            is IsToolOrientationRestrictedZone -> {
                val count = all.filter { it.enable }.count { it is IsToolOrientationRestrictedZone }
                if (count >= 10) {
                    return false
                }
            }
            is IsCustomZone -> {
                val count = all.filter { it.enable }.count { it is IsCustomZone }
                if (count >= 10) {
                    return false
                }
            }
        }
        when(item){
            is IsToolShape -> {
                val count = all.filter { it.enable }.count { it is IsToolShape }
                if(count >= 50){
                    return false
                }
            }
            is HasToolCenterPosition -> {
                val count = all.filter { it.enable }.count { it is HasToolCenterPosition }
                if(count >= 50){
                    return false
                }
            }
            is HasToolWeight -> {
                val count = all.filter { it.enable }.count { it is HasToolWeight }
                if(count >= 50){
                    return false
                }
            }
            is UserCoordinate -> {//有効になったユーザー座標の総数が100より大きい場合はエラーにする
                // Items with no entry in the manager map, or not in the Robot category, are left
                // out. Only the first Robot group is searched.
                val existDuplicateItem = all.asSequence().groupBy { io.engine.workCellManager.map[it]?.category?.mainCategory }//WorkCell毎に分類
                    .filter { it.key == WorkcellMainCategory.Robot }//ロボットで絞り込む
                    .map { it.value }.firstOrNull()?.filterIsInstance<UserCoordinate>()//同じロボットのユーザー座標を抽出
                    ?.firstOrNull { it.coordinateId == item.coordinateId && it.enable && it.id != item.id }//同じコーディネート番号で有効になっているユーザー座標が存在するかを見る
                if(existDuplicateItem != null){
                    return false
                }
                val count = all.filter { it.enable }.count { it is UserCoordinate }
                if(count >= 100){
                    return false
                }
            }
            is SmartVisionCamera -> {
                // Any SmartVisionCamera in `all` blocks this one, whether enabled or not.
                val existSmartVisionCamera = all.filterIsInstance<SmartVisionCamera>().any()
                if(existSmartVisionCamera){
                    return false
                }
            }
            is HasWeldingMachine -> {
                val count = all.filter { it.enable }.count { it is HasWeldingMachine }
                // Only one enabled welding machine is allowed.
                if(count >= 1){
                    return false
                }
            }
        }
        //サーバーから送信
         return  runBlocking{
             sendPackets(item, workCellItemList)
        }
    }

}
