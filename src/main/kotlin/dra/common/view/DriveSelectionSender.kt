package dra.common.view

import java.io.File
import javafx.event.ActionEvent
import kotlinx.coroutines.channels.SendChannel
import tornadofx.selectedItem

class DriveSelectionSender : suspend (ActionEvent) -> Unit {
    /**
     * @param popup ファイル選択PANE
     */
    private val popup : FileSelectPopup

    /**
     * @param channel チャネル
     */
    private val channel : SendChannel<File?>

    /**
     * コンストラクター
     *
     * @param popup ファイル選択PANE
     * @param channel チャネル
     */
    constructor(popup: FileSelectPopup, channel: SendChannel<File?>) {
        this.popup = popup
        this.channel = channel
    }

    /**
     * 選択中のドライブを通知
     *
     * @param event ActionEvent
     */
    override suspend fun invoke(event: ActionEvent) {
        // The selected item may be null when no drive is selected. Suspends until the channel
        // accepts the value.
        channel.send( popup.drives.selectedItem )
    }
}
