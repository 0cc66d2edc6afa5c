package dra.common.view

import java.io.File
import javafx.event.ActionEvent
import kotlinx.coroutines.channels.SendChannel

class NullSelectionSenderOne  : suspend (ActionEvent) -> Unit {
    /**
     * @param channel チャネル
     */
    private val channel : SendChannel<File?>

    /**
     * コンストラクター
     *
     * @param channel チャネル
     */
    constructor(channel: SendChannel<File?>) {
        this.channel = channel
    }

    /**
     * nullを通知
     *
     * @param event ActionEvent
     */
    override suspend fun invoke(event: ActionEvent) {
        // Null is a legal element of SendChannel<File?>. Suspends until the channel accepts it.
        channel.send( null )
    }
}
