/*
 * Casts the list view to ListView<Any> for PatchedArrayLinkedList.replace; generic erasure means
 * the cast never fails here.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.smartcontroller.PatchedArrayLinkedList
import javafx.scene.control.ListView

@Suppress("UNCHECKED_CAST")
internal suspend fun replaceListView(view: ListView<*>) {
    PatchedArrayLinkedList.replace(view as ListView<Any>)
}
