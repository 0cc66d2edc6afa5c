/*
 * Maps a task type property to its cached icon image, with one image per supported type.
 */
package dra.smartcontroller.view.home

import dra.common.model.TaskType
import dra.fx.image.ImageCache
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.image.Image

object PlayerViewTaskIcon : (SimpleObjectProperty<TaskType>) -> Image {
    override fun invoke(
        taskType: SimpleObjectProperty<TaskType>
    ): Image {
        // The type is read when the function is called, so the property is not bound. Any other
        // value, including null, throws NullPointerException instead of giving a default image.
        return when (taskType.value) {
            TaskType.TASK_BUILDER   -> ImageCache.loadImage("/static/images/icon/home-icn-task.png")
            TaskType.TASK_WRITER    -> ImageCache.loadImage("/static/images/icon/tw-icn-task.png")
            else                    -> throw NullPointerException()
        }
    }
}
