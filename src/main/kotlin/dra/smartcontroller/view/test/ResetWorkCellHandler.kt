/*
 * Resets the work cell on a UI action. It first removes the restore folder, then inserts one new
 * work cell item row that is disabled, not external, and holds fixed content and a fixed class
 * name. The insert runs asynchronously through the shared database context and is awaited, so the
 * handler finishes only after the write completes, and any failure surfaces from the await.
 */
package dra.smartcontroller.view.test

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.WORK_CELL_ITEM
import dra.smartcontroller.view.setup.BackupRestore
import java.util.UUID
import javafx.event.ActionEvent
import kotlinx.coroutines.future.await

/**
 * The event is not read; the handler must run in a coroutine because it suspends on the database
 * insert.
 */
class ResetWorkCellHandler : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        // The folder is removed before the insert, so if removal throws, no row is written.
        BackupRestore.removeRestoreFolder()
        // Each run gets a fresh random ID, so repeated clicks add further rows with identical
        // content rather than replacing an existing one; only the ID differs between such rows,
        // and every inserted item starts disabled.
        ctx.insertInto(WORK_CELL_ITEM)
            .set(WORK_CELL_ITEM.ID, UUID.randomUUID())
            .set(WORK_CELL_ITEM.ENABLE, false)
            .set(WORK_CELL_ITEM.WORK_CELL_ITEM_, "uKOPmDvGGfxhjA2t0HpPYhOqp2FFi3Seh4IuDzMZUgtBd40FtgPeyvrFO/2u4DsgJ9fQva3NLt4rZBHfskVe3izA5KZwI94SQNV0qcKm1Dby/vlKqjWg9UYv6D1ZIXqDGb2npX2xxN2umFbh5Fe7LY8P7icXZzivysixpqj0Nm5WB4leuM5yC56u1v81PmAA8taUFifoE1bNsLkE18biJCsgDw8qir4rQl/d/EKa61D+t7fVWualL8D6EoQ9x3Uj1YbNO/Bp2NJ4FIqsOnApnE/vtH+LOwFr8v+DU0tjp5V+WqlU43g7w+biLjKe5gKLtGX84drkDwInPBEVfBDklCoF+dNOKB6Db3w5vE4j6sQP0gVMTpY6yD01kbj3LwF41qUYFM03J1zlFrjXsS0/hFyUa3M0oULRh100F5L6D4DtgJWSyiK5JkVYPF0pnsauiM/aE4rbOu3ixMsXrK5a1Pt/oQafltHWf7A8eOlD4T/xzu9TQsQlOTJMsPV5Uq6PEWvx+H282aYKa7jWiEYWrZ5OGJcP7YGxOah1oJaIKhZno0RuEYxsJc0A8xOvOhqvJAP8J8if96YLVDHgDOaZwEUs7VdfJnIPBWJ8Smk1kopjrzQv5i3yO9ZkQn/JioPuqNfNkTdXEXnN1EX3njb+3iNkPvynR4I0+dZqgIZpa7PUg516gI1tQrgsnXWZQhQSsHkwwosknJXUj0qb4ysAX3ovpczwm4BbA5ng3vXQGZF51bXHcM2curUtZKYbmOraa3dAnib2PLWfYdrOLnbcHYdiyeuuF604pvwKJypY5Vk6FS7BjFp4ojSOwfoEmjL4DvH4BnqDU2S1A1wA87F28PQ9AWZ3TdqyfFoyljC924L4MGSJphT5M+mkU+QoTK4R7cDEDF1roParYb0k0D/6Akb3fw5wZjKJ3o3/m7WsaB7Nks9WXBftSRM/7rx9LcFjOvG7uo34Rbk6Xb1cmUHlClpHaEb0qvgsw3XzSNnQz5ls5CrRifg+EN1bdYh2v/R7scJWzBdlThhe5ztVYY/x/ao8arEzCSKH+uWaOAVfwxT2Fq5utUzqvjgqaWTSTBi8naT4cn7LDBe8kzFeR0/BNKYhispEOGdZ62r2dCGpF2l5ZNYqtF6OvPyQ/XousMZ6v5EabiHGvjnmUY/AqKrL+UHJjFvJhgnAjmHKwF+6a8+XZo9kcWpvMTme7XIKLbLisjgI7L2dJNcZ89D4rGzZpcL4TJCZHDC4U20l9iTvVWHnvDCxLYj1Xe3romk2Ehm1qqQkZO6CHxEo+KBLK5DWcb31GqHSpet3guGV8Ue83/15mxwau8reZipTQLgAfR6nv2glzXkKDFSp2MwUMqYnQlCcrizmxXldjgIwxwY1WJMLi7WQda5HY6BHbVCPfoVagDEUCB/+NORZSHlBWvCmBABMVs4f2kbI3lv8qv/yTG/A+/kdTNndVZus8UgBFCpM6ZnFOAiyw8VzJYZjnrI9qm7Ey1Qzik+0Kd5WdavlwWrWTQNLAI+NqmgVMqPXCkTyvg7EchoMJwQFBczrZak+A7Ga7Si4PyGakihwyQZLrPB01nXe5tVeO56kX9X+qknQR29nJh59VvwkoJ3T0y/AVSvboZ+l/hATUAWebOb55/DBa/Y94DSzJQJfd6U79+r/hAMyRNG9N1swinOmjBh5bJ2w9lMi3ce7jfdLiFjJt2jR82YIwq1xLAmVEFTZblNg3xtcIoMrKVoWAIlfNGVB7mS6/HhpuwK5/Im/6gr8Y/JB2YyCtAGlf4+fyVtxqU8l/VznV48ahjzHj+aqfxmrcw+P4l5gwdPSoliDwMVX54OUOfWylRz8ZYPwhC2f2HqQeyb99QeQGpAzDM6Ot6fmwENxM1K36f9OttSPDjF6A9T/iNySiaD5VFn9GD774mnF7X+rZusHB63m0p+M4SWDwxDGYq+ano+l9eS5J0X/ETpWZcsTN2gZrnBaDhIvbZ5gRJkG2e2bX8/gO579+XgRSyhjvg/ldcwApoIEWbAuJvnKFinsE6Dvgv1IGKnq7caLHXaKxD6dOJxGgBjKYrL8EQeoneg6X7k18C/3Enemdk4dCqSVBncaMCp9ePTYGgGe")
            .set(WORK_CELL_ITEM.EXTERNAL_WCI, false)
            .set(WORK_CELL_ITEM.CLASS_NAME, "Pneumatic_Gripper_e54f60fe-b0be-4bd5-a95c-d67718e8b55c_e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            .executeAsync()
            .await()
    }
}
