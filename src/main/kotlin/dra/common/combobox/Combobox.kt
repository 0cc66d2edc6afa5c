/*
 * Both extensions attach a side popup to a combo box by looking up the SideView with TornadoFX
 * find and passing it this box together with its title, reset flag and disabled indexes. The
 * remote-control variant also passes index and string pairs.
 */
package dra.common.combobox

import dra.common.view.SideView
import javafx.scene.control.ComboBox
import tornadofx.find

/***
 * SideViewを使ってポップアップへの制御を行う
 * titleはコンボボックスの選択肢名ではなく、サイドポップアップ左上に表示されるタイトルを設定する
 * ⚠️ComboBox<*>で設定したいときはall()などをつけて、このメソッドを使ってください。
 *
 * 引数
 * enableReset : 0のときの表示が初期化ボタンを、選択肢が0でもいいかどうかの制限に使う
 * deselectIndexes: 順不同。選択させたくないindexを指定する。deselectIndexの中にある選択肢のレンダリングをdisabledに変更する。
 */
fun <T> ComboBox<T>.applySidePopup(title: String, enableReset: Boolean = false, deselectIndexes: List<Int> = emptyList()) {
    // Within one scope, find returns the same SideView, so every combo box bound here shares that
    // view.
    val sideView = find<SideView>()
    sideView.bindComboBox(title, this, enableReset, deselectIndexes)
}

fun <T> ComboBox<T>.applyRemoteControlSidePopup(title: String, enableReset: Boolean = false, deselectIndexes: List<Int> = emptyList(), deselectIndexesAndSpots: List<Pair<Int, String>> = emptyList()) {
    val sideView = find<SideView>()
    sideView.bindComboBox(title, this, enableReset, deselectIndexes, deselectIndexesAndSpots)
}
